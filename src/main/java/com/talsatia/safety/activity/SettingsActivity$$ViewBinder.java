/*
 * Binds the tvShakeSrv text view of SettingsActivity by id, casting it to the field's type, and
 * clears the field again in unbind.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SettingsActivity$$ViewBinder implements ViewBinder<SettingsActivity> {
  @Override public void bind(final Finder finder, final SettingsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427495, "field 'tvShakeSrv'");
    target.tvShakeSrv = finder.castView(view, 2131427495, "field 'tvShakeSrv'");
  }

  @Override public void unbind(SettingsActivity target) {
    target.tvShakeSrv = null;
  }
}
