/*
 * Loads up to 20 older chat messages from the local database when the list is scrolled to the top,
 * then stops the refresh spinner.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.R;

import java.util.List;

class LoadMoreMsgRunnable implements Runnable {
    final ChatActivity activity;

    LoadMoreMsgRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs only at the top, when not already loading and while history may remain; otherwise
        // it shows the no-more-messages tip.
        if (activity.lvChatMsg.getFirstVisiblePosition() == 0 && !activity.loading && activity.hasMoreHistory) {
            // 如果第一个可见元素是0，说明已经在最顶部，加载更多消息
            List messages;
            try {
                // The first message held by the conversation anchors the query; an empty
                // conversation makes get(0) throw into the catch below.
                messages = activity.conversation.loadMoreMsgFromDB(activity.conversation.getAllMessages().get(0).getMsgId(), 20);
            } catch (Exception e1) {
                // On error the spinner is stopped, and loading and hasMoreHistory are left unchanged.
                activity.srlChatMsg.setRefreshing(false);
                return;
            }
            if (messages.size() > 0) {
                activity.adapter.notifyDataSetChanged();
                activity.adapter.refreshItem(messages.size() - 1);
                // A full page of 20 leaves hasMoreHistory true; 7 messages, say, mark history as
                // exhausted.
                if (messages.size() != 20) {
                    activity.hasMoreHistory = false;
                }
            } else {
                activity.hasMoreHistory = false;
            }
            activity.loading = false;
        } else {
            activity.showToast(R.string.tips_no_more_message);
        }
        activity.srlChatMsg.setRefreshing(false);
    }
}
