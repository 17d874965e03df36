/*
 * Keeps each contact's order value in step with drag moves in the contacts grid and re-sorts the
 * list.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.bean.Contact;

import org.askerov.dynamicgrid.DynamicGridView;

import java.util.Collections;

class ContactsOrderChangeListener implements DynamicGridView.OnDragListener {
    final ContactsEditActivity activity;

    ContactsOrderChangeListener(ContactsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDragStarted(int position) {

    }

    @Override
    public void onDragPositionsChanged(int fromPosition, int toPosition) {
        //调整位置变化范围内子项的排序值
        if (fromPosition > toPosition) {
            for (int t = toPosition; t < fromPosition; t++) {
                activity.contacts.get(t).incContactOrder();
            }
        } else {
            for (int t = toPosition; t > fromPosition; t--) {
                activity.contacts.get(t).decContactOrder();
            }
        }
        activity.contacts.get(fromPosition).setContactOrder(toPosition);
        Collections.sort(activity.contacts);
        activity.updateHeader();
    }
}
