/*
 * Returns the sound index chosen in SelectSoundActivity under "key_select_item" with RESULT_OK and
 * closes the screen.
 */
package com.talsatia.safety.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class SelectSoundConfirmListener implements View.OnClickListener {
    final SelectSoundActivity activity;


    SelectSoundConfirmListener(SelectSoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        // If no row was tapped, this is whatever selectedIndex started as.
        data.putExtra("key_select_item", activity.selectedIndex);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
