/*
 * Forwards a debounced click on the phone button to SafetyFragment.phone.
 * SafetyFragment$$ViewBinder creates one for each bind and passes itself in as the binder
 * reference.
 */
package com.talsatia.safety.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneClickListener extends DebouncingOnClickListener {
    final SafetyFragment$$ViewBinder binder;
    final SafetyFragment fragment;

    PhoneClickListener(SafetyFragment$$ViewBinder binder, SafetyFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.phone(view);
    }
}
