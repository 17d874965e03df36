/*
 * Turns three kinds of events into system notifications: a contact message, a chat message and a
 * contact's trail. showNotification picks the path by the object's runtime type. Each path builds
 * a title, a text and the activity intent to open on tap, then calls buildAndShow with a fixed id
 * per kind (chat 1, contact message 2, trail 3). Because the id is fixed, a newer notification of
 * a kind replaces the older one, and cancelNotification takes the same ids.
 */
package com.talsatia.safety.helper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.easemob.chat.EMMessage;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.account.ContactMessageDao;
import com.talsatia.safety.activity.ChatActivity;
import com.talsatia.safety.activity.ContactMessageActivity;
import com.talsatia.safety.activity.MapActivity;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.ContactMessage;
import com.talsatia.safety.bean.Trail;
import com.talsatia.safety.common.SafetyApp;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.util.MessageFormatter;
import com.talsatia.safety.util.StorageDirs;

import java.io.File;

public class NotificationHelper {
	
	private SafetySettings settings = SafetySettings.getInstance();
	
	/**
	 * Created on the first getInstance call and then reused. The settings and application context
	 * are taken from their own singletons when it is built.
	 */
	private static NotificationHelper instance;
	private NotificationManager notificationManager;
	private Context context = SafetyApp.getInstance();
	
	private NotificationHelper(){
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	
	public static NotificationHelper getInstance(){
		if(instance==null){
			instance = new NotificationHelper();
		}
		return instance;
	}

	/**
	 * No notification appears when the sender is not a stored contact.
	 */
	private void showChatNotification(EMMessage msg, boolean isVibrat){
		// The sender id is parsed with Integer.valueOf, so a sender id that is not a number throws
		// NumberFormatException here.
		Contact contact = ContactDao.findContactByUserId(Integer.valueOf(msg.getFrom()));
		if(contact != null){
			Intent intent = new Intent(context, ChatActivity.class);
			intent.putExtra("contact", contact);
			String title = contact.getShowName();
			
			String notificationDesc = MessageFormatter.formatMessage(msg);
			// Id 1 is shared by all chats, so a message from a second contact replaces the first
			// contact's notification and its tap target.
			buildAndShow(title, notificationDesc, intent, 1, isVibrat);
		}
	}
	
	private void showContactNotification(ContactMessage cm, boolean isVibrat) {
		Intent intent = new Intent(context, ContactMessageActivity.class);
		String title = context.getString(R.string.my_messages);
		String notificationDesc = ContactMessageDao.buildMessageTitle(cm);
		// Every contact message shows under the same title, with its text built by
		// ContactMessageDao.
		buildAndShow(title, notificationDesc, intent, 2, isVibrat);
	}	

	private void showTrailNotification(Trail trail, boolean isVibrat) {
		// A trail whose user is not a stored contact is dropped without a notification.
		Contact contact = ContactDao.findContactByUserId(trail.getUserId());
		if(contact != null){
			Intent intent = MapActivity.createIntent(context, trail);
			String notificationDesc = context.getString(R.string.contact_trail_started);
			buildAndShow(contact.getShowName(), notificationDesc, intent, 3, isVibrat);
		}
	}
	
	/**
	 * 生成并显示notification
	 * @param title notification标题
	 * @param notificationDesc	消息内容
	 * @param intent 	点击通知时启动的Intent
	 * @param notificationId  notification的唯一标识
	 * @param isVibrat	是否振动
	 */
	private void buildAndShow(String title, String notificationDesc, Intent intent, int notificationId, boolean isVibrat){
		
		Notification.Builder builder = new Notification.Builder(context)
		.setContentTitle(title)
		.setContentText(notificationDesc)
		.setSmallIcon(R.drawable.ic_launcher);
		
		Notification notification = null;
        
        // build() exists from API 16 on; older releases only offer getNotification().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }
        
        // The notification id is also the PendingIntent request code, so each kind has its own
        // PendingIntent. FLAG_UPDATE_CURRENT gives the existing one the new intent's extras
        // instead of keeping stale ones.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = contentIntent;
		
		// When isVibrat is false, the notification is silent whatever the reminder settings say.
		if(isVibrat){
			//发出声音 or 震动
			if(settings.getReminderChatVibrate()){
				notification.defaults |= Notification.DEFAULT_VIBRATE;
			}
			
			if(settings.getReminderChatSound()){
				int rsIdx = settings.getReminderChatSoundIndex();
				// Index 0 picks the system default sound. Any other index names a file in the
				// app's sound directory through SafetySettings.dangerSoundFiles, e.g. index 2
				// plays that array's third entry.
				if(rsIdx==0){
					notification.defaults |= Notification.DEFAULT_SOUND;
				}else{
					notification.sound = Uri.parse("file://"+StorageDirs.getSoundDir() + File.separator + SafetySettings.dangerSoundFiles[rsIdx]);
				}
			}
		}
		
		// Posting under an id that is already shown replaces that notification.
		notificationManager.notify(notificationId, notification);
	}
	
	/**
	 * 取消Notification
	 * @param notificationId notification的唯一标识
	 */
	public void cancelNotification(int notificationId){
		try {
			// An exception from cancel is printed and swallowed, so it never reaches the caller.
			notificationManager.cancel(notificationId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示Notification
	 * @param object 联系人消息、聊天消息或轨迹
	 * @param isVibrat 是否振动
	 */
	public void showNotification(Object object, boolean isVibrat){
		// A null object, or an object of any other type, is ignored.
		if(object != null){
			if(object instanceof ContactMessage){
				showContactNotification((ContactMessage)object, isVibrat);
			}else if(object instanceof EMMessage){
				showChatNotification((EMMessage)object, isVibrat);
			}else if(object instanceof Trail){
				showTrailNotification((Trail)object, isVibrat);
			}
		}
		
	}


}
