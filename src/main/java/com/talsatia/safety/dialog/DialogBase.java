/*
 * Shows a full-width dialog from a layout whose views subclasses wire up in bindViews. Each
 * showDialog call inflates a fresh view and builds a new Dialog with the BottomDialog style and a
 * window animation. It offsets the window by the position given at construction, and a tap outside
 * cancels it. dismiss acts on the most recent dialog and does nothing before the first show.
 */
package com.talsatia.safety.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;

public abstract class DialogBase {

    protected BaseActivity activity;
    private Dialog dialog;
    private int layoutRes;
    private int position;

    public DialogBase(BaseActivity activity, int layout, int position) {
        this.activity = activity;
        this.layoutRes = layout;
        this.position = position;
    }

    public void show() {
        showDialog(true);
    }

    protected abstract void bindViews(View parent);

    public void showDialog(boolean matchParent) {
        View view = View.inflate(activity, layoutRes, null);
        bindViews(view);

        dialog = new Dialog(activity, R.style.BottomDialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // bindViews runs again on the same view after it becomes the content, so a subclass's
        // lookups and listener wiring happen twice and must tolerate that.
        bindViews(view);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BottomDlgAnimStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // Example: with a 1920-pixel display, position 1 gives y 0 and position 2 gives y 1920.
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        // position 1 keeps the dialog at the top, 2 pushes it to the bottom
        lp.y = height * (position - 1);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.onWindowAttributesChanged(lp);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
