/*
 * Looks up the code input and the get-code button of SMSVerifyActivity by id, casts them into its
 * fields in bind, and clears both fields in unbind.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SMSVerifyActivity$$ViewBinder implements ViewBinder<SMSVerifyActivity> {
  @Override public void bind(final Finder finder, final SMSVerifyActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427502, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, 2131427502, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, 2131427503, "field 'btnGetVerC'");
    target.btnGetVerC = finder.castView(view, 2131427503, "field 'btnGetVerC'");
  }

  /**
   * Clears both fields so the activity drops its views.
   */
  @Override public void unbind(SMSVerifyActivity target) {
    target.etVerifyCode = null;
    target.btnGetVerC = null;
  }
}
