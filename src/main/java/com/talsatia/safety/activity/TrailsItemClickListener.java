/*
 * Opens the map view for the tapped trail.
 */
package com.talsatia.safety.activity;

import android.view.View;
import android.widget.AdapterView;

import com.talsatia.safety.bean.Trail;

class TrailsItemClickListener implements AdapterView.OnItemClickListener {
    final TrailsActivity activity;

    TrailsItemClickListener(TrailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The list position is one ahead of the adapter index, so row 1 opens trail 0.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //进入轨迹查看界面
        Trail trail = (Trail) activity.adapter.getItem(position - 1);
        MapActivity.startTrail(activity, trail);
    }
}
