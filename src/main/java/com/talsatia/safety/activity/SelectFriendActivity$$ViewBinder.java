/*
 * Binds the search field, clear icon, friend list, tvDlg text view and sbIndex side bar of
 * SelectFriendActivity by id in bind. Each view is found through the Finder and cast to its
 * field's type, and unbind sets all five back to null.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SelectFriendActivity$$ViewBinder implements ViewBinder<SelectFriendActivity> {
  @Override public void bind(final Finder finder, final SelectFriendActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427485, "field 'etSearch'");
    target.etSearch = finder.castView(view, 2131427485, "field 'etSearch'");
    view = finder.findRequiredView(source, 2131427486, "field 'ivClear'");
    target.ivClear = finder.castView(view, 2131427486, "field 'ivClear'");
    view = finder.findRequiredView(source, 2131427487, "field 'lvFriends'");
    target.lvFriends = finder.castView(view, 2131427487, "field 'lvFriends'");
    view = finder.findRequiredView(source, 2131427488, "field 'tvDlg'");
    target.tvDlg = finder.castView(view, 2131427488, "field 'tvDlg'");
    view = finder.findRequiredView(source, 2131427489, "field 'sbIndex'");
    target.sbIndex = finder.castView(view, 2131427489, "field 'sbIndex'");
  }

  /**
   * Clearing these fields stops the activity from reaching views that are gone; the adapter and
   * the friend lists are left as they are.
   */
  @Override public void unbind(SelectFriendActivity target) {
    target.etSearch = null;
    target.ivClear = null;
    target.lvFriends = null;
    target.tvDlg = null;
    target.sbIndex = null;
  }
}
