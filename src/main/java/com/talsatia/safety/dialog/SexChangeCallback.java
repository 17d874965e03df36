/*
 * Finishes a sex change saved by SexDialog. Success refreshes the host screen only when it is
 * PersonSettingsActivity, and failure puts back the value held from before the change. Both paths
 * close the dialog.
 */
package com.talsatia.safety.dialog;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.activity.PersonSettingsActivity;

class SexChangeCallback implements LoadListener {

    final Integer sex;
    final SexDialog dialog;

    SexChangeCallback(SexDialog dialog, Integer sex) {
        this.dialog = dialog;
        this.sex = sex;
    }

    @Override
    public void onSuccess(Integer code, String raw) {
        if (dialog.activity instanceof PersonSettingsActivity) {
            ((PersonSettingsActivity) dialog.activity).refreshSex();
        }
        dialog.dismiss();
    }

    @Override
    public void onFailure(Integer code, String message) {
        // restore the previous value when saving failed
        dialog.user.setSex(sex);
        dialog.dismiss();
    }
}
