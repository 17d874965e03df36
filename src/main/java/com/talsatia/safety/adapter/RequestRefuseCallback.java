/*
 * Second step of refusing. After loadUser succeeds, refuseContact runs with
 * RequestRefuseRefreshCallback and, unlike acceptContact, is given no activity. A failed load
 * deletes the request message and shows the contact-deleted toast.
 */
package com.talsatia.safety.adapter;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.account.ContactMessageDao;

class RequestRefuseCallback implements LoadListener {

    final RequestRefuseClickListener parent;

    RequestRefuseCallback(RequestRefuseClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Integer code, String raw) {
        ContactDao.refuseContact(parent.contact, new RequestRefuseRefreshCallback(this));
    }

    @Override
    public void onFailure(Integer code, String message) {
        ContactMessageDao.deleteMessage(parent.message.get__id());
        parent.adapter.activity.showToast(R.string.contact_deleted);
    }
}
