/*
 * Collects name and phone pairs into one list of Friend objects, first from the device's
 * phone-number contacts and then from a second content URI. The static fields are set up when the
 * class is first loaded, so SafetyApp.getAppContext() must already return a context by then.
 */
package com.talsatia.safety.account;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.talsatia.safety.bean.Friend;
import com.talsatia.safety.common.SafetyApp;
import com.talsatia.safety.helper.PinyinConverter;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactReader {

	private static String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, 
											ContactsContract.CommonDataKinds.Phone.NUMBER};
		
	private static Context appContext = SafetyApp.getAppContext();
	private static ContentResolver contentResolver = appContext.getContentResolver();
	private static PinyinConverter pinyinConverter = PinyinConverter.getInstance();

	public static List getPhoneContacts() {
		List contacts = new ArrayList();
		readContactsFromUri(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);
		// Results are appended, not merged, so a number present in both sources appears twice.
		readContactsFromUri(Uri.parse("content://icc/adn"), contacts);
		return contacts;
	}
	
	private static void readContactsFromUri(Uri uri, List contacts) {
		Cursor nameCursor = contentResolver.query(uri, projection, null, null, null);
		if (nameCursor != null && nameCursor.getCount() != 0) {
			while (nameCursor.moveToNext()){
				try {
					String name = nameCursor.getString(0);
					String number = nameCursor.getString(1);
					// Rows with an empty name or number are skipped; dashes and spaces are
					// removed, so 12-34 56 becomes 123456.
					if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(number)) {
				        Friend f = new Friend();
				        f.setName(name);
				        f.setPhone(number.replace("-", "").replace(" ", ""));
				        f.setSortLetters(pinyinConverter.toSortLetters(name));
				        contacts.add(f);
					}
				} catch (Exception e) {
				    e.printStackTrace();
				}
			}
			nameCursor.close();
		} else if (nameCursor != null) {
			nameCursor.close();
		}
	}
		
}
