/*
 * Holds six views of one list row: avatar, name, time, an operate layout and two buttons. The
 * constructor fills them through ButterKnife.bind, which fails if an id is missing or has the
 * wrong type.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.safety.R;

class ContactMessageViewHolder
{

    ContactMessageViewHolder(View view)
    {
        ButterKnife.bind(this, view);
    }

    @Bind(R.id.btn_accept)
    Button btnAccept;
    @Bind(R.id.btn_refuse)
    Button btnRefuse;
    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.ll_operate)
    LinearLayout llOperate;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
}
