package com.talsatia.safety.adapter;

import android.content.Context;
import android.view.View;

import com.talsatia.safety.util.MediaHelper;

class NearLinkClickListener implements View.OnClickListener {

    final NearAdapter adapter;
    final String text;

    NearLinkClickListener(NearAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The text is separated by ';'. Several parts show locations when locationHelper exists;
        // otherwise the first part is dialled. split drops trailing empty parts, so "123;" dials
        // 123.
        String[] uList = text.split(";");
        if (uList.length > 1 && adapter.locationHelper != null) {
            adapter.locationHelper.show();
            adapter.locationHelper.setItems(uList);
        } else {
            MediaHelper.callPhone((Context) adapter.context, uList[0]);
        }
    }
}
