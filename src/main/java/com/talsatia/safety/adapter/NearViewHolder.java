/*
 * Holds the icon, name, distance, address and phone views of one place row, filled by ButterKnife
 * from the ids below when NearAdapter first builds the row.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.safety.R;

class NearViewHolder {
    NearViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    @Bind(R.id.iv_near_icon)
    ImageView ivNearIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_distance)
    TextView tvDistance;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_near_tel)
    ImageView ivNearTel;
}
