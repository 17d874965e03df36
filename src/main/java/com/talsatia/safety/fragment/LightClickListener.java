/*
 * Forwards a debounced click on the light button to SafetyFragment.light.
 * SafetyFragment$$ViewBinder creates one for each bind and passes itself in as the binder
 * reference.
 */
package com.talsatia.safety.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LightClickListener extends DebouncingOnClickListener {
    final SafetyFragment$$ViewBinder binder;
    final SafetyFragment fragment;

    LightClickListener(SafetyFragment$$ViewBinder binder, SafetyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.light(view);
    }
}
