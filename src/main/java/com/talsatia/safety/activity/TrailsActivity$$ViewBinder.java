/*
 * Binds the trails list view of TrailsActivity from the source by its resource id, and clears the
 * reference on unbind. findRequiredView fails when the view is missing.
 */
package com.talsatia.safety.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.talsatia.safety.view.xlistview.XListView;

public class TrailsActivity$$ViewBinder implements ViewBinder<TrailsActivity> {
  public void bind(Finder finder, TrailsActivity target, Object source) {
    target.lvTrails = finder.<XListView>castView(finder.findRequiredView(source, 2131427500, "field 'lvTrails'"), 2131427500, "field 'lvTrails'");
  }

  public void unbind(TrailsActivity target) {
    target.lvTrails = null;
  }
}
