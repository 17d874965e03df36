/*
 * Holds the contact name text and selection check box of one row; the constructor fills both at
 * once from the row view through ButterKnife.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.safety.R;

class SelectShareLocContactsViewHolder {

    @Bind(R.id.tv_contact_name)
    TextView tvContactName;
    @Bind(R.id.cb_selected)
    CheckBox cbSelected;

    SelectShareLocContactsViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
