/*
 * Feeds a chat list with one contact's messages, picking one of eight row layouts by message type
 * and direction and filling each row in getView and bindMessage. Sent rows track delivery: a
 * message in CREATE status is sent when its row is bound, SendCallback reports back through
 * updateStatus, and MessageStatusUpdater sets the progress and fail icons on the UI thread before
 * asking the list to redraw. Tapping a fail icon resets the message to CREATE and queues a refresh
 * of that row, so the next bind sends it again. Location and voice rows hand their clicks to their
 * own listener classes.
 */
package com.talsatia.safety.adapter;

import android.annotation.SuppressLint;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.MessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.DateUtils;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.safety.R;
import com.talsatia.safety.activity.ChatActivity;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.LocationAMap;
import com.talsatia.safety.util.AvatarLoader;
import com.talsatia.safety.util.EmojiTextFormatter;

import java.util.Date;

public class ChatMessageAdapter extends BaseAdapter {

    /**
     * Shared with the listener classes in this package, which use it to start screens and play
     * audio, and used here to post work to the UI thread.
     */
    ChatActivity activity;
    /**
     * The other party of the chat; its avatar is drawn on received rows, and it is passed on when
     * a location is opened.
     */
    Contact contact;
    /**
     * Rows in list order; getCount and getMessage treat a null array as an empty list.
     */
    EMMessage[] messages;
    EMConversation conversation;
    /**
     * Receives the numbered requests that refresh and refreshItem queue.
     */
    private MessageHandler handler = new MessageHandler(this);

    public ChatMessageAdapter(ChatActivity activity, Contact contact) {
        this.activity = activity;
        this.contact = contact;
        // The conversation is keyed by the contact's user id turned into a string.
        conversation = EMChatManager.getInstance().getConversation(contact.getContactUserId() + "");
    }

    /**
     * Called by SendCallback once a send ends; the icon change is posted with runOnUiThread so the
     * views are touched on the UI thread, whatever thread the callback comes on.
     */
    final void updateStatus(EMMessage message, ItemViewHolder holder) {
        activity.runOnUiThread(new MessageStatusUpdater(this, message, holder));
    }

