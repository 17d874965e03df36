/*
 * Loads an avatar image into an ImageView. It uses the contact's avatar when a contact is given
 * and the signed-in user's own avatar otherwise. The same placeholder resource is passed twice to
 * HttpHelper.loadImage.
 */
package com.talsatia.safety.util;

import android.widget.ImageView;

import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.bean.Contact;

final class AvatarLoadTask implements Runnable{

	final ImageView view;
	final Contact contact;
	final int placeholderRes;
	
	AvatarLoadTask(ImageView view, Contact contact, int placeholderRes){
		
		this.view = view;
		this.contact = contact;
		this.placeholderRes = placeholderRes;
	}
	
	@Override
	public void run(){
		
		// With a null contact, UserManager.getCurrentUser() must return a user here.
		String imageUrl = contact != null ? contact.getContactAvatar() : UserManager.getCurrentUser().getAvatar();
		
		HttpHelper.loadImage(view, imageUrl, placeholderRes, placeholderRes);
	}

}
