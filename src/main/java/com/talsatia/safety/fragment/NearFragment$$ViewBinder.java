/*
 * Binds NearFragment's lvNear field to the R.id.lv_near view of the inflated layout and clears it
 * again on unbind. findRequiredView fails if the layout has no view with that id.
 */
package com.talsatia.safety.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talsatia.safety.R;

public class NearFragment$$ViewBinder implements ViewBinder<NearFragment> {
  @Override
  public void bind(final Finder finder, final NearFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_near, "field 'lvNear'");
    target.lvNear = finder.castView(view, R.id.lv_near, "field 'lvNear'");
  }

  @Override
  public void unbind(NearFragment target) {
    target.lvNear = null;
  }
}
