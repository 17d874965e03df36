/*
 * Holds the seven views of one trail row, three for the start and four for the end including its
 * dot icon; the constructor fills them from the row view with ButterKnife.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.safety.R;

class TrailViewHolder {

    @Bind(R.id.tv_start_tag)
    TextView tvStartTag;
    @Bind(R.id.tv_start_addr)
    TextView tvStartAddr;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.iv_end_icon)
    ImageView ivEndIcon;
    @Bind(R.id.tv_end_tag)
    TextView tvEndTag;
    @Bind(R.id.tv_end_addr)
    TextView tvEndAddr;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;


    TrailViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
