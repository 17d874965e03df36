/*
 * Closes the emoji panel when the chat area is touched, resetting the face button's icon and its
 * isDoing flag together.
 */
package com.talsatia.safety.activity;

import android.view.MotionEvent;
import android.view.View;

import com.talsatia.safety.R;

class ChatTouchListener implements View.OnTouchListener{
    final ChatActivity activity;

    ChatTouchListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //点击聊天界面时关闭表情窗口
        if (activity.coIVChatFace.isDoing()) {
            activity.coIVChatFace.setDoing(false);
            activity.coIVChatFace.setImageResource(R.drawable.ic_chat_face);
            activity.llChatFaces.setVisibility(View.GONE);
        }
        // Returning false leaves the touch unconsumed, so the view still scrolls and handles
        // clicks as usual.
        return false;
    }
}
