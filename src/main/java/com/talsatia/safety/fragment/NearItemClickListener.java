/*
 * Opens a dialog with the tapped place's name and address. Its confirm action is a NearCallTask
 * for that place.
 */
package com.talsatia.safety.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.talsatia.safety.bean.Near;
import com.talsatia.safety.util.AlertDialogs;

/**
 * 选择列表项显示地点信息对话框
 */
class NearItemClickListener implements AdapterView.OnItemClickListener {
    final NearFragment fragment;

    NearItemClickListener(NearFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position counts the list header, so row 1 maps to adapter item 0.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 提取数据
        Near near = (Near) fragment.adapter.getItem(position - 1); // 列表头也要跳过
        // 显示对话框
        AlertDialogs.showMessageDialog(near.getName(), near.getAddress(), fragment.getActivity(),
                true, new NearCallTask(this, near));
    }
}
