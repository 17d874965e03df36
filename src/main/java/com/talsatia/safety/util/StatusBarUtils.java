package com.talsatia.safety.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class StatusBarUtils {

    /** Roots already padded; fragments pass their cached root again on every onCreateView. */
    private static final Set<View> fitted = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    /**
     * Pads a fragment's root view by the status bar height when its window draws under a
     * translucent status bar, once per view. Otherwise the view is left as it is.
     */
    public static void fitStatusBar(View root) {
        Context context = root.getContext();
        if (fitted.contains(root) || !(context instanceof Activity)) {
            return;
        }
        int flags = ((Activity) context).getWindow().getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == 0) {
            return;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + height,
                root.getPaddingRight(), root.getPaddingBottom());
        fitted.add(root);
    }
}
