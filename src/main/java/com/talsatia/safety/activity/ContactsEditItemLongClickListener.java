/*
 * Enters drag-to-reorder edit mode on a long press of a contact, unless the activity is offline.
 */
package com.talsatia.safety.activity;

import android.view.View;
import android.widget.AdapterView;

import com.talsatia.safety.R;

class ContactsEditItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final ContactsEditActivity activity;

    ContactsEditItemLongClickListener(ContactsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // 禁止编辑功能
        if (activity.offline) {
            activity.showToast(R.string.tips_connect_failed);
        } else {
            activity.adapter.enableEditMode();
            activity.dgvContacts.startEditMode();
        }
        // Returning true consumes the long press, so no item click follows it, whether offline or
        // not.
        return true;
    }
}
