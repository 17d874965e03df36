/*
 * Runs a one-to-one chat screen: it reads a Contact from the launching intent, opens the matching
 * Easemob chat conversation and shows its messages through ChatMessageAdapter. Text, voice, image
 * and location messages are each built the same way: create an EMMessage, add a body, set the
 * receiver to contactId, add it to the conversation, refresh the adapter, notify MessageNotifier
 * and set RESULT_OK. The three ChatOperateIV buttons share onClick, which switches between the
 * input box and the faces, attachments or voice panels. onCreate sets mContact and contactId
 * before setupList and bindListeners, because the adapter and VoiceTouchListener are built from
 * them.
 */
package com.talsatia.safety.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.Type;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.http.DeviceUtils;
import com.talsatia.safety.R;
import com.talsatia.safety.account.MessageNotifier;
import com.talsatia.safety.adapter.ChatMessageAdapter;
import com.talsatia.safety.adapter.FacePagerAdapter;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.dialog.PhotoDialog;
import com.talsatia.safety.helper.NotificationHelper;
import com.talsatia.safety.util.ActionBarUtils;
import com.talsatia.safety.util.AvatarSizeHelper;
import com.talsatia.safety.view.ChatOperateIV;
import com.talsatia.safety.listener.VoiceTouchListener;

import java.io.File;
import java.util.List;

public class ChatActivity extends BaseActivity implements View.OnClickListener {
	Contact mContact;

	ChatMessageAdapter adapter;

	EMConversation conversation;

	PhotoDialog dialog;

	/**
	 * Set in bindListeners; it handles touch and long press on btnSendVoice, and onClick calls
	 * onRecordEnd on it when the voice panel opens.
	 */
	private VoiceTouchListener voiceRecorder;

	boolean loading = false;

	boolean hasMoreHistory = true;

	// 列表聊天记录
	@Bind(R.id.lv_chat_msg)
	ListView lvChatMsg;
	// 下拉刷新
	@Bind(R.id.srl_chat_msg)
	SwipeRefreshLayout srlChatMsg;
	// 语音发送时提示抬起发送
	@Bind(R.id.ll_tips_send_voice)
	LinearLayout llTipsSendVoice;

	// 表情选择
	@Bind(R.id.co_iv_chat_face)
	ChatOperateIV coIVChatFace;
	// 图片选择
	@Bind(R.id.co_iv_chat_add)
	ChatOperateIV coIVChatAdd;
	// 输入
	@Bind(R.id.et_chat_input)
	EditText etChatInput;
	// 语音发送
	@Bind(R.id.btn_send_voice)
	Button btnSendVoice;
	// 语音
	@Bind(R.id.co_iv_chat_mic)
	ChatOperateIV coIVChatMic;
	// 发送
	@Bind(R.id.btn_send)
	Button btnSend;

	// 表情显示
	@Bind(R.id.ll_chat_faces)
	LinearLayout llChatFaces;
	// 表情翻页
	@Bind(R.id.vp_chat_faces)
	ViewPager vpChatFaces;
	// 图片选择拍摄
	@Bind(R.id.ll_chat_add)
	LinearLayout llChatAdd;
	// 图片选择
	@Bind(R.id.iv_chat_send_pic)
	ImageView ivChatSendPic;
	// 位置选择
	@Bind(R.id.iv_chat_send_loc)
	ImageView ivChatSendLoc;
	
	// 会话对象Id
	String contactId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		ButterKnife.bind(this);
		mContact = (Contact) getIntent().getSerializableExtra("contact");
		// Without a contact extra there is no one to chat with, so the screen closes; the return
		// keeps a null contact out of the code below.
		if (mContact == null) {
			finish();
			return;
		}
		// The contact's user id as a string serves both as the Easemob conversation id and as the
		// receiver of every message sent here.
		contactId = String.valueOf(mContact.getContactUserId());
		conversation = EMChatManager.getInstance().getConversationByType(
				contactId, EMConversationType.Chat);
		ActionBarUtils.showActionBar(this, mContact.getShowName(), true,
				R.drawable.ic_chat_contact, new ChatContactClickListener(this));
		dialog = new PhotoDialog(this);

