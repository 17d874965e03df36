/*
 * Shows one contact's profile, with name, phone, avatar, a heart mark for the first contact and a
 * share-location icon, and handles its public View click methods. Most actions need contact type 3
 * and otherwise only show tips_is_not_contact. sendMsg instead dials the contact when the type is
 * not 3. updateViews redraws every shown field from the contact object, so it can be run again
 * after the contact changes.
 */
package com.talsatia.safety.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.account.TrailManager;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.dialog.InputDialog;
import com.talsatia.safety.util.ActionBarUtils;
import com.talsatia.safety.util.AlertDialogs;
import com.talsatia.safety.util.AvatarLoader;
import com.talsatia.safety.util.MediaHelper;

import java.util.List;

public class ContactActivity extends BaseActivity {

	/** 联系人 */
	public Contact contact;
	/** 是否为第一个联系人，第一个联系人头像显示小心 */
	private boolean isFirstContact;

	// 头像区域布局
	@Bind(R.id.ll_show_contact)
	LinearLayout llShowContact;
	// 单击切换显示范围区域
	@Bind(R.id.ll_show_contact_avatar)
	LinearLayout llShowContactAvatar;
	// 头像
	@Bind(R.id.iv_avatar)
	ImageView ivContactAvatar;
	// 心形标记
	@Bind(R.id.iv_contact_heart)
	ImageView ivContactHeart;
	// 姓名
	@Bind(R.id.tv_name)
	TextView tvContactName;
	// 手机号码
	@Bind(R.id.tv_contact_phone)
	TextView tvContactPhone;
	// 开启分享
	@Bind(R.id.iv_contact_share_loc)
	ImageView ivContactShareLoc;
	
	// 名称编辑
	InputDialog nameEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact);
		ButterKnife.bind(this);
		contact = (Contact) getIntent().getSerializableExtra("contact");
		
		ActionBarUtils.showActionBar(this, contact.getShowName(), true);
		List<Contact> contacts = ContactDao.getContactList();
		// indexOf relies on Contact.equals. The heart shows only when this contact is first in the
		// stored list; -1 or any later index hides it.
		isFirstContact = contacts.indexOf(contact) == 0;
		nameEditor = new InputDialog(this,
				new ContactNameCallback(this));
		ContactDao.adjustAvatarLayouts(llShowContact, llShowContactAvatar);
		updateViews();
	}

	/**
	 * 强制更新显示
	 */
	final void updateViews() {
		ivContactHeart.setVisibility(isFirstContact ? View.VISIBLE
				: View.INVISIBLE);
		tvContactName.setText(contact.getContactName());
		tvContactPhone.setText(contact.getContactPhone());
		// A share value of 1 shows the "on" icon; any other value shows "off".
		ivContactShareLoc
				.setImageResource(contact.getContactShareLocation().equals(Integer.valueOf(1)) ? R.drawable.ic_share_loc_on
						: R.drawable.ic_share_loc_off);
		AvatarLoader.loadAvatar(this, ivContactAvatar, contact);
	}

	/**
	 * 弹出输入框修改联系人名称
	 */
	public void changeContactName(View view) {
		nameEditor.show();
	}

	/**
	 * 取得联系人位置信息
	 */
	public void getLoc(View view) {
		if (contact.getContactType().intValue() != 3) {
			showToast(R.string.tips_is_not_contact);
			return;
		}
		Intent intent = createIntent(TrailsActivity.class);
		intent.putExtra("contact", contact);
		startActivity(intent);
	}
	
	/**
	 * 寻找附近医院
	 */
	public void nearHospital(View view) {
		if (contact.getContactType().intValue() != 3) {
			showToast(R.string.tips_is_not_contact);
			return;
		}
		NearActivity.start(this, contact, 2);
	}

	/**
	 * 寻找附近派出所
	 */
	public void nearPolice(View view) {
		if (contact.getContactType().intValue() != 3) {
			showToast(R.string.tips_is_not_contact);
			return;
		}
		NearActivity.start(this, contact, 1);
	}

	/**
	 * 和联系人聊天
	 */
	public void sendMsg(View view) {
		// equals(3) compares the Integer with an autoboxed 3, matching the intValue checks in the
		// other handlers.
		if (contact.getContactType().equals(3)) {
			Intent intent = createIntent(ChatActivity.class);
			intent.putExtra("contact", contact);
			startActivity(intent);
		} else {
			// The number dialled is "+", then the country code, then the phone; for example, 44
			// and 7000 give +447000.
			MediaHelper.callPhone(this, "+" + contact.getContactCountryCode()
					+ contact.getContactPhone());
		}
	}
	
	/**
	 * 设置是否向联系人开启共享
	 */
	public void setShareLoc(View view) {
		if (contact.getContactType().intValue() != 3) {
			showToast(R.string.tips_is_not_contact);
			return;
		}
		final int src = contact.getContactShareLocation();
		// Flips between 0 and 1: (0+1)%2 is 1 and (1+1)%2 is 0. The contact is changed locally
		// before modifyContact runs, and the old value src is handed to the listener.
		final int dst = (src + 1) % 2;
		contact.setContactShareLocation(dst);
		ContactDao.modifyContact(contact, new ContactShareResultListener(this, src));
	}

	/**
	 * 发送位置信息
	 */
	public void shareLoc(View view) {
		if (contact.getContactType().intValue() != 3) {
			showToast(R.string.tips_is_not_contact);
			return;
		}

		// When sharing is not allowed, a tip dialog with ContactShareAddCallback opens instead of
		// sharing.
		if (TrailManager.canShareLocation()) {
			TrailManager.shareLocation(this);
		} else {
			AlertDialogs.showTipDialog(this, new ContactShareAddCallback(this));
		}
	}
}
