/*
 * Holds the views of one chat list row: text, avatar, time, image, progress bar and failure icon.
 */
package com.talsatia.safety.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ItemViewHolder {

    TextView contentText;
    ImageView avatar;
    TextView timeText;

    ImageView image;
    ProgressBar progressBar;
    ImageView failIcon;
}
