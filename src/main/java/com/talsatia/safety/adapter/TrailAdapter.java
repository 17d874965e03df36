/*
 * Shows a list of trails, each row with a start part and an end part: tags and an end dot chosen
 * by share status, then addresses and formatted times. Rows are reused, so all seven views are set
 * on every bind, either to a value or to empty.
 */
package com.talsatia.safety.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.talsatia.safety.R;
import com.talsatia.safety.bean.Trail;
import com.talsatia.safety.util.TimeUtils;

import java.util.List;

public class TrailAdapter extends ArrayAdapter {

    private Context context;
    private int layoutId;

    public TrailAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        this.context = context;
        this.layoutId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, layoutId, null);
        }

        // A reused row already carries its holder, so the views are looked up only once per row.
        TrailViewHolder holder = (TrailViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new TrailViewHolder(convertView);
            convertView.setTag(holder);
        }

        Trail trail = (Trail) getItem(position);
        // Share statuses 1 and 2 set the tags and end icon; any other clears them. Both use the
        // same start tag and differ in the end tag and the dot colour (1 red, 2 green).
        switch (trail.getShareStatus()) {
            case 1:
                holder.tvStartTag.setText(context.getString(R.string.MsgType3Text1));
                holder.tvEndTag.setText(context.getString(R.string.MsgType3Text2));
                holder.ivEndIcon.setImageResource(R.drawable.icon_dot_red);
                break;
            case 2:
                holder.tvStartTag.setText(context.getString(R.string.MsgType3Text1));
                holder.tvEndTag.setText(context.getString(R.string.MsgType3Text3));
                holder.ivEndIcon.setImageResource(R.drawable.icon_dot_green);
                break;
            default:
                // Clearing here keeps a reused row from showing the tags and dot of the trail it
                // showed before.
                holder.tvStartTag.setText("");
                holder.tvEndTag.setText("");
                holder.ivEndIcon.setImageDrawable(null);
                break;
        }
        String startAddress = trail.getStartAddress();
        // An absent or empty address shows as empty text.
        holder.tvStartAddr.setText(TextUtils.isEmpty(startAddress) ? "" : startAddress);
        String startTime = trail.getStartTime();
        // Only a non-empty time is passed to TimeUtils.formatDate; null or empty shows as empty
        // text.
        holder.tvStartTime.setText(TextUtils.isEmpty(startTime) ? "" : TimeUtils.formatDate(startTime));
        String endAddress = trail.getEndAddress();
        holder.tvEndAddr.setText(TextUtils.isEmpty(endAddress) ? "" : endAddress);
        String endTime = trail.getEndTime();
        holder.tvEndTime.setText(TextUtils.isEmpty(endTime) ? "" : TimeUtils.formatDate(endTime));

        return convertView;
    }
}
