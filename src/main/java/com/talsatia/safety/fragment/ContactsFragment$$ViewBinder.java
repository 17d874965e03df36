/*
 * Binds four views of a ContactsFragment from a source object and later drops them: bind looks up
 * each required view by its numeric id, casts it and stores it in the matching field, and unbind
 * nulls those same fields again. The description strings name the field in the error raised when a
 * required lookup fails.
 */
package com.talsatia.safety.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class ContactsFragment$$ViewBinder<T extends ContactsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427524, "field 'mvContacts'");
    target.mvContacts = finder.castView(view, 2131427524, "field 'mvContacts'");
    view = finder.findRequiredView(source, 2131427527, "field 'tvShareLocToContacts'");
    target.tvShareLocToContacts = finder.castView(view, 2131427527, "field 'tvShareLocToContacts'");
    view = finder.findRequiredView(source, 2131427526, "field 'ivShareLocToContacts'");
    target.ivShareLocToContacts = finder.castView(view, 2131427526, "field 'ivShareLocToContacts'");
    view = finder.findRequiredView(source, 2131427525, "field 'llShareLocToContacts'");
    target.llShareLocToContacts = finder.castView(view, 2131427525, "field 'llShareLocToContacts'");
  }

  @Override public void unbind(T target) {
    target.mvContacts = null;
    target.tvShareLocToContacts = null;
    target.ivShareLocToContacts = null;
    target.llShareLocToContacts = null;
  }
}
