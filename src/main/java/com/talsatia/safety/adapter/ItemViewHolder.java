package com.talsatia.safety.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds the views of one chat row: the header fields and the send-state indicators.
 */
public class ItemViewHolder {

    TextView timeText;
    ImageView avatar;
    TextView nameText;

    ImageView statusIcon;
    ProgressBar progressBar;
    ImageView failIcon;
}
