/*
 * Binds the sound list view of SelectSoundActivity by id and casts it into lvSounds; unbind clears
 * that one field so the activity drops its reference.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SelectSoundActivity$$ViewBinder implements ViewBinder<SelectSoundActivity> {
  @Override public void bind(final Finder finder, final SelectSoundActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427490, "field 'lvSounds'");
    target.lvSounds = finder.castView(view, 2131427490, "field 'lvSounds'");
  }

  @Override public void unbind(SelectSoundActivity target) {
    target.lvSounds = null;
  }
}