    /**
     * Puts the row into its sending look before the send starts; SendCallback later sets the final
     * icons through updateStatus.
     */
    private void resendMessage(EMMessage message, ItemViewHolder holder) {
        holder.failIcon.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);
        EMChatManager.getInstance().sendMessage(message, new SendCallback(this, message, holder));
    }

    /**
     * Fills the content views for the message type, then the send-status views for sent messages.
     * It relies on getView having looked up contentText or image and, for sent rows, failIcon and
     * progressBar on this holder.
     */
    @SuppressLint("SetTextI18n")
    private void bindMessage(EMMessage message, ItemViewHolder holder, int position) {
        EMMessage.Type msgType = message.getType();
        MessageBody messageBody = message.getBody();
        switch (msgType) {
            case TXT:
                TextMessageBody body = (TextMessageBody) messageBody;
                // Emoji codes in the text become spans, so the buffer is set as spannable.
                holder.contentText.setText(EmojiTextFormatter.format(activity, body.getMessage()),
                        TextView.BufferType.SPANNABLE);
                break;
            case LOCATION:
                LocationMessageBody locBody = (LocationMessageBody) messageBody;
                holder.contentText.setText(locBody.getAddress());
                LocationAMap loc = new LocationAMap();
                // Stored as longitude first, then latitude: longitude 116.4 and latitude 39.9 give
                // 116.4,39.9.
                loc.set_location(locBody.getLongitude() + "," + locBody.getLatitude());
                loc.set_address(locBody.getAddress());
                // The message time, kept as a decimal string.
                loc.set_createtime(String.valueOf(message.getMsgTime()));
                // A new listener is set on each bind so a click opens this row's location.
                holder.contentText.setOnClickListener(new LocationClickListener(this, loc));
                break;
            case VOICE:
                VoiceMessageBody voiceBody = (VoiceMessageBody) messageBody;
                int length = voiceBody.getLength();
                // Shows the length followed by a double quote mark, so a length of 5 reads 5".
                holder.contentText.setText(length + "\"");
                holder.contentText.setOnClickListener(new VoiceClickListener(this, voiceBody, position));
                break;
            case IMAGE:
                ImageMessageBody imageBody = (ImageMessageBody) messageBody;
                String url = imageBody.getThumbnailUrl();
                // The thumbnail is preferred; when it is null or empty the full remote image is
                // loaded instead.
                url = TextUtils.isEmpty(url) ? imageBody.getRemoteUrl() : url;
                HttpHelper.loadImage(holder.image, url, R.drawable.default_image, R.drawable.default_image);
                break;
        }
        // Only sent rows have the fail icon and progress bar looked up, so only they touch them
        // here.
        if (message.direct == EMMessage.Direct.SEND) {
            // The listener keeps the row position so a tap can refresh just this row.
            holder.failIcon.setOnClickListener(new ResendClickListener(this, message, position));
            switch (message.status) {
                case SUCCESS:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.failIcon.setVisibility(View.GONE);
                    break;
                case FAIL:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.failIcon.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.failIcon.setVisibility(View.GONE);
                    break;
                // A message still in CREATE has not been sent yet, or was reset by a fail-icon
                // tap; binding its row starts the send.
                case CREATE:
                    resendMessage(message, holder);
                    break;
            }
        }
    }

    public EMMessage getMessage(int position) {
        // Returns null for a null array or for a position at or past the end, for example position
        // 3 of three messages.
        return (messages == null || position >= messages.length) ? null : messages[position];
    }

    /**
     * Queues request 0, then request 1, on the handler, which receives them in that order.
     */
    public void refresh() {
        handler.sendMessage(handler.obtainMessage(0));
        handler.sendMessage(handler.obtainMessage(1));
    }

    /**
     * Like refresh, but the second request is 2 and carries the row position in arg1.
     */
    public void refreshItem(int position) {
        handler.sendMessage(handler.obtainMessage(0));
        Message msg = handler.obtainMessage(2);
        msg.arg1 = position;
        handler.sendMessage(msg);
    }

    @Override
    public int getCount() {
        return messages == null ? 0 : messages.length;
    }

    @Override
    public Object getItem(int i) {
        return getMessage(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Two directions times four handled message types, matching the values 0 to 7 that
        // getItemViewType returns.
        return 8;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getMessage(position);
        // Even values are received rows and odd values sent rows, two per type: a sent voice
        // message gets 5, a received image 6. A missing message or another type keeps -1.
        int viewType = -1;
        if (message != null) {
            switch (message.getType()) {
                case TXT:
                    viewType = message.direct == EMMessage.Direct.RECEIVE ? 0 : 1;
                    break;
                case LOCATION:
                    viewType = message.direct == EMMessage.Direct.RECEIVE ? 2 : 3;
                    break;
                case VOICE:
                    viewType = message.direct == EMMessage.Direct.RECEIVE ? 4 : 5;
                    break;
                case IMAGE:
                    viewType = message.direct == EMMessage.Direct.RECEIVE ? 6 : 7;
                    break;
            }
        }
        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getMessage(position);
        EMMessage.Type type = message.getType();
        // A new row is inflated only when the list offers none to reuse; a reused row comes from
        // the same view type, so its layout already fits.
        if (convertView == null) {
            int viewId = 0;
            switch (type) {
                case TXT:
                default:
                    // Another type (a file, a video) shows in a text row.
                    viewId = (message.direct == EMMessage.Direct.RECEIVE) ?
                            R.layout.easemob_chatting_row_from_text : R.layout.easemob_chatting_row_to_text;
                    break;
                case LOCATION:
                    viewId = message.direct == EMMessage.Direct.RECEIVE ?
                            R.layout.easemob_chatting_row_from_location : R.layout.easemob_chatting_row_to_location;
                    break;
                case VOICE:
                    viewId = message.direct == EMMessage.Direct.RECEIVE ?
                            R.layout.easemob_chatting_row_from_voice : R.layout.easemob_chatting_row_to_voice;
                    break;
                case IMAGE:
                    viewId = message.direct == EMMessage.Direct.RECEIVE ?
                            R.layout.easemob_chatting_row_from_image : R.layout.easemob_chatting_row_to_image;
                    break;
            }
            convertView = View.inflate(activity, viewId, null);
        }
        ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
        // A row without a tag gets a new holder, which stays on the row for later reuse.
        if (holder == null) {
            holder = new ItemViewHolder();
            convertView.setTag(holder);
        }
        // Views are looked up again on every bind.
        holder.timeText = (TextView) convertView.findViewById(R.id.tv_time_adp_easemob);
        holder.avatar = (ImageView) convertView.findViewById(R.id.iv_avatar_adp_easemob);
        // Image rows show their picture in image, all other rows their content in contentText.
        // bindMessage uses the same split.
        if (type.equals(EMMessage.Type.IMAGE)) {
            holder.image = (ImageView) convertView.findViewById(R.id.iv_image_adp_easemob);
        } else {
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_content_adp_easemob);
        }
        // Received layouts are not searched for the fail icon or progress bar.
        if (message.direct == EMMessage.Direct.SEND) {
            holder.failIcon = (ImageView) convertView.findViewById(R.id.iv_fail_adp_easemob);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.pb_loading_adp_easemob);
        }
        convertView.setTag(holder);
        // The timestamp is hidden when the previous message was sent close enough in time
        if (position == 0) {
            // The first row always shows its time.
            holder.timeText.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
            holder.timeText.setVisibility(View.VISIBLE);
        } else {
            EMMessage previousMessage = getMessage(position - 1);
            // A missing previous message counts as not close, so the time is shown.
            if (previousMessage != null && DateUtils.isCloseEnough(message.getMsgTime(), previousMessage.getMsgTime())) {
                holder.timeText.setVisibility(View.GONE);
            } else {
                holder.timeText.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                holder.timeText.setVisibility(View.VISIBLE);
            }
        }
        // Received rows show the contact's avatar, sent rows the default one.
        if (message.direct == EMMessage.Direct.RECEIVE) {
            AvatarLoader.loadAvatar(activity, holder.avatar, contact);
        } else {
            AvatarLoader.loadDefaultAvatar(activity, holder.avatar);
        }
        // Runs only after the holder's views are looked up, which bindMessage relies on.
        bindMessage(message, holder, position);
        return convertView;
    }
}
