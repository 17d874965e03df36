/*
 * Forwards a debounced click on the sound-alarm button to SafetyFragment.alarm.
 * SafetyFragment$$ViewBinder creates one for each bind and passes itself in as the binder
 * reference.
 */
package com.talsatia.safety.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlarmClickListener extends DebouncingOnClickListener {
    final SafetyFragment$$ViewBinder binder;
    final SafetyFragment fragment;

    AlarmClickListener(SafetyFragment$$ViewBinder binder, SafetyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.alarm(view);
    }
}
