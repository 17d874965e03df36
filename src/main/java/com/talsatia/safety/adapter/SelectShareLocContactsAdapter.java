package com.talsatia.safety.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.bean.Contact;

import java.util.List;

/**
 * Adapter for the contacts list of location sharing. Each row shows a contact's name and a check
 * box for sharing with that contact.
 */
public class SelectShareLocContactsAdapter extends ArrayAdapter {

    private BaseActivity activity;
    private int layoutId;

    public SelectShareLocContactsAdapter(BaseActivity activity, int resource, List objects) {
        super(activity, resource, objects);
        this.activity = activity;
        this.layoutId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only inflate when there is no recycled row. A recycled row already has its holder cached
        // in its tag.
        if (convertView == null) {
            convertView = View.inflate(activity, layoutId, null);
        }

        SelectShareLocContactsViewHolder holder = (SelectShareLocContactsViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new SelectShareLocContactsViewHolder(convertView);
            convertView.setTag(holder);
        }

        Contact contact = (Contact) getItem(position);
        holder.tvContactName.setText(contact.getShowName());
        // A fresh listener is set on every bind, before the box is set, so the box acts on this
        // row's contact, not on the contact the recycled row showed before.
        holder.cbSelected.setOnCheckedChangeListener(new ContactShareCheckListener(this, contact));
        // Only a share flag of exactly 1 checks the box; any other value leaves it unchecked.
        holder.cbSelected.setChecked(contact.getContactShareLocation() == 1);

        return convertView;
    }
}
