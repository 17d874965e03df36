/*
 * Butter Knife binder that fills PersonSettingsActivity's avatar image and five text fields from
 * the source and clears them on unbind.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class PersonSettingsActivity$$ViewBinder implements ViewBinder<PersonSettingsActivity> {
  @Override
  public void bind(final Finder finder, final PersonSettingsActivity target, Object source) {
    View view;
    // Each lookup is required, so the layout must hold all six views or binding fails.
    view = finder.findRequiredView(source, 2131427427, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131427427, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131427463, "field 'tvId'");
    target.tvId = finder.castView(view, 2131427463, "field 'tvId'");
    view = finder.findRequiredView(source, 2131427464, "field 'tvNick'");
    target.tvNick = finder.castView(view, 2131427464, "field 'tvNick'");
    view = finder.findRequiredView(source, 2131427465, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, 2131427465, "field 'tvPhone'");
    view = finder.findRequiredView(source, 2131427466, "field 'tvSex'");
    target.tvSex = finder.castView(view, 2131427466, "field 'tvSex'");
    view = finder.findRequiredView(source, 2131427467, "field 'tvPoints'");
    target.tvPoints = finder.castView(view, 2131427467, "field 'tvPoints'");
  }

  @Override
  public void unbind(PersonSettingsActivity target) {
    // After unbind these fields are null, so the activity's refresh methods must not run on them.
    target.ivAvatar = null;
    target.tvId = null;
    target.tvNick = null;
    target.tvPhone = null;
    target.tvSex = null;
    target.tvPoints = null;
  }
}
