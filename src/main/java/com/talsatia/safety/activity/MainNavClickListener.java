/*
 * Each instance is bound to one activity class and opens that class through the main activity when
 * its view is clicked.
 */
package com.talsatia.safety.activity;

import android.view.View;

class MainNavClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Class targetClass;
    MainNavClickListener(final MainActivity activity, final Class clazz) {
        this.activity = activity;
        this.targetClass = clazz;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(targetClass);
    }
}
