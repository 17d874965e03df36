/*
 * Binds the country code label, user name field and clear icon of UserActivity from the source by
 * resource id, failing through findRequiredView if any is missing. Unbind sets all three fields
 * back to null, so the activity no longer holds the views.
 */
package com.talsatia.safety.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UserActivity$$ViewBinder implements ViewBinder<com.talsatia.safety.activity.UserActivity> {
  public void bind(Finder finder, com.talsatia.safety.activity.UserActivity target, Object source) {
    target.tvCountCode = finder.castView(finder.findRequiredView(source, 2131427501, "field 'tvCountCode'"), 2131427501, "field 'tvCountCode'");
    target.etUserName = finder.castView(finder.findRequiredView(source, 2131427496, "field 'etUserName'"), 2131427496, "field 'etUserName'");
    target.ivUserNameClear = finder.castView(finder.findRequiredView(source, 2131427497, "field 'ivUserNameClear'"), 2131427497, "field 'ivUserNameClear'");
  }

  public void unbind(com.talsatia.safety.activity.UserActivity target) {
    target.tvCountCode = null;
    target.etUserName = null;
    target.ivUserNameClear = null;
  }
}
