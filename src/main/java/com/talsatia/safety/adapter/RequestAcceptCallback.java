/*
 * Second step of accepting a contact request. Once loadUser succeeds, acceptContact runs with the
 * host activity and RequestAcceptRefreshCallback. If loading fails, the request message is deleted
 * through get__id and a contact-deleted toast is shown.
 */
package com.talsatia.safety.adapter;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.account.ContactMessageDao;

class RequestAcceptCallback implements LoadListener {

    final RequestAcceptClickListener parent;

    RequestAcceptCallback(RequestAcceptClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Integer code, String raw) {
        ContactDao.acceptContact(parent.contact, parent.adapter.activity, new RequestAcceptRefreshCallback(this));
    }

    @Override
    public void onFailure(Integer code, String message) {
        ContactMessageDao.deleteMessage(parent.message.get__id());
        parent.adapter.activity.showToast(R.string.contact_deleted);
    }
}
