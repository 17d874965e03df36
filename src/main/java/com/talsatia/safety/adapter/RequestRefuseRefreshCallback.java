/*
 * Last step of refusing. Success deletes the request message and reloads the list when the host
 * activity is ContactMessageActivity; other hosts get no refresh. Failure toasts the returned
 * message.
 */
package com.talsatia.safety.adapter;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.account.ContactMessageDao;
import com.talsatia.safety.activity.ContactMessageActivity;

class RequestRefuseRefreshCallback implements LoadListener {

    final RequestRefuseCallback parent;

    RequestRefuseRefreshCallback(RequestRefuseCallback refuseCallback) {
        this.parent = refuseCallback;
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
