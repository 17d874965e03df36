/*
 * Butter Knife binder that fills NearActivity's two tab labels, indicator image and pager from the
 * source by id, failing at bind time if any is missing, and sets them back to null on unbind.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class NearActivity$$ViewBinder implements ViewBinder<NearActivity> {
  @Override
  public void bind(final Finder finder, final NearActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427459, "field 'tvPolice'");
    target.tvPolice = finder.castView(view, 2131427459, "field 'tvPolice'");
    view = finder.findRequiredView(source, 2131427460, "field 'tvHospital'");
    target.tvHospital = finder.castView(view, 2131427460, "field 'tvHospital'");
    view = finder.findRequiredView(source, 2131427461, "field 'ivNear'");
    target.ivNear = finder.castView(view, 2131427461, "field 'ivNear'");
    view = finder.findRequiredView(source, 2131427462, "field 'vpNear'");
    target.vpNear = finder.castView(view, 2131427462, "field 'vpNear'");
  }

  @Override
  public void unbind(NearActivity target) {
    // After unbind the activity no longer holds these views, and any use of the fields would meet
    // null.
    target.tvPolice = null;
    target.tvHospital = null;
    target.ivNear = null;
    target.vpNear = null;
  }
}
