/*
 * Binds MainActivity's fragment tab host (R.id.ftabhost) into fthFrags and clears it on unbind.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsatia.safety.R;

public class MainActivity$$ViewBinder implements ButterKnife.ViewBinder<MainActivity> {
    @Override
    public void bind(final ButterKnife.Finder finder, final MainActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ftabhost, "field 'fthFrags'");
        target.fthFrags = finder.castView(view, R.id.ftabhost, "field 'fthFrags'");
    }

    @Override
    public void unbind(MainActivity target) {
        target.fthFrags = null;
    }
}
