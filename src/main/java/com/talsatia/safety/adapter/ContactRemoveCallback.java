package com.talsatia.safety.adapter;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.R;

/**
 * Ends a contact removal. Success hides the loading indicator and redraws the grid, and failure
 * shows a toast.
 */
class ContactRemoveCallback implements LoadListener {

    final ContactRemoveTask task;

    ContactRemoveCallback(ContactRemoveTask removeTask) {
        this.task = removeTask;
    }

    @Override
    public void onSuccess(Integer code, String raw) {
        task.holder.adapter.activity.hideLoading();
        task.holder.adapter.activity.loadContacts();
    }

    @Override
    public void onFailure(Integer code, String message) {
        task.holder.adapter.activity.showToast(R.string.tips_delete_failed);
    }
}
