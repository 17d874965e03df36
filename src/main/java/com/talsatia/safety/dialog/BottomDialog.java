/*
 * Passes position 2, so DialogBase sets the window's y offset to the full display height.
 */
package com.talsatia.safety.dialog;

import com.talsatia.commonlib.activity.BaseActivity;

public abstract class BottomDialog extends DialogBase {

    public BottomDialog(BaseActivity activity, int layout) {
        super(activity, layout, 2);
    }
}
