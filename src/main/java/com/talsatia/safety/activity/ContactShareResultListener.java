/*
 * Handles the server's answer to a change of the contact's location-sharing setting.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;

class ContactShareResultListener implements LoadListener {
    final ContactActivity activity;
    /**
     * Value written back to the contact if the request fails.
     */
    final int shareLocation;

    ContactShareResultListener(ContactActivity activity, int shareLocation) {
        this.activity = activity;
        this.shareLocation = shareLocation;
    }

    @Override
    public void onSuccess(Integer userId, String message) {
        activity.updateViews();
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        // On failure the contact is reset before the toast, and updateViews is not called, so the
        // views keep what they showed.
        activity.contact.setContactShareLocation(shareLocation);
        activity.showToast(message);
    }
}
