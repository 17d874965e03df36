/*
 * Top dialog with a single text field. Confirming empty text shows a toast; non-empty text goes to
 * the callback, or is dropped when none was given.
 */
package com.talsatia.safety.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;

public class InputDialog extends TopDialog implements View.OnClickListener {

    private EditText input;
    private InputCallback callback;

    public InputDialog(BaseActivity activity, InputCallback callback) {
        super(activity, R.layout.dialog_change_name);
        this.callback = callback;
    }

    @Override
    protected void bindViews(View parent) {
        input = (EditText) parent.findViewById(R.id.nameInput);
        parent.findViewById(R.id.sureLayout).setOnClickListener(this);
        parent.findViewById(R.id.filterCancel).setOnClickListener(this);
    }

    /**
     * Neither confirm branch dismisses the dialog; only the cancel button closes it here, so a
     * callback that wants it closed has to call dismiss.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.sureLayout:
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text)) {
                activity.showToast(R.string.tips_info_incomplete);
            } else {
                if (callback != null) {
                    callback.onTextEntered(text);
                }
            }
            break;
        case R.id.filterCancel:
            dismiss();
            break;
        }
    }

}
