/*
 * Dispatches taps on the chat screen by view id: the picture button opens the activity's dialog,
 * the send button sends the typed text, and the location button requests one location fix whose
 * result goes to ChatLocationCallback.
 */
package com.talsatia.safety.activity;

import android.view.View;

import com.talsatia.safety.R;
import com.talsatia.safety.util.LocationHelper;

class ChatClickListener implements View.OnClickListener {

    final ChatActivity activity;

    ChatClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_chat_send_pic:
                // 显示更多功能
                activity.dialog.show();
                break;
            case R.id.btn_send:
                // 发送消息
                activity.sendText();
                break;
            case R.id.iv_chat_send_loc:
                //发送位置信息
                LocationHelper.requestSingleLocation(activity, new ChatLocationCallback(this));
                break;
            // Any other view id is ignored.
            default:
                break;
        }
    }
}
