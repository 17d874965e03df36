/*
 * Passes position 1, so DialogBase sets the window's y offset to zero.
 */
package com.talsatia.safety.dialog;

import com.talsatia.commonlib.activity.BaseActivity;

public abstract class TopDialog extends DialogBase {

    public TopDialog(BaseActivity activity, int layout) {
        super(activity, layout, 1);
    }
}
