package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.safety.R;

/**
 * Holds the seven views of a trail row: tag, address and time for the start, and icon, tag,
 * address and time for the end.
 */
class TrailViewHolder {

    @Bind(R.id.tv_start_tag_adp_share_info)
    TextView tvStartTag;
    @Bind(R.id.tv_start_addr_adp_share_info)
    TextView tvStartAddr;
    @Bind(R.id.tv_start_time_adp_share_info)
    TextView tvStartTime;
    @Bind(R.id.iv_end_icon_adp_share_info)
    ImageView ivEndIcon;
    @Bind(R.id.tv_end_tag_adp_share_info)
    TextView tvEndTag;
    @Bind(R.id.tv_end_addr_adp_share_info)
    TextView tvEndAddr;
    @Bind(R.id.tv_end_time_adp_share_info)
    TextView tvEndTime;


    TrailViewHolder(View view) {
        // Fills all seven fields from the row view with ButterKnife.
        ButterKnife.bind(this, view);
    }
}
