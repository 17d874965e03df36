/*
 * Lists nearby places with an icon chosen by place type, name, distance, address and a phone
 * button. Rows with a telephone number get a click listener built from the adapter and that
 * number; rows without one hide the button.
 */
package com.talsatia.safety.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.bean.Near;
import com.talsatia.safety.dialog.ListDialog;

import java.util.List;

public class NearAdapter extends ArrayAdapter {
    Context context;
    private int layoutId;
    ListDialog phoneDialog;

    /**
     * phoneDialog is created only when context is a BaseActivity. Otherwise it stays null.
     */
    public NearAdapter(Context context, int id, List<? extends Object> objects) {
        super(context, id, objects);
        this.context = context;
        this.layoutId = id;
        if (context instanceof BaseActivity) {
            this.phoneDialog = new ListDialog((BaseActivity) context);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(this.context, this.layoutId, null);
        }
        NearViewHolder viewHolder = (NearViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new NearViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        Near near = (Near) getItem(position);
        // Type 1 picks the police icon and every other value, including 0, picks the hospital
        // icon.
        viewHolder.ivNearIcon.setImageResource((near.getType() == 1) ? R.drawable.ic_near_police : R.drawable.ic_near_hospital);
        viewHolder.tvName.setText(near.getName());
        viewHolder.tvDistance.setText(near.getDistance());
        viewHolder.tvAddress.setText(near.getAddress());
        String telephone = near.getTelephone();
        // INVISIBLE keeps the button's space, so rows with and without a number share one layout.
        // Both branches set visibility because a reused row may come from either case.
        if (TextUtils.isEmpty(telephone)) {
            viewHolder.ivNearTel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivNearTel.setVisibility(View.VISIBLE);
            // A new listener on each bind ties the button to this row's number, replacing the one
            // left by a reused row.
            viewHolder.ivNearTel.setOnClickListener(new NearLinkClickListener(this, telephone));
        }
        return convertView;
    }

}
