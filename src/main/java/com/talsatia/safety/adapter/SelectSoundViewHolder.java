/*
 * Keeps one sound row's name text and marker icon, both filled from the row view by ButterKnife in
 * the constructor.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.safety.R;

class SelectSoundViewHolder {

    @Bind(R.id.tv_sound)
    TextView tvSound;
    @Bind(R.id.cb_chat_sound)
    ImageView ivChatSound;

    SelectSoundViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
