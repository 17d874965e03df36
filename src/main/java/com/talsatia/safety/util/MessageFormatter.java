/*
 * Turns a chat message into a one-line preview text. Location, image and voice messages map to
 * fixed localized labels and text messages return their body. Any other type logs an error and
 * returns an empty string, never null.
 */
package com.talsatia.safety.util;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.talsatia.commonlib.http.Logger;
import com.talsatia.commonlib.http.StringUtils;
import com.talsatia.safety.R;

public class MessageFormatter {

	public static String formatMessage(EMMessage message){
		
		String text = null;
		
		EMMessage.Type fileType = message.getType();
		
		if (fileType == EMMessage.Type.LOCATION) {

			text = StringUtils.getStringById(R.string.message_type_location);

		} else if (fileType == EMMessage.Type.IMAGE) {

			text = StringUtils.getStringById(R.string.message_type_picture);
		} else if (fileType == EMMessage.Type.VOICE) {

			text = StringUtils.getStringById(R.string.message_type_voice);
			
		} else if (fileType == EMMessage.Type.TXT) {

			text = ((TextMessageBody) message.getBody()).getMessage();
		} else {
			text = "";
			Logger.error("message error, unknown type");
		}
		
		return text;
		
	}
}
