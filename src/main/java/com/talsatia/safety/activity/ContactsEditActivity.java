/*
 * Lets the user edit their contacts in a draggable grid, with the first contact also shown in a
 * header. onStart refills the shared contacts list from ContactDao, passes it to the grid adapter
 * and refreshes the header. onCreate hands this activity to listener objects for the action bar,
 * the grid and the header. A friend picked in SelectFriendActivity comes back as request 1, is
 * turned into a Contact and passed to ContactDao.addContact. Pressing back while the grid is in
 * edit mode shows a dialog and leaves edit mode instead of closing the screen.
 */
package com.talsatia.safety.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.adapter.ContactGridAdapter;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.Friend;
import com.talsatia.safety.util.ActionBarUtils;
import com.talsatia.safety.util.AlertDialogs;
import com.talsatia.safety.util.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

import org.askerov.dynamicgrid.DynamicGridView;

public class ContactsEditActivity extends BaseActivity {
    @Bind(R.id.ll_show_contact)
    LinearLayout llShowContact;
    @Bind(R.id.ll_show_contact_avatar)
    LinearLayout llShowContactAvatar;
    @Bind(R.id.iv_avatar)
    ImageView ivContactAvatar;
    @Bind(R.id.tv_contact_name)
    TextView tvContactName;
    @Bind(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @Bind(R.id.dgv_contacts)
    DynamicGridView dgvContacts;

    /**
     * This list object is passed to the adapter in onCreate and read by openContact and
     * updateHeader. loadContacts refills it in place rather than replacing it.
     */
    List<Contact> contacts = new ArrayList<>();
    ContactGridAdapter adapter;

    /**
     * Uses request code 1, which is the case handled in onActivityResult. Any other code would
     * leave the picked friend ignored.
     */
    final void openFriendPicker() {
        Intent intent = createIntent(SelectFriendActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * idx must lie between 0 and contacts.size() - 1, because ArrayList.get throws outside that
     * range.
     */
    void openContact(int idx) {
        Intent intent = createIntent(ContactActivity.class);
        intent.putExtra("contact", contacts.get(idx));
        startActivity(intent);
    }

    /**
     * The header always shows the contact at index 0. An empty list blanks both texts and shows
     * the bg_input_frame drawable in place of an avatar.
     */
    final void updateHeader() {
        if (contacts.size() == 0) {
            tvContactName.setText("");
            tvContactPhone.setText("");
            ivContactAvatar.setImageResource(R.drawable.bg_input_frame);
        } else {
            Contact c = contacts.get(0);
            tvContactName.setText(c.getContactName());
            tvContactPhone.setText(c.getContactPhone());
            AvatarLoader.loadAvatar(this, ivContactAvatar, c);
        }
    }

    /**
     * Clears the list and the adapter before refilling them, so repeated calls do not add
     * duplicates. adapter must already exist, which holds because onStart runs after onCreate.
     */
    public void loadContacts() {
        contacts.clear();
        for (Contact contact : (List<Contact>) ContactDao.getContactList()) {
            contacts.add(contact);
        }

        adapter.clear();
        adapter.add(contacts);
        updateHeader();
    }

    public void confirmInvite(String phone) {
        // The phone number is stored in the callback, so the dialog's answer can act on that
        // number.
        AlertDialogs.showDeleteDialog(this, new ContactsShareCallback(this, phone));
    }


    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        if (result == Activity.RESULT_OK) {
            switch (request) {
                case 1:
                    Friend friend = (Friend) data.getSerializableExtra("friend");
                    if (friend != null) {
                        Contact contact = new Contact();
                        contact.setContactName(friend.getName());
                        contact.setContactPhone(friend.getPhone());
                        contact.setContactType(1);
                        ContactDao.addContact(contact, this, new ContactsEditResultListener(this));
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (dgvContacts.isEditMode()) {
            AlertDialogs.showLogoutDialog(this, new ContactsOrderSaveCallback(this));
            adapter.disableEditMode();
            dgvContacts.stopEditMode();
        } else
            super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_edit);
        // Binding must come after setContentView and before any use of the view fields below.
        ButterKnife.bind(this);

        ActionBarUtils.showActionBar(this, getString(R.string.edit_myfriends), true, R.drawable.ic_add,
                new ContactsEditClickListener(this));
        ContactDao.adjustAvatarLayouts(llShowContact, llShowContactAvatar);


        // The adapter gets the shared contacts list, which is still empty here. loadContacts fills
        // it in onStart.
        adapter = new ContactGridAdapter(this, contacts, 3);
        dgvContacts.setAdapter(adapter);

        dgvContacts.setOnDragListener(new ContactsOrderChangeListener(this));


        dgvContacts.setOnItemClickListener(new ContactsEditItemClickListener(this));
        dgvContacts.setOnItemLongClickListener(new ContactsEditItemLongClickListener(this));
        llShowContact.setOnClickListener(new ContactsEditHeaderClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadContacts();
    }

}
