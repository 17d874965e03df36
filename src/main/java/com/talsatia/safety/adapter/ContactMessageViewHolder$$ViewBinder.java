/*
 * Connects a ContactMessageViewHolder to the views of one row through ButterKnife's ViewBinder
 * contract. The typed bind looks up and casts each id through the Finder. The Object overloads
 * cast the holder and delegate, and unbind clears every field so the holder drops its view
 * references.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ContactMessageViewHolder$$ViewBinder
    implements butterknife.ButterKnife.ViewBinder
{

    /**
     * Keeps no state; each call works only on the holder it is given.
     */
    public ContactMessageViewHolder$$ViewBinder()
    {
    }

    /**
     * Fills the six holder fields from the row view. A missing id makes findRequiredView fail with
     * the quoted field name, and a wrong type makes castView fail. The ids must match
     * ContactMessageViewHolder.
     */
    public void bind(butterknife.ButterKnife.Finder finder, ContactMessageViewHolder contactmessageviewholder, Object obj)
    {
        contactmessageviewholder.ivAvatar = (ImageView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0063, "field 'ivAvatar'"), 0x7f0b0063, "field 'ivAvatar'");
        contactmessageviewholder.tvName = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0076, "field 'tvName'"), 0x7f0b0076, "field 'tvName'");
        contactmessageviewholder.tvTime = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00d1, "field 'tvTime'"), 0x7f0b00d1, "field 'tvTime'");
        contactmessageviewholder.llOperate = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00d8, "field 'llOperate'"), 0x7f0b00d8, "field 'llOperate'");
        contactmessageviewholder.btnAccept = (Button)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00d9, "field 'btnAccept'"), 0x7f0b00d9, "field 'btnAccept'");
        contactmessageviewholder.btnRefuse = (Button)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00da, "field 'btnRefuse'"), 0x7f0b00da, "field 'btnRefuse'");
    }

    /**
     * Entry point used through the interface: a target that is not a ContactMessageViewHolder
     * throws ClassCastException before any view is looked up.
     */
    public void bind(butterknife.ButterKnife.Finder finder, Object obj, Object obj1)
    {
        bind(finder, (ContactMessageViewHolder)obj, obj1);
    }

    /**
     * After this call the holder's fields are null, so bind must run again before they are used.
     */
    public void unbind(ContactMessageViewHolder contactmessageviewholder)
    {
        contactmessageviewholder.ivAvatar = null;
        contactmessageviewholder.tvName = null;
        contactmessageviewholder.tvTime = null;
        contactmessageviewholder.llOperate = null;
        contactmessageviewholder.btnAccept = null;
        contactmessageviewholder.btnRefuse = null;
    }

    /**
     * Casts like the Object bind and delegates to the typed unbind.
     */
    public void unbind(Object obj)
    {
        unbind((ContactMessageViewHolder)obj);
    }
}
