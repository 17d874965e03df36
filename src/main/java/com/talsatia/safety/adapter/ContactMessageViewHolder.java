package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

class ContactMessageViewHolder
{

    ContactMessageViewHolder(View view)
    {
        ButterKnife.bind(this, view);
    }

    @Bind({
        0x7f0b00d9
    })
    Button btnAccept;
    @Bind({
        0x7f0b00da
    })
    Button btnRefuse;
    @Bind({
        0x7f0b0063
    })
    ImageView ivAvatar;
    @Bind({
            0x7f0b00d8
    })
    LinearLayout llOperate;
    @Bind({
        0x7f0b0076
    })
    TextView tvName;
    @Bind({
        0x7f0b00d1
    })
    TextView tvTime;
}
