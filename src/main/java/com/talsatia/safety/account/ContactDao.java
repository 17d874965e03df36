/*
 * Keeps a sorted in-memory copy of the local contact table and sends contact changes to the
 * server. Local-only methods write the inherited database and then call reloadContacts to rebuild
 * the shared contactList. Server changes pair an ApiHelper call with a parameter processor and a
 * listener. Only the listener's success path touches the local table, so a failed request leaves
 * local data as it was.
 */
package com.talsatia.safety.account;

import android.content.ContentValues;
import android.database.Cursor;
import android.widget.LinearLayout;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.commonlib.http.CursorValues;
import com.talsatia.safety.R;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.util.AvatarSizeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactDao extends ApiHelper {

	/**
	 * Shared with this package's listeners and returned live by getContactList; reloads clear and
	 * refill this same object, so held references see each reload.
	 */
	static List contactList = new ArrayList();
	
	/**
	 * Searches the cache, not the database; a null id returns null, and among several matches the
	 * first in sorted order wins.
	 */
	public static Contact findContactByUserId(Integer userId) {
		if (userId != null) {
			for(Contact contact : (List<Contact>)contactList) {
				if (userId.equals(contact.getContactUserId())) {
					return contact;
				}
			}
		}
		return null;
	}
	
	public static void adjustAvatarLayouts(LinearLayout avatarLayout, LinearLayout avatarContainer) {
		int cw = AvatarSizeHelper.getAvatarSize();
		// Integer arithmetic truncates, so a width of 500 gives 500*422/1029 = 205.
		int ch = cw * 422 / 1029;
		AvatarSizeHelper.setViewSize(avatarLayout, cw, ch);
		// The square side is that height minus the margin on both sides: height 205 with margin 10
		// gives 185.
		int size = ch - 2 * resources.getDimensionPixelSize(R.dimen.avatar_margin);
		AvatarSizeHelper.setViewSize(avatarContainer, size, size);
		
	}
	
	public static void loadContacts(LoadListener listener) {
		List serverContacts = new ArrayList();
		// The same list goes to refreshPage and to ContactSyncListener, which reads it once the
		// request succeeds.
		refreshPage(null, serverContacts, Contact.class, new ContactSyncListener(serverContacts, listener), null, null);
	}
	
	public static void updateContact(Contact contact) {
		String whereClause = "__id = ?";
		String whereArgs[] = new String[] {String.valueOf(contact.get__id())};
		database.update("contact", toContentValues(contact), whereClause, whereArgs);
		reloadContacts();
	}

	public static void addContact(Contact contact, BaseActivity activity, LoadListener listener) {
		submitContact(contact, 0, activity, listener);
	}

	public static void removeContact(Contact contact, LoadListener listener) {
		submitContactRemoval(contact, 1, listener);
	}
	
	/**
	 * Shared by addContact (type 0) and acceptContact (type 2); the type goes out as
	 * contactReqType and also into the listener, which checks it for the invite case.
	 */
	private static void submitContact(Contact contact, Integer option, BaseActivity activity, LoadListener listener) {
		create(contact, Contact.class, new ContactInsertListener(contact, option, activity, listener), null,
				new AddContactParams(option));
	}

	/**
	 * Shared by removeContact (type 1) and refuseContact (type 5); the local row is removed only
	 * after success, in ContactDeleteListener.
	 */
	public static void submitContactRemoval(Contact contact, Integer option, LoadListener listener) {
		deleteById(contact, Contact.class, new ContactDeleteListener(contact, listener), null,
				new DeleteContactParams(option));
	}

	public static void syncContactOrder(List list, LoadListener listener) {
		// Sends every contact's id and order in one request; local contact_order values change
		// only after the server accepts.
		updateAll(Contact.class, new ContactOrderUpdateListener(list, listener), null,
			new ContactOrderParams(list));
	}

	public static List getContactList() {
		return contactList;
	}

	public static void deleteContact(Contact contact) {
		// Deletes locally by __id, unlike ContactDeleteListener, which deletes by server id.
		database.delete("contact", "__id = ?", new String[] {""+contact.get__id()});
		reloadContacts();
	}
	
	public static void acceptContact(Contact contact, BaseActivity activity, LoadListener listener) {
		submitContact(contact, 2, activity, listener);
	}

	public static void refuseContact(Contact contact, LoadListener listener) {
		submitContactRemoval(contact, 5, listener);
	}
	
	public static void reloadContacts() {
		// Rebuilds from every row of the contact table, then sorts by Contact's own compareTo; an
		// empty table leaves an empty list.
		contactList.clear();
		Cursor cursor = database.query("contact", null, null, null, null, null, null);
		if (cursor.moveToFirst()) {
			do {
				Contact contact = cursorToContact(cursor);
				contactList.add(contact);
			} while (cursor.moveToNext());
		}
		cursor.close();
		Collections.sort(contactList);
	}

	public static void modifyContact(Contact contact, LoadListener listener) {
		updateById(contact, Contact.class, new ContactUpdateListener(contact, listener), null, null);
	}
	
	/**
	 * Column names must mirror toContentValues, since rows written by one are read back by the
	 * other.
	 */
	private static Contact cursorToContact(Cursor cursor) {
		Contact contact = new Contact();
		contact.set__id(CursorValues.getIntColumn(cursor, "__id"));
		contact.setId(CursorValues.getIntColumn(cursor, "id"));
		contact.setContactUserId(CursorValues.getIntColumn(cursor, "contact_user_id"));
		contact.setContactName(CursorValues.getStringColumn(cursor, "contact_name"));
		contact.setContactPhone(CursorValues.getStringColumn(cursor, "contact_phone"));
		contact.setContactCountryCode(CursorValues.getStringColumn(cursor, "contact_country_code"));
		contact.setContactNick(CursorValues.getStringColumn(cursor, "contact_nick"));
		contact.setContactAvatar(CursorValues.getStringColumn(cursor, "contact_avatar"));
		contact.setContactType(CursorValues.getIntColumn(cursor, "contact_type"));
		contact.setContactShareLocation(CursorValues.getIntColumn(cursor, "contact_share_location"));
		contact.setContactOrder(CursorValues.getIntColumn(cursor, "contact_order"));
		return contact;
	}
	
	static ContentValues toContentValues(Contact contact) {
		ContentValues values = new ContentValues();
		CursorValues.putInteger(values, "__id", contact.get__id());
		CursorValues.putInteger(values, "id", contact.getId());
		CursorValues.putInteger(values, "contact_user_id", contact.getContactUserId());
		CursorValues.putString(values, "contact_name", contact.getContactName());
		CursorValues.putString(values, "contact_phone", contact.getContactPhone());
		CursorValues.putString(values, "contact_country_code", contact.getContactCountryCode());
		CursorValues.putString(values, "contact_nick", contact.getContactNick());
		CursorValues.putString(values, "contact_avatar", contact.getContactAvatar());
		CursorValues.putInteger(values, "contact_type", contact.getContactType());
		CursorValues.putInteger(values, "contact_share_location", contact.getContactShareLocation());
		CursorValues.putInteger(values, "contact_order", contact.getContactOrder());
		return values;
	}

	public static List getFriendContacts() {
		List friendList = new ArrayList();
		for(Contact contact : (List<Contact>)contactList) {
			// Only type 3 passes; the result is a new list, so changing it leaves the cache alone.
			if (contact.getContactType().intValue() == 3) {
				friendList.add(contact);
			}
		}
		return friendList;
	}

	
}
