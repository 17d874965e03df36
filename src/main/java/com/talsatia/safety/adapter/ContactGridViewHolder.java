package com.talsatia.safety.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.safety.R;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.util.AlertDialogs;
import com.talsatia.safety.util.AvatarLoader;
import com.talsatia.safety.util.AvatarSizeHelper;

class ContactGridViewHolder
{
    final ContactGridAdapter adapter;

    ContactGridViewHolder(ContactGridAdapter adapter, View view)
    {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    void onDeleteClick(Contact contact)
    {
        AlertDialogs.showClearDialog(adapter.activity, new ContactRemoveTask(this, contact));
    }

    /**
     * editMode is the adapter's edit mode. Every view is set on each call because one holder serves
     * many positions as rows are reused.
     */
    void bindContact(Contact contact, boolean editMode)
    {
        tvName.setText(contact.getContactName());
        // A null or empty avatar path shows a fixed drawable without loading anything.
        if (TextUtils.isEmpty(contact.getContactAvatar()))
        {
            ivAvatar.setImageResource(R.drawable.default_avatar);
        } else
        {
            AvatarLoader.loadAvatar(adapter.activity, ivAvatar, contact);
        }
        Resources resources = adapter.activity.getResources();
        // square cell: a third of what is left after six margins
        int cellSize = (AvatarSizeHelper.getAvatarSize() - resources.getDimensionPixelSize(R.dimen.contact_grid_item_margin) * 6) / 3;
        // With an avatar size of 720 and a margin of 10 px, cellSize = (720 - 60) / 3 = 220. Integer
        // division drops any remainder.
        AvatarSizeHelper.setViewSize(llAvatar, cellSize, cellSize);
        // INVISIBLE keeps the badge's space, so the cell does not shift when edit mode toggles.
        ivDel.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
        ivDel.setOnClickListener(new ContactClickListener(this, contact));
    }

    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.iv_del)
    ImageView ivDel;
    @Bind(R.id.ll_avatar)
    LinearLayout llAvatar;
    @Bind(R.id.tv_name)
    TextView tvName;
}
