/*
 * Binds DiscoveryFragment's three clickable rows to its fields by numeric id and nulls them on
 * unbind; a missing view makes the required lookup fail with the field's name in the message.
 */
package com.talsatia.safety.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class DiscoveryFragment$$ViewBinder<T extends DiscoveryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427528, "field 'llMyNearPolice'");
    target.llMyNearPolice = finder.castView(view, 2131427528, "field 'llMyNearPolice'");
    view = finder.findRequiredView(source, 2131427529, "field 'llMyNearHospital'");
    target.llMyNearHospital = finder.castView(view, 2131427529, "field 'llMyNearHospital'");
    view = finder.findRequiredView(source, 2131427530, "field 'llMyTrailHistory'");
    target.llMyTrailHistory = finder.castView(view, 2131427530, "field 'llMyTrailHistory'");
  }

  /**
   * Reached through ButterKnife.unbind, so the fragment holds no row views after its view is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.llMyNearPolice = null;
    target.llMyNearHospital = null;
    target.llMyTrailHistory = null;
  }
}
