/*
 * Answers the swipe-to-refresh gesture on the chat list by scheduling LoadMoreMsgRunnable one
 * second later.
 */
package com.talsatia.safety.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ChatActivity activity;


    ChatRefreshListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // 延迟一秒后加载更多消息
        new Handler().postDelayed(new LoadMoreMsgRunnable(activity), 1000);
    }
}
