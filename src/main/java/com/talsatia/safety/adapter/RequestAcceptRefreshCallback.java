/*
 * Last step of accepting. Success deletes the request message and reloads the list only when the
 * host is ContactMessageActivity. Failure shows the returned message text as a toast.
 */
package com.talsatia.safety.adapter;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.account.ContactMessageDao;
import com.talsatia.safety.activity.ContactMessageActivity;

class RequestAcceptRefreshCallback implements LoadListener {

    final RequestAcceptCallback parent;

    RequestAcceptRefreshCallback(RequestAcceptCallback acceptCallback) {
        this.parent = acceptCallback;
    }

    @Override
    public void onSuccess(Integer code, String raw) {
        ContactMessageDao.deleteMessage(parent.parent.message.get__id());
        if (parent.parent.adapter.activity instanceof ContactMessageActivity) {
            ((ContactMessageActivity) parent.parent.adapter.activity).loadMessages();
        }
    }

    @Override
    public void onFailure(Integer code, String message) {
        parent.parent.adapter.activity.showToast(message);
    }
}
