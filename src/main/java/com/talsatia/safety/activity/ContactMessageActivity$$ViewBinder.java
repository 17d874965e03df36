/*
 * Binds ContactMessageActivity's only view field, lvMessages, by numeric id, failing with the
 * field name when the view is absent; unbind sets it back to null.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ContactMessageActivity$$ViewBinder implements ViewBinder<ContactMessageActivity> {
  public void bind(Finder finder, final ContactMessageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427450, "field 'lvMessages'");
    target.lvMessages = finder.castView(view, 2131427450, "field 'lvMessages'");
  }

  public void unbind(ContactMessageActivity target) {
    target.lvMessages = null;
  }
}
