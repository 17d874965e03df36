/*
 * Connects the ten view fields of ReminderSettingActivity to views in a layout and later clears
 * them. bind looks up each view by id in the source through the Finder, which reports the quoted
 * field description when no view has that id, then casts it to the field's type. unbind sets the
 * same ten fields back to null so the activity no longer holds the views.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ReminderSettingActivity$$ViewBinder implements ViewBinder<ReminderSettingActivity> {
  /**
   * Each field is set in two steps with the same id: findRequiredView finds the view and castView
   * converts it to the field's declared type, so a view of the wrong type fails at the cast rather
   * than later.
   */
  @Override public void bind(final Finder finder, final ReminderSettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131427475, "field 'cbChatSound'");
    target.cbChatSound = finder.castView(view, 2131427475, "field 'cbChatSound'");
    view = finder.findRequiredView(source, 2131427477, "field 'tvChatSoundUrl'");
    target.tvChatSoundUrl = finder.castView(view, 2131427477, "field 'tvChatSoundUrl'");
    view = finder.findRequiredView(source, 2131427476, "field 'llChatSoundUrl'");
    target.llChatSoundUrl = finder.castView(view, 2131427476, "field 'llChatSoundUrl'");
    view = finder.findRequiredView(source, 2131427479, "field 'cbChatVibrate'");
    target.cbChatVibrate = finder.castView(view, 2131427479, "field 'cbChatVibrate'");
    view = finder.findRequiredView(source, 2131427480, "field 'cbDangerSound'");
    target.cbDangerSound = finder.castView(view, 2131427480, "field 'cbDangerSound'");
    view = finder.findRequiredView(source, 2131427482, "field 'tvDangerSoundUrl'");
    target.tvDangerSoundUrl = finder.castView(view, 2131427482, "field 'tvDangerSoundUrl'");
    view = finder.findRequiredView(source, 2131427481, "field 'llDangerSoundUrl'");
    target.llDangerSoundUrl = finder.castView(view, 2131427481, "field 'llDangerSoundUrl'");
    view = finder.findRequiredView(source, 2131427484, "field 'cbDangerVibrate'");
    target.cbDangerVibrate = finder.castView(view, 2131427484, "field 'cbDangerVibrate'");
    view = finder.findRequiredView(source, 2131427478, "field 'llChatSoundDvd'");
    target.llChatSoundDvd = finder.castView(view, 2131427478, "field 'llChatSoundDvd'");
    view = finder.findRequiredView(source, 2131427483, "field 'llDangerSoundDvd'");
    target.llDangerSoundDvd = finder.castView(view, 2131427483, "field 'llDangerSoundDvd'");
  }

  /**
   * Nulls exactly the fields that bind sets; a field added to bind must be added here too.
   */
  @Override public void unbind(ReminderSettingActivity target) {
    target.cbChatSound = null;
    target.tvChatSoundUrl = null;
    target.llChatSoundUrl = null;
    target.cbChatVibrate = null;
    target.cbDangerSound = null;
    target.tvDangerSoundUrl = null;
    target.llDangerSoundUrl = null;
    target.cbDangerVibrate = null;
    target.llChatSoundDvd = null;
    target.llDangerSoundDvd = null;
  }
}
