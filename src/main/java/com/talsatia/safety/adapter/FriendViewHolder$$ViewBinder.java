/*
 * Fills and clears the three text fields of a FriendViewHolder for ButterKnife; the Object
 * overloads cast the holder and delegate to the typed methods.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.TextView;

public class FriendViewHolder$$ViewBinder
    implements butterknife.ButterKnife.ViewBinder
{

    /**
     * Keeps no state between calls.
     */
    public FriendViewHolder$$ViewBinder()
    {
    }

    /**
     * Fills the three text fields. A missing id or a non-TextView fails with the quoted field
     * name. The ids must match the R.id values in FriendViewHolder.
     */
    public void bind(butterknife.ButterKnife.Finder finder, FriendViewHolder friendviewholder, Object obj)
    {
        friendviewholder.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0060, "field 'tvTitle'"), 0x7f0b0060, "field 'tvTitle'");
        friendviewholder.tvName = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0076, "field 'tvName'"), 0x7f0b0076, "field 'tvName'");
        friendviewholder.tvPhone = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0089, "field 'tvPhone'"), 0x7f0b0089, "field 'tvPhone'");
    }

    /**
     * A holder of any other type throws ClassCastException here.
     */
    public void bind(butterknife.ButterKnife.Finder finder, Object obj, Object obj1)
    {
        bind(finder, (FriendViewHolder)obj, obj1);
    }

    /**
     * Clearing the fields drops the holder's references to the row views; bind must run again
     * before use.
     */
    public void unbind(FriendViewHolder friendviewholder)
    {
        friendviewholder.tvTitle = null;
        friendviewholder.tvName = null;
        friendviewholder.tvPhone = null;
    }

    public void unbind(Object obj)
    {
        unbind((FriendViewHolder)obj);
    }
}
