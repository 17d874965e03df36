/*
 * Binds the user name and password fields of SignInActivity and the two clear icons beside them,
 * looking up each by id and casting it to its field's type. unbind nulls all four so the activity
 * drops the views.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SignInActivity$$ViewBinder implements ViewBinder<SignInActivity> {
  @Override public void bind(final Finder finder, final SignInActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427496, "field 'etUserName'");
    target.etUserName = finder.castView(view, 2131427496, "field 'etUserName'");
    view = finder.findRequiredView(source, 2131427498, "field 'etUserPassword'");
    target.etUserPassword = finder.castView(view, 2131427498, "field 'etUserPassword'");
    view = finder.findRequiredView(source, 2131427497, "field 'ivUserNameClear'");
    target.ivUserNameClear = finder.castView(view, 2131427497, "field 'ivUserNameClear'");
    view = finder.findRequiredView(source, 2131427499, "field 'ivUserPasswordClear'");
    target.ivUserPasswordClear = finder.castView(view, 2131427499, "field 'ivUserPasswordClear'");
  }

  /**
   * Must list the same fields that bind sets.
   */
  @Override public void unbind(SignInActivity target) {
    target.etUserName = null;
    target.etUserPassword = null;
    target.ivUserNameClear = null;
    target.ivUserPasswordClear = null;
  }
}
