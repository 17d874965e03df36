/*
 * Returns the tapped friend to the calling activity and closes the picker.
 */
package com.talsatia.safety.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talsatia.safety.bean.Friend;

class SelectFriendItemClickListener implements AdapterView.OnItemClickListener {
    final SelectFriendActivity activity;


    SelectFriendItemClickListener(SelectFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Friend friend = (Friend) activity.adapter.getItem(position);
        Intent data = new Intent();
        // The caller gets the Friend under the "friend" key with RESULT_OK; Friend must be
        // Serializable or Parcelable for putExtra.
        data.putExtra("friend", friend);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
