/*
 * Refreshes the points display on the personal settings screen after a load succeeds. A failed
 * load is ignored and leaves the screen as it was.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;

class PersonSettingsCallback implements LoadListener {
    final PersonSettingsActivity activity;

    PersonSettingsCallback(final PersonSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Integer count, final String message) {
        activity.refreshPoints();
    }

    @Override
    public void onFailure(final Integer code, final String message) {

    }
}
