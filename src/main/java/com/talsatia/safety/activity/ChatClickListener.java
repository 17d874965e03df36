package com.talsatia.safety.activity;

import android.view.View;

import com.talsatia.safety.R;
import com.talsatia.safety.util.LocationHelper;

/**
 * Routes clicks on the chat toolbar buttons.
 */
class ChatClickListener implements View.OnClickListener {

    final ChatActivity activity;

    ChatClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coiv_chat_add:
                // 显示更多功能
                activity.photoPicker.toggle();
                break;
            case R.id.btn_chat_send:
                // 发送消息
                activity.sendText();
                break;
            case R.id.coiv_chat_location:
                //发送位置信息
                LocationHelper.startLocation(activity, new ChatLocationCallback(this));
                break;
            default:
                break;
        }
    }
}
