/*
 * Redraws the contact markers on ContactsFragment when a load ends. Both onSuccess and onFailure
 * call addMarkers and ignore the status code and message, so the map also refreshes after a failed
 * request.
 */
package com.talsatia.safety.fragment;

import com.talsatia.commonlib.callback.LoadListener;

class ContactsRefreshListener implements LoadListener {
    final ContactsFragment fragment;// 主页窗口

    ContactsRefreshListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Integer statusCode, String message) {
        // 刷新位置
        fragment.addMarkers();
    }

    @Override
    public void onFailure(Integer statusCode, String message) {
        // 刷新位置
        fragment.addMarkers();
    }

}
