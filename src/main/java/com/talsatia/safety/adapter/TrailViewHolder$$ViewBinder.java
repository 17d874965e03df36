/*
 * Fills all seven views of a TrailViewHolder, the start tag, address and time, then the end icon,
 * tag, address and time, by finding each required view in the source by resource id and casting it
 * to the field's type. The field name given with each lookup labels the error when a view is
 * missing.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class TrailViewHolder$$ViewBinder implements ViewBinder<TrailViewHolder> {
    public void bind(Finder finder, TrailViewHolder target, Object source) {
        target.tvStartTag = (TextView) finder.castView((View) finder.findRequiredView(source, 2131427559, "field 'tvStartTag'"), 2131427559, "field 'tvStartTag'");
        target.tvStartAddr = (TextView) finder.castView((View) finder.findRequiredView(source, 2131427560, "field 'tvStartAddr'"), 2131427560, "field 'tvStartAddr'");
        target.tvStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, 2131427561, "field 'tvStartTime'"), 2131427561, "field 'tvStartTime'");
        target.ivEndIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131427562, "field 'ivEndIcon'"), 2131427562, "field 'ivEndIcon'");
        target.tvEndTag = (TextView) finder.castView((View) finder.findRequiredView(source, 2131427563, "field 'tvEndTag'"), 2131427563, "field 'tvEndTag'");
        target.tvEndAddr = (TextView) finder.castView((View) finder.findRequiredView(source, 2131427564, "field 'tvEndAddr'"), 2131427564, "field 'tvEndAddr'");
        target.tvEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, 2131427565, "field 'tvEndTime'"), 2131427565, "field 'tvEndTime'");
    }

    /**
     * Sets all seven fields back to null, so the holder keeps no views once unbound.
     */
    public void unbind(TrailViewHolder target) {
        target.tvStartTag = null;
        target.tvStartAddr = null;
        target.tvStartTime = null;
        target.ivEndIcon = null;
        target.tvEndTag = null;
        target.tvEndAddr = null;
        target.tvEndTime = null;
    }
}
