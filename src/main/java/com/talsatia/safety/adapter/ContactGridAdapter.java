/*
 * Supplies contact cells to a dynamic grid and switches the visible cells between plain and
 * deletable display. getView reuses a cell view and its holder, then hands the contact and the
 * current edit flag to the holder, which draws the cell.
 */
package com.talsatia.safety.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talsatia.safety.R;
import com.talsatia.safety.activity.ContactsEditActivity;
import com.talsatia.safety.bean.Contact;

import java.util.List;

import org.askerov.dynamicgrid.BaseDynamicGridAdapter;

public class ContactGridAdapter extends BaseDynamicGridAdapter {
    public ContactGridAdapter(Context context, List<?> items, int column) {
        super(context, items, column);
        // Views are inflated with activity and holders read it, so the adapter needs a
        // ContactsEditActivity; any other context leaves activity null.
        if (context instanceof ContactsEditActivity) {
            this.activity = (ContactsEditActivity)context;
        }
    }

    private boolean editMode = false;

    ContactsEditActivity activity;

    public void enableEditMode() {
        editMode = true;
        // Redrawing the visible cells lets each holder show or hide its delete badge for the new
        // flag.
        notifyDataSetChanged();
    }

    public void disableEditMode() {
        editMode = false;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_contact, null);
        }
        ContactGridViewHolder viewHolder = (ContactGridViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new ContactGridViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.bindContact((Contact)getItem(position), editMode);
        return convertView;
    }
}