		setupList();
		bindListeners();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Cancels the notification with id 1 each time the screen becomes visible.
		NotificationHelper.getInstance().cancelNotification(1);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws the message list whenever the screen returns to the foreground; the null check
		// covers the case where setupList never ran.
		if (adapter != null) {
			adapter.refresh();
		}
	}

	/**
	 * 选择或拍摄图片返回后发送图片消息
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			final Intent data) {
		// Request code 0 resolves the returned Uri to a file path, while 1 takes the path the
		// dialog itself holds. Cancelled results, other codes and empty paths send nothing.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 0:
				dialog.dismiss();
				String pathChoose = dialog.getRealPath(data.getData());
				if (!TextUtils.isEmpty(pathChoose)) {
					sendImage(pathChoose);
				}
				break;

			case 1:
				dialog.dismiss();
				String pathTake = dialog.getImagePath();
				if (!TextUtils.isEmpty(pathTake)) {
					sendImage(pathTake);
				}
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Resets the input area first: it hides the text box and all three panels and restores the
		// default icons, then reopens only what the tapped button calls for.
		etChatInput.setVisibility(View.GONE);
		etChatInput.setEnabled(false);
		llChatAdd.setVisibility(View.GONE);
		llChatFaces.setVisibility(View.GONE);
		btnSendVoice.setVisibility(View.GONE);
		coIVChatFace.setImageResource(R.drawable.ic_chat_face);
		coIVChatAdd.setImageResource(R.drawable.ic_chat_add);
		coIVChatMic.setImageResource(R.drawable.ic_chat_mic);

		// Only ChatOperateIV views are registered with this listener, so the cast holds. isDoing
		// true means that button's panel is open. For example, tapping the face button while it is
		// closed shows the faces panel with the keyboard icon; tapping it again shows only the
		// input box.
		ChatOperateIV operateIV = (ChatOperateIV) v;
		if (operateIV.isDoing()) {
			showInput();
		} else {
			operateIV.setImageResource(R.drawable.ic_chat_keyboard);
		}

		switch (operateIV.getId()) {
		case R.id.co_iv_chat_face:
			// Opening one panel clears the other two buttons' flags, so a later tap on either
			// opens its panel instead of closing it.
			coIVChatAdd.setDoing(false);
			coIVChatMic.setDoing(false);
			if (operateIV.isDoing() == false) {
				llChatFaces.setVisibility(View.VISIBLE);
				DeviceUtils.hideKeyboard(this);
				showInput();
			}
			break;
		case R.id.co_iv_chat_add:
			coIVChatFace.setDoing(false);
			coIVChatMic.setDoing(false);
			if (operateIV.isDoing() == false) {
				llChatAdd.setVisibility(View.VISIBLE);
				DeviceUtils.hideKeyboard(this);
				// The attachments panel keeps the text box visible but still disabled, since the
				// reset above disabled it, and empties its text.
				etChatInput.setVisibility(View.VISIBLE);
				etChatInput.setText("");
			}
			break;
		case R.id.co_iv_chat_mic:
			coIVChatFace.setDoing(false);
			coIVChatAdd.setDoing(false);
			if (operateIV.isDoing() == false) {
				btnSendVoice.setVisibility(View.VISIBLE);
				voiceRecorder.onRecordEnd();
			}
			break;
		default:
			break;
		}

		// Toggled last, because the switch above must read the old value.
		operateIV.setDoing(!operateIV.isDoing());
	}

	public ListView getMessageList() {
		return lvChatMsg;
	}

	public void sendVoice(String path, int length) {

		File file = new File(path);
		// A missing file sends nothing. Exceptions while building or adding the message are
		// printed and swallowed, and in that case no result is set.
		if (file.exists()) {
			try {
				EMMessage message = EMMessage.createSendMessage(Type.VOICE);
				message.setReceipt(contactId);
				VoiceMessageBody body = new VoiceMessageBody(file, length);
				message.addBody(body);
				conversation.addMessage(message);
				adapter.refresh();
				// RESULT_OK tells the launching screen that at least one message was sent.
				setResult(RESULT_OK);
				MessageNotifier
						.notifyMessageSent(String.valueOf(mContact.getContactUserId()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public String getContactId() {
		return contactId;
	}

	public void refreshMessages() {
		if (adapter != null) {
			// Posting to the UI thread lets this be called from any thread; it does nothing before
			// the adapter exists.
			runOnUiThread(new ChatRefreshRunnable(this));
		}
	}

	final void sendText() {
		String text = etChatInput.getText().toString();
		// Empty input sends nothing and leaves the box as it is.
		if (!TextUtils.isEmpty(text)) {
			EMMessage message = EMMessage.createSendMessage(Type.TXT);
			TextMessageBody body = new TextMessageBody(text);
			message.addBody(body);
			message.setReceipt(contactId);
			conversation.addMessage(message);
			adapter.refresh();
			etChatInput.setText("");
			MessageNotifier
					.notifyMessageSent(String.valueOf(mContact.getContactUserId()));
			setResult(RESULT_OK);
		}
	}

	private void setupList() {
		setupImageSizes();

		setupFaces();

		adapter = new ChatMessageAdapter(this, mContact);
		lvChatMsg.setAdapter(adapter);
	}

	private void setupImageSizes() {
		// Both attachment icons are squares a quarter of the screen width, with a left margin of a
		// sixth of it. For example, a 1080 px wide screen gives 270 px icons and 180 px margins;
		// the location icon also gets a right margin.
		int pasterWidth = AvatarSizeHelper.getScreenWidth() / 4;
		int margin = AvatarSizeHelper.getScreenWidth() / 6;
		LinearLayout.LayoutParams photo = new LinearLayout.LayoutParams(
				pasterWidth, pasterWidth);
		photo.leftMargin = margin;
		ivChatSendPic.setLayoutParams(photo);

		LinearLayout.LayoutParams location = new LinearLayout.LayoutParams(
				pasterWidth, pasterWidth);
		location.leftMargin = margin;
		location.rightMargin = margin;
		ivChatSendLoc.setLayoutParams(location);
	}

	private void setupFaces() {
		// The face pages are created with etChatInput, so it must already be bound when this runs.
		List<View> vFaces = FacePagerAdapter.createPages(this, etChatInput);
		vpChatFaces.setAdapter(new FacePagerAdapter(vFaces));
	}

	private void bindListeners() {
		voiceRecorder = new VoiceTouchListener(this, btnSendVoice,
				llTipsSendVoice, contactId);

		etChatInput.setOnTouchListener(new ChatTouchListener(this));
		etChatInput.addTextChangedListener(new ChatTextWatcher(this));
		coIVChatFace.setOnClickListener(this);
		coIVChatAdd.setOnClickListener(this);
		coIVChatMic.setOnClickListener(this);
		btnSendVoice.setOnTouchListener(voiceRecorder);
		btnSendVoice.setOnLongClickListener(voiceRecorder);
		ivChatSendLoc.setOnClickListener(new ChatClickListener(this));
		ivChatSendPic
				.setOnClickListener(new ChatClickListener(this));
		btnSend.setOnClickListener(new ChatClickListener(this));
		srlChatMsg.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		srlChatMsg.setOnRefreshListener(new ChatRefreshListener(this));
	}

	private void showInput() {
		etChatInput.setVisibility(View.VISIBLE);
		etChatInput.setEnabled(true);
	}

	private void sendImage(String path) {
		EMMessage message = EMMessage.createSendMessage(Type.IMAGE);
		ImageMessageBody body = new ImageMessageBody(new File(path));
		message.addBody(body);
		message.setReceipt(contactId);
		conversation.addMessage(message);
		adapter.refresh();
		MessageNotifier.notifyMessageSent(String.valueOf(mContact
				.getContactUserId()));
		// Passing the attachments button to onClick toggles its panel; when the panel is open,
		// this closes it and brings back the plain input box.
		onClick(coIVChatAdd);
		setResult(RESULT_OK);
	}

	void sendLocation(AMapLocation aMapLocation) {
		EMMessage message = EMMessage.createSendMessage(Type.LOCATION);
		LocationMessageBody locBody = new LocationMessageBody(
				aMapLocation.getAddress(), aMapLocation.getLatitude(),
				aMapLocation.getLongitude());
		message.addBody(locBody);
		message.setReceipt(contactId);
		conversation.addMessage(message);
		adapter.refresh();
		MessageNotifier.notifyMessageSent(String.valueOf(mContact
				.getContactUserId()));
		onClick(coIVChatAdd);
		setResult(RESULT_OK);
	}

}
