/*
 * Bottom dialog listing phone numbers. Tapping one dials it through MediaHelper.callPhone and
 * closes the dialog, and the cancel button only closes it. The items list backs the ArrayAdapter,
 * so setItems refills that list in place and notifies the adapter.
 */
package com.talsatia.safety.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.util.MediaHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListDialog extends BottomDialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private List<String> items = new ArrayList<String>();
    private ArrayAdapter<String> adapter;

    public ListDialog(BaseActivity activity) {
        super(activity, R.layout.dialog_phone);
    }

    @Override
    protected void bindViews(View view) {
        ListView listView = (ListView) view.findViewById(R.id.list);
        adapter = new ArrayAdapter<String>(activity, R.layout.item_phone, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        view.findViewById(R.id.filterCancel).setOnClickListener(this);
    }

    /**
     * The adapter is created in bindViews during show, so setItems must come after show; before
     * that, adapter is still null.
     */
    public void setItems(String[] data) {
        items.clear();
        Collections.addAll(items, data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = adapter.getItem(position);
        MediaHelper.callPhone(activity, item);
        dismiss();
    }
}
