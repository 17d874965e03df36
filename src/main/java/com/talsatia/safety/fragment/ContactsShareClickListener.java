/*
 * Hands a tap on the share-location button to ContactsFragment.shareLoc, with no checks of its own
 * and ignoring the clicked view.
 */
package com.talsatia.safety.fragment;

import android.view.View;

/**
 * 分享位置按钮
 *
 */
class ContactsShareClickListener implements View.OnClickListener {
    final ContactsFragment fragment;// 主页窗口

    ContactsShareClickListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.shareLoc();
    }

}
