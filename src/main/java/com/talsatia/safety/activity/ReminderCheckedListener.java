/*
 * Writes one reminder toggle into the settings of the reminder screen. Each instance is bound to a
 * checkbox id when it is built, and the switch maps that id to the chat or danger sound or vibrate
 * setting. An unknown id changes no setting, but the views are still refreshed.
 */
package com.talsatia.safety.activity;

import android.widget.CompoundButton;

import com.talsatia.safety.R;

class ReminderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ReminderSettingActivity activity;
    private int checkboxId;

    public ReminderCheckedListener(final ReminderSettingActivity activity, final int checkboxId) {
        this.activity = activity;
        this.checkboxId = checkboxId;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // The switch uses the stored id, not buttonView, so the listener must be built with the id
        // of the box it is attached to.
        switch (checkboxId) {
            case R.id.cb_reminder_chat_sound:
                activity.settings.setReminderChatSound(isChecked);
                break;
            case R.id.cb_reminder_chat_vibrate:
                activity.settings.setReminderChatVibrate(isChecked);
                break;
            case R.id.cb_reminder_danger_sound:
                activity.settings.setReminderDangerSound(isChecked);
                break;
            case R.id.cb_reminder_danger_vibrate:
                activity.settings.setRemindDangerVibrate(isChecked);
                break;
            default:
                break;
        }
        activity.refreshViews();
    }
}
