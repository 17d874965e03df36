package com.talsatia.safety.activity;

import com.talsatia.safety.bean.Contact;

import org.askerov.dynamicgrid.q;

import java.util.Collections;

/**
 * Keeps each contact's order value in step with drag-and-drop moves in the grid.
 */
class ContactsOrderChangeListener implements q {
    final ContactsEditActivity activity;

    ContactsOrderChangeListener(ContactsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {

    }

    @Override
    public void a(int fromPosition, int toPosition) {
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
        // The sort uses Contact's natural ordering to bring the list back in line with the new
        // order values.
        Collections.sort(activity.contacts);
        activity.updateHeader();
    }
}
