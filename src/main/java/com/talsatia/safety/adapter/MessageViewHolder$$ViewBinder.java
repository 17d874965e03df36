/*
 * Binds and releases the five views of a MessageViewHolder for ButterKnife. The typed bind
 * resolves each id through the Finder, the Object overloads cast the holder and delegate, and
 * unbind nulls every field.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MessageViewHolder$$ViewBinder
    implements butterknife.ButterKnife.ViewBinder
{

    /**
     * Keeps no state; each call acts only on the holder passed in.
     */
    public MessageViewHolder$$ViewBinder()
    {
    }

    /**
     * Fills the five holder fields. A missing id or a wrong view type fails with the quoted field
     * name. The ids must match the R.id values in MessageViewHolder.
     */
    public void bind(butterknife.ButterKnife.Finder finder, MessageViewHolder messageviewholder, Object obj)
    {
        messageviewholder.ivAvatar = (ImageView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0063, "field 'ivAvatar'"), 0x7f0b0063, "field 'ivAvatar'");
        messageviewholder.tvName = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0076, "field 'tvName'"), 0x7f0b0076, "field 'tvName'");
        messageviewholder.tvTime = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00d1, "field 'tvTime'"), 0x7f0b00d1, "field 'tvTime'");
        messageviewholder.tvMessage = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00de, "field 'tvMessage'"), 0x7f0b00de, "field 'tvMessage'");
        messageviewholder.tvUnreadLabel = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00df, "field 'tvUnreadLabel'"), 0x7f0b00df, "field 'tvUnreadLabel'");
    }

    /**
     * Reached through the ViewBinder interface; a holder of another type throws ClassCastException
     * before any lookup.
     */
    public void bind(butterknife.ButterKnife.Finder finder, Object obj, Object obj1)
    {
        bind(finder, (MessageViewHolder)obj, obj1);
    }

    /**
     * Once cleared, the holder no longer references the row views, and bind must run again before
     * they are read.
     */
    public void unbind(MessageViewHolder messageviewholder)
    {
        messageviewholder.ivAvatar = null;
        messageviewholder.tvName = null;
        messageviewholder.tvTime = null;
        messageviewholder.tvMessage = null;
        messageviewholder.tvUnreadLabel = null;
    }

    /**
     * Casts and delegates like the Object bind.
     */
    public void unbind(Object obj)
    {
        unbind((MessageViewHolder)obj);
    }
}
