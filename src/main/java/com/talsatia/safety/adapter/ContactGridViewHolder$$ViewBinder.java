/*
 * ButterKnife binder that fills and clears the four view fields of ContactGridViewHolder. The
 * typed bind finds each id in the source with findRequiredView and casts it with castView. The
 * untyped bind and unbind cast their argument to ContactGridViewHolder and delegate to the typed
 * overloads. After unbind all four fields are null.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ContactGridViewHolder$$ViewBinder
    implements butterknife.ButterKnife.ViewBinder
{

    public ContactGridViewHolder$$ViewBinder()
    {
    }

    public void bind(butterknife.ButterKnife.Finder finder, ContactGridViewHolder contactgridviewholder, Object obj)
    {
        // Each lookup is required: a view missing from the source makes findRequiredView throw
        // with the quoted field name. A view of the wrong class makes castView throw instead.
        contactgridviewholder.ivAvatar = (ImageView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0063, "field 'ivAvatar'"), 0x7f0b0063, "field 'ivAvatar'");
        contactgridviewholder.llAvatar = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00d6, "field 'llAvatar'"), 0x7f0b00d6, "field 'llAvatar'");
        contactgridviewholder.tvName = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0076, "field 'tvName'"), 0x7f0b0076, "field 'tvName'");
        contactgridviewholder.ivDel = (ImageView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00d7, "field 'ivDel'"), 0x7f0b00d7, "field 'ivDel'");
    }

    /**
     * This is the untyped ViewBinder entry point. The cast fails for any other holder class.
     */
    public void bind(butterknife.ButterKnife.Finder finder, Object obj, Object obj1)
    {
        bind(finder, (ContactGridViewHolder)obj, obj1);
    }

    /**
     * Clears every view reference, so the holder no longer points at the row's views.
     */
    public void unbind(ContactGridViewHolder contactgridviewholder)
    {
        contactgridviewholder.ivAvatar = null;
        contactgridviewholder.llAvatar = null;
        contactgridviewholder.tvName = null;
        contactgridviewholder.ivDel = null;
    }

    /**
     * The cast throws ClassCastException when the object is not a ContactGridViewHolder.
     */
    public void unbind(Object obj)
    {
        unbind((ContactGridViewHolder)obj);
    }
}
