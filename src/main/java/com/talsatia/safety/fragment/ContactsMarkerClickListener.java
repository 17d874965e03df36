/*
 * Handles marker taps on the ContactsFragment map without doing anything with them.
 */
package com.talsatia.safety.fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

/**
 * 点击标记显示提示框
 *
 */
class ContactsMarkerClickListener implements AMap.OnMarkerClickListener {
    final ContactsFragment fragment;// 主页窗口

    ContactsMarkerClickListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returning false leaves the tap unconsumed, so the map's own default marker handling still
     * runs.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // 不拦截
        return false;
    }

}
