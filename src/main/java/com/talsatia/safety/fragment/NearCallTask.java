/*
 * Confirm action of the place dialog that dials the place. The telephone field is split on
 * semicolons. Several numbers go into the fragment's list dialog, and a single non-empty number is
 * called directly.
 */
package com.talsatia.safety.fragment;

import android.text.TextUtils;

import com.talsatia.safety.bean.Near;
import com.talsatia.safety.util.ConfirmCallback;
import com.talsatia.safety.util.MediaHelper;

class NearCallTask extends ConfirmCallback {
    final NearItemClickListener listener; // 列表项点击监听器

    final Near near; // 地址

    NearCallTask(NearItemClickListener listener, Near near) {
        this.listener = listener;
        this.near = near;
    }

    @Override
    public void onConfirm() {
        // 多个号码
        String numbers[] = near.getTelephone().split(";");
        // For example, "111;222" gives two numbers and fills the list. An empty string splits to
        // one empty entry, which the second branch skips, so nothing is dialled.
        if (numbers.length > 1 && listener.fragment.dialog != null) {
            // 显示列表对话框
            listener.fragment.dialog.show();
            listener.fragment.dialog.setItems(numbers);
        } else if (numbers.length == 1 && !TextUtils.isEmpty(numbers[0])) {
            // 只有一则号码且不为空，拨打电话
            MediaHelper.callPhone(listener.fragment.context, numbers[0]);
        }
    }
}
