/*
 * Butter Knife binder that finds and casts MapActivity's map view from the source when bind runs,
 * and sets the field back to null on unbind.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class MapActivity$$ViewBinder implements ViewBinder<MapActivity> {
  @Override
  public void bind(final Finder finder, final MapActivity target, Object source) {
    View view;
    // findRequiredView fails at bind time when the view is absent, so the layout must contain it.
    view = finder.findRequiredView(source, 2131427458, "field 'mvLocs'");
    target.mvLocs = finder.castView(view, 2131427458, "field 'mvLocs'");
  }

  @Override
  public void unbind(MapActivity target) {
    target.mvLocs = null;
  }
}
