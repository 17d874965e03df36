package com.talsatia.safety.adapter;

import android.view.View;

import com.talsatia.safety.util.MediaHelper;

class NearLinkClickListener implements View.OnClickListener {

    final NearAdapter adapter;
    final String telephone;

    NearLinkClickListener(NearAdapter adapter, String telephone) {
        this.adapter = adapter;
        this.telephone = telephone;
    }

    @Override
    public void onClick(View v) {
        // The numbers are separated by ';'. Several parts open the list when phoneDialog exists;
        // otherwise the first part is dialled. split drops trailing empty parts, so "123;" dials
        // 123.
        String[] numbers = telephone.split(";");
        if (numbers.length > 1 && adapter.phoneDialog != null) {
            adapter.phoneDialog.show();
            adapter.phoneDialog.setItems(numbers);
        } else {
            MediaHelper.callPhone(adapter.context, numbers[0]);
        }
    }
}
