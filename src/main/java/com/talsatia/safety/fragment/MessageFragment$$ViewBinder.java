/*
 * Binds MessageFragment's back button, header and message list to its fields by numeric id, and
 * unbind nulls the same three fields so the fragment drops them once its view is destroyed.
 */
package com.talsatia.safety.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws if the view is absent, naming the field.
    view = finder.findRequiredView(source, 2131427423, "field 'llGoBack'");
    target.llGoBack = finder.castView(view, 2131427423, "field 'llGoBack'");
    view = finder.findRequiredView(source, 2131427531, "field 'rlHeader'");
    target.rlHeader = finder.castView(view, 2131427531, "field 'rlHeader'");
    view = finder.findRequiredView(source, 2131427450, "field 'lvMessages'");
    target.lvMessages = finder.castView(view, 2131427450, "field 'lvMessages'");
  }

  @Override public void unbind(T target) {
    target.llGoBack = null;
    target.rlHeader = null;
    target.lvMessages = null;
  }
}
