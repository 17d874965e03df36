/*
 * Attaches ContactActivity's seven view fields to views of its inflated layout and detaches them.
 * bind looks each view up by numeric id with findRequiredView, which fails with the quoted field
 * name when the view is missing. castView then turns the view into the field's type. unbind nulls
 * the same seven fields.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ContactActivity$$ViewBinder implements ViewBinder<ContactActivity> {
  public void bind(Finder finder, final ContactActivity target, Object source) {
    View view;
    // Binding order does not follow the ids; llShowContact is bound last, so a failure on an
    // earlier field leaves it unset.
    view = finder.findRequiredView(source, 2131427427, "field 'ivContactAvatar'");
    target.ivContactAvatar = finder.castView(view, 2131427427, "field 'ivContactAvatar'");
    view = finder.findRequiredView(source, 2131427445, "field 'llShowContactAvatar'");
    target.llShowContactAvatar = finder.castView(view, 2131427445, "field 'llShowContactAvatar'");
    view = finder.findRequiredView(source, 2131427446, "field 'tvContactName'");
    target.tvContactName = finder.castView(view, 2131427446, "field 'tvContactName'");
    view = finder.findRequiredView(source, 2131427447, "field 'ivContactHeart'");
    target.ivContactHeart = finder.castView(view, 2131427447, "field 'ivContactHeart'");
    view = finder.findRequiredView(source, 2131427448, "field 'tvContactPhone'");
    target.tvContactPhone = finder.castView(view, 2131427448, "field 'tvContactPhone'");
    view = finder.findRequiredView(source, 2131427449, "field 'ivContactShareLoc'");
    target.ivContactShareLoc = finder.castView(view, 2131427449, "field 'ivContactShareLoc'");
    view = finder.findRequiredView(source, 2131427444, "field 'llShowContact'");
    target.llShowContact = finder.castView(view, 2131427444, "field 'llShowContact'");
  }

  public void unbind(ContactActivity target) {
    // Mirrors bind: each field that bind sets is cleared here, and any field added to bind needs a
    // matching line here.
    target.ivContactAvatar = null;
    target.llShowContactAvatar = null;
    target.tvContactName = null;
    target.ivContactHeart = null;
    target.tvContactPhone = null;
    target.ivContactShareLoc = null;
    target.llShowContact = null;
  }
}
