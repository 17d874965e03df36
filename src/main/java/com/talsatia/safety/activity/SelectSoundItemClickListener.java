/*
 * Records the tapped sound row as the selection.
 */
package com.talsatia.safety.activity;

import android.view.View;
import android.widget.AdapterView;

class SelectSoundItemClickListener implements AdapterView.OnItemClickListener {
    final SelectSoundActivity activity;

    SelectSoundItemClickListener(SelectSoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The index goes to the activity for the confirm button and to the adapter for drawing;
        // notifyDataSetChanged then redraws the rows with the new selection.
        activity.selectedIndex = position;
        activity.adapter.setSelectedIndex(activity.selectedIndex);
        activity.adapter.notifyDataSetChanged();
    }
}
