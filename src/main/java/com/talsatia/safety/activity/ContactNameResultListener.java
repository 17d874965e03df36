/*
 * Finishes a contact rename: success refreshes the views, failure shows the message and restores
 * the previous name, and both close the name editor.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;

class ContactNameResultListener implements LoadListener {
    final ContactNameCallback listener;
    /**
     * Name the contact had before the edit, passed in by ContactNameCallback.
     */
    final String oldName;

    ContactNameResultListener(ContactNameCallback listener, String oldName) {
        this.listener = listener;
        this.oldName = oldName;
    }

    @Override
    public void onSuccess(Integer userId, String message) {
        listener.activity.updateViews();
        listener.activity.nameEditor.dismiss();
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        listener.activity.showToast(message);
        // Only the local object is reverted; the views are not refreshed on this path.
        listener.activity.contact.setContactName(oldName);
        listener.activity.nameEditor.dismiss();
    }
}
