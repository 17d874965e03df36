/*
 * Builds one contact tile, or an add tile when the contact is null, from an inflated layout sized
 * by the screen width. The constructor does all the work: it sizes the container and avatar, sets
 * the background shape, and picks where the avatar comes from. Only for a real contact does it
 * make the tile open ContactActivity on click. The static create methods wrap the constructor and
 * return just the inflated view.
 */
package com.talsatia.safety.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.talsatia.commonlib.view.CircleImageView;
import com.talsatia.safety.R;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.activity.ContactActivity;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.util.AvatarLoader;
import com.talsatia.safety.util.AvatarSizeHelper;

public class ContactItemView implements View.OnClickListener {
    private Activity activity;
    private Contact contact;
    private View view;

    public ContactItemView(Activity activity, Contact contact, int drawable) {
        this.activity = activity;
        this.contact = contact;
        // On a 1080 px wide screen this gives logicalSize 120, padding 24 and a tile width of 168,
        // with the avatar as a 120 px square inside the padding.
        int logicalSize = AvatarSizeHelper.getScreenWidth() / 9;
        int padding = logicalSize / 5;
        int width = logicalSize + 2 * padding;
        int height;
        Drawable bg = activity.getResources().getDrawable(drawable);
        if (bg != null) {
            float w = bg.getIntrinsicWidth();
            float h = bg.getIntrinsicHeight();
            // Height keeps the background's aspect ratio at the tile width: a 100 by 120 drawable
            // gives 120 / 100 * 168 = 201.6, which is truncated to 201.
            height = (int) (h / w * width);
        } else {
            height = 0;
        }

        view = View.inflate(activity, R.layout.item_view_contact, null);
        CircleImageView avatarIV = (CircleImageView) view.findViewById(R.id.iv_contact_avatar);
        LinearLayout container = (LinearLayout) view.findViewById(R.id.ll_container);

        AvatarSizeHelper.setViewSize(container, width, height);
        AvatarSizeHelper.setViewSize(avatarIV, logicalSize, logicalSize);
        container.setPadding(padding, padding, padding, padding);
        container.setBackgroundResource(drawable);

        if (contact == null) {
            // The add tile shows the stock avatar when the signed-in user has no avatar, and
            // otherwise asks AvatarLoader for the default avatar; it never gets a click listener.
            if (TextUtils.isEmpty(UserManager.getCurrentUser().getAvatar())) {
                avatarIV.setImageResource(R.drawable.ic_avatar);
            } else {
                AvatarLoader.loadDefaultAvatar(activity, avatarIV);
            }
        } else {
            if (TextUtils.isEmpty(contact.getContactAvatar())) {
                avatarIV.setImageResource(R.drawable.ic_avatar);
            } else {
                AvatarLoader.loadAvatar(activity, avatarIV, contact);
            }
            container.setOnClickListener(this);
        }
    }

    public static View createAddButton(Activity activity) {
        return createView(activity, null, R.drawable.ic_shape_add);
    }

    public static View createContactView(Activity activity, Contact contact) {
        return createView(activity, contact, R.drawable.ic_shape_desc);
    }

    public static View createView(Activity activity, Contact contact, int drawable) {
        ContactItemView contactItemView = new ContactItemView(activity, contact, drawable);
        return contactItemView.getView();
    }

    public View getView() {
        return view;
    }

    @Override
    public void onClick(View view) {
        if (contact != null) {
            Intent intent = new Intent(activity, ContactActivity.class);
            intent.putExtra("contact", contact);
            activity.startActivity(intent);
        }
    }
}
