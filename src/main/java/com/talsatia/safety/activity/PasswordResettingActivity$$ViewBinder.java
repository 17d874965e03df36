/*
 * Butter Knife binder for the password screen: bind finds and casts the old-password row, the
 * three input fields and their three clear icons, and unbind sets the same seven fields back to
 * null.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class PasswordResettingActivity$$ViewBinder implements ViewBinder<PasswordResettingActivity> {
  @Override
  public void bind(final Finder finder, final PasswordResettingActivity target, Object source) {
    View view;
    // findRequiredView fails when a view is absent, so the layout must contain all seven,
    // including the old-password row that the activity only hides in reset mode.
    view = finder.findRequiredView(source, 2131427468, "field 'llOldPwd'");
    target.llOldPwd = finder.castView(view, 2131427468, "field 'llOldPwd'");
    view = finder.findRequiredView(source, 2131427469, "field 'etOldPwd'");
    target.etOldPwd = finder.castView(view, 2131427469, "field 'etOldPwd'");
    view = finder.findRequiredView(source, 2131427471, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, 2131427471, "field 'etNewPwd'");
    view = finder.findRequiredView(source, 2131427473, "field 'etNewPwdAgain'");
    target.etNewPwdAgain = finder.castView(view, 2131427473, "field 'etNewPwdAgain'");
    view = finder.findRequiredView(source, 2131427470, "field 'ivOldPwdCls'");
    target.ivOldPwdCls = finder.castView(view, 2131427470, "field 'ivOldPwdCls'");
    view = finder.findRequiredView(source, 2131427472, "field 'ivNewPwdCls'");
    target.ivNewPwdCls = finder.castView(view, 2131427472, "field 'ivNewPwdCls'");
    view = finder.findRequiredView(source, 2131427474, "field 'ivNewPwdAgainCls'");
    target.ivNewPwdAgainCls = finder.castView(view, 2131427474, "field 'ivNewPwdAgainCls'");
  }

  @Override
  public void unbind(PasswordResettingActivity target) {
    // Nulling every bound field drops the activity's view references, so any use of these fields
    // after unbind meets null.
    target.llOldPwd = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwdAgain = null;
    target.ivOldPwdCls = null;
    target.ivNewPwdCls = null;
    target.ivNewPwdAgainCls = null;
  }
}
