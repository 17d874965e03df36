/*
 * Fills a SelectShareLocContactsViewHolder's name text and check box by finding each required view
 * in the source by resource id and casting it, with the field name kept to label the error a
 * missing view raises; unbind sets both fields back to null.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SelectShareLocContactsViewHolder$$ViewBinder implements ViewBinder<SelectShareLocContactsViewHolder> {
    public void bind(Finder finder, SelectShareLocContactsViewHolder target, Object source) {
        target.tvContactName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131427556, "field 'tvContactName'"), 2131427556, "field 'tvContactName'");
        target.cbSelected = (CheckBox) finder.castView((View) finder.findRequiredView(source, 2131427557, "field 'cbSelected'"), 2131427557, "field 'cbSelected'");
    }

    public void unbind(SelectShareLocContactsViewHolder target) {
        target.tvContactName = null;
        target.cbSelected = null;
    }
}
