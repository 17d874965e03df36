package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.TextView;

// Referenced classes of package com.talsatia.safety.adapter:
//            FriendAdapter$ViewHolder

public class FriendAdapter$ViewHolder$$ViewBinder
    implements butterknife.ButterKnife.ViewBinder
{

    public FriendAdapter$ViewHolder$$ViewBinder()
    {
    }

    /**
     * Fills the three text fields. A missing id or a non-TextView fails with the quoted field
     * name. The ids must match the R.id values in FriendAdapter$ViewHolder.
     */
    public void bind(butterknife.ButterKnife.Finder finder, FriendAdapter$ViewHolder friendviewholder, Object obj)
    {
        friendviewholder.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0060, "field 'tvTitle'"), 0x7f0b0060, "field 'tvTitle'");
        friendviewholder.tvName = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0076, "field 'tvName'"), 0x7f0b0076, "field 'tvName'");
        friendviewholder.tvPhone = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0089, "field 'tvPhone'"), 0x7f0b0089, "field 'tvPhone'");
    }

    /**
     * This is the untyped ViewBinder entry point. The cast fails for any other holder class.
     */
    public void bind(butterknife.ButterKnife.Finder finder, Object obj, Object obj1)
    {
        bind(finder, (FriendAdapter$ViewHolder)obj, obj1);
    }

    /**
     * Nulls the three references so the holder drops the row's views.
     */
    public void unbind(FriendAdapter$ViewHolder friendviewholder)
    {
        friendviewholder.tvTitle = null;
        friendviewholder.tvName = null;
        friendviewholder.tvPhone = null;
    }

    public void unbind(Object obj)
    {
        unbind((FriendAdapter$ViewHolder)obj);
    }
}
