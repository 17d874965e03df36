/*
 * Lists the names in SafetySettings.dangerTypeNames, with the index passed under "key_select_item"
 * marked, so the user can choose another. Item clicks and the action bar confirm button are
 * handled by separate listener classes that are given this activity.
 */
package com.talsatia.safety.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.adapter.SelectSoundAdapter;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.util.ActionBarUtils;

public class SelectSoundActivity extends BaseActivity {

    @Bind(R.id.lv_sounds)
    ListView lvSounds;

    SelectSoundAdapter adapter;

    int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sound);

        ButterKnife.bind(this);

        ActionBarUtils.showActionBar(this, getString(R.string.url_sound_select), true,
                getString(R.string.action_confirm), new SelectSoundConfirmListener(this));

        selectedIndex = getIntent().getIntExtra("key_select_item", -1);

        // A missing extra reads as -1, which means there is no current choice to mark, so the
        // activity closes.
        if (selectedIndex == -1) {
            finish();
        }

        adapter = new SelectSoundAdapter(this, R.layout.item_select_sound, SafetySettings.dangerTypeNames, selectedIndex);
        lvSounds.setAdapter(adapter);
        lvSounds.setOnItemClickListener(new SelectSoundItemClickListener(this));
    }
}
