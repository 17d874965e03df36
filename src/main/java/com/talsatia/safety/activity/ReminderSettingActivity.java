/*
 * Shows and edits the reminder preferences for chat and danger alerts: a sound switch, a vibrate
 * switch and a chosen sound for each. onCreate binds the views, takes the shared SafetySettings
 * instance, wires the four check boxes to ReminderCheckedListener and the two sound rows to this
 * activity, then draws the screen from the settings. Tapping a sound row opens SelectSoundActivity
 * with the current index. The picked index comes back through onActivityResult and is stored, and
 * refreshViews saves the settings and redraws.
 */
package com.talsatia.safety.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.util.ActionBarUtils;

public class ReminderSettingActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.cb_chat_sound)
    CheckBox cbChatSound;

    @Bind(R.id.tv_chat_sound_url)
    TextView tvChatSoundUrl;

    @Bind(R.id.ll_chat_sound_url)
    LinearLayout llChatSoundUrl;

    @Bind(R.id.cb_chat_vibrate)
    CheckBox cbChatVibrate;

    @Bind(R.id.cb_danger_sound)
    CheckBox cbDangerSound;

    @Bind(R.id.tv_danger_sound_url)
    TextView tvDangerSoundUrl;

    @Bind(R.id.ll_danger_sound_url)
    LinearLayout llDangerSoundUrl;

    @Bind(R.id.cb_danger_vibrate)
    CheckBox cbDangerVibrate;

    @Bind(R.id.ll_chat_sound_dvd)
    LinearLayout llChatSoundDvd;

    @Bind(R.id.ll_danger_sound_dvd)
    LinearLayout llDangerSoundDvd;

    /**
     * Shared settings object, set in onCreate before any listener or refreshViews can use it.
     */
    SafetySettings settings;

    /**
     * Saves the settings first, then copies the flags and sound names back into the views, so it
     * is called after each change. When a sound is off, its row and its Dvd layout are set to
     * GONE, and a GONE row cannot be tapped to open the picker.
     */
    final void refreshViews() {
        settings.save();

        cbChatSound.setChecked(settings.getReminderChatSound());

        cbChatVibrate.setChecked(settings.getReminderChatVibrate());

        llChatSoundUrl.setVisibility(settings.getReminderChatSound() ? View.VISIBLE : View.GONE);
        llChatSoundDvd.setVisibility(settings.getReminderChatSound() ? View.VISIBLE : View.GONE);

        cbDangerSound.setChecked(settings.getReminderDangerSound());

        cbDangerVibrate.setChecked(settings.getRemindDangerVibrate());

        llDangerSoundUrl.setVisibility(settings.getReminderDangerSound() ? View.VISIBLE : View.GONE);
        llDangerSoundDvd.setVisibility(settings.getReminderDangerSound() ? View.VISIBLE : View.GONE);

        // Each stored index selects a name from SafetySettings.dangerTypeNames, the same array
        // SelectSoundActivity lists, so index 2 shows dangerTypeNames[2].
        tvChatSoundUrl.setText(SafetySettings.dangerTypeNames[settings.getReminderChatSoundIndex()]);
        tvDangerSoundUrl.setText(SafetySettings.dangerTypeNames[settings.getReminderDangerSoundIndex()]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a RESULT_OK reply is read; a missing extra comes back as -1 and is dropped by the
        // range check below.
        if (resultCode == RESULT_OK) {
            int selectedItem = intent.getIntExtra("key_select_item", -1);

            // With, say, 5 names, indices 0 to 4 pass, while 5 or -1 leave the settings untouched
            // and skip the redraw.
            if (selectedItem >= 0 && selectedItem <= SafetySettings.dangerTypeNames.length - 1) {
                // The request code tells which row started the picker and matches the codes set in
                // onClick.
                switch (requestCode) {
                    case 1:
                        settings.setReminderChatSoundIndex(selectedItem);
                        break;
                    case 2:
                        settings.setReminderDangerSoundIndex(selectedItem);
                        break;
                }

                refreshViews();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // request code 1 picks the chat sound, 2 the danger sound
        int requestCode = 0;

        // The extra carries the current index under the key that SelectSoundActivity reads and
        // that onActivityResult reads back.
        Intent intent = createIntent(SelectSoundActivity.class);

        switch (v.getId()) {
            case R.id.ll_chat_sound_url:
                requestCode = 1;
                intent.putExtra("key_select_item", settings.getReminderChatSoundIndex());
                break;
            case R.id.ll_danger_sound_url:
                requestCode = 2;
                intent.putExtra("key_select_item", settings.getReminderDangerSoundIndex());
                break;
        }

        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reminder_setting);

        ButterKnife.bind(this);

        ActionBarUtils.showActionBar(this, getString(R.string.title_reminder_setting), true);

        settings = SafetySettings.getInstance();

        // Each listener gets an id constant that tells it which setting its check box controls.
        cbChatSound.setOnCheckedChangeListener(new ReminderCheckedListener(this, R.id.cb_reminder_chat_sound));
        cbChatVibrate.setOnCheckedChangeListener(new ReminderCheckedListener(this, R.id.cb_reminder_chat_vibrate));
        cbDangerSound.setOnCheckedChangeListener(new ReminderCheckedListener(this, R.id.cb_reminder_danger_sound));
        cbDangerVibrate.setOnCheckedChangeListener(new ReminderCheckedListener(this, R.id.cb_reminder_danger_vibrate));

        llChatSoundUrl.setOnClickListener(this);
        llDangerSoundUrl.setOnClickListener(this);

        refreshViews();
    }
}
