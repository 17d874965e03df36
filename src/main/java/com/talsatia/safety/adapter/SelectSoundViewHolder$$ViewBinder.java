/*
 * Fills a SelectSoundViewHolder's sound name text and icon by finding each required view in the
 * source by resource id and casting it to the field's type; unbind sets both fields back to null.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SelectSoundViewHolder$$ViewBinder implements ViewBinder<SelectSoundViewHolder> {
    public void bind(Finder finder, SelectSoundViewHolder target, Object source) {
        target.tvSound = (TextView) finder.castView((View) finder.findRequiredView(source, 2131427558, "field 'tvSound'"), 2131427558, "field 'tvSound'");
        target.ivChatSound = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131427475, "field 'ivChatSound'"), 2131427475, "field 'ivChatSound'");
    }

    public void unbind(SelectSoundViewHolder target) {
        target.tvSound = null;
        target.ivChatSound = null;
    }
}
