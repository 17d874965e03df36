/*
 * Picks the placeholder, the contact one when a contact is given and the user's own otherwise, and
 * runs AvatarLoadTask on the activity's UI thread. loadDefaultAvatar is the null-contact case.
 */
package com.talsatia.safety.util;

import android.app.Activity;
import android.widget.ImageView;

import com.talsatia.safety.R;
import com.talsatia.safety.bean.Contact;

public class AvatarLoader {
	
	public static void loadDefaultAvatar(Activity activity, ImageView imgView){
		
		loadAvatar(activity, imgView, null);
	}
	
	public static void loadAvatar(Activity activity, ImageView imgView, Contact contact){
		
		int avatarRes = contact!=null ? R.drawable.default_avatar :R.drawable.default_avatar_self;
		
		activity.runOnUiThread(new AvatarLoadTask(imgView, contact, avatarRes));
	}

}
