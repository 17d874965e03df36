/*
 * Top dialog for choosing friends to share location with. bindViews loads the friend contacts into
 * the list. Confirm closes the dialog, joins the ids of the contacts whose share flag is 1, and
 * starts sharing through TrailManager with ShareLocCallback; when no contact is flagged it shows a
 * toast instead.
 */
package com.talsatia.safety.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.account.TrailManager;
import com.talsatia.safety.adapter.SelectShareLocContactsAdapter;
import com.talsatia.safety.bean.Contact;

import java.util.List;

public class ShareLocationDialog extends TopDialog implements View.OnClickListener {

    private List<Contact> contacts = null;

    public ShareLocationDialog(BaseActivity activity) {
        super(activity, R.layout.dialog_select_share_loc_contacts);
    }

    @Override
    protected void bindViews(View parent) {
        ListView lv = (ListView) parent.findViewById(R.id.selectSharLocLv);
        // Kept in the field so confirm reads the same objects the list adapter shows. Because
        // bindViews runs twice, the list from the later call is the one used.
        contacts = ContactDao.getFriendContacts();
        lv.setAdapter(new SelectShareLocContactsAdapter(activity, R.layout.item_select_share_loc_contacts, contacts));
        parent.findViewById(R.id.btn_confirm).setOnClickListener(this);
        parent.findViewById(R.id.filterCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_confirm:
            StringBuilder stringBuilder = new StringBuilder("");
            dismiss();
            // comma-separated ids of the contacts chosen for location sharing
            boolean isFirst = true;
            for (Contact contact : contacts) {
                if (contact.getContactShareLocation().intValue() == 1) {
                    // Example: if contacts 12 and 7 are flagged, the first gets no leading comma
                    // and the result is "12,7".
                    stringBuilder.append(isFirst ? "" : ",");
                    stringBuilder.append(contact.getContactUserId());
                    isFirst = false;
                }
            }

            // Empty text means no contact was flagged.
            if (TextUtils.isEmpty(stringBuilder.toString())) {
                activity.showToast(R.string.tips_no_share_loc);
            } else {
                TrailManager.startShare(new ShareLocCallback(this), stringBuilder.toString());
            }
            break;
        case R.id.filterCancel:
            dismiss();
            break;
        }
    }
}
