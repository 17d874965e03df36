/*
 * Connects a NearViewHolder to its row's five views for ButterKnife. The typed bind looks up and
 * casts each id through the Finder, the Object overloads cast the holder and delegate, and unbind
 * nulls every field.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class NearViewHolder$$ViewBinder
    implements butterknife.ButterKnife.ViewBinder
{

    /**
     * Keeps no state between calls.
     */
    public NearViewHolder$$ViewBinder()
    {
    }

    /**
     * Fills the five holder fields. A missing id or a wrong view type fails with the quoted field
     * name. The ids must match the R.id values in NearViewHolder.
     */
    public void bind(butterknife.ButterKnife.Finder finder, NearViewHolder nearviewholder, Object obj)
    {
        nearviewholder.ivNearIcon = (ImageView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00e0, "field 'ivNearIcon'"), 0x7f0b00e0, "field 'ivNearIcon'");
        nearviewholder.tvName = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b0076, "field 'tvName'"), 0x7f0b0076, "field 'tvName'");
        nearviewholder.tvDistance = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00e1, "field 'tvDistance'"), 0x7f0b00e1, "field 'tvDistance'");
        nearviewholder.tvAddress = (TextView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00e2, "field 'tvAddress'"), 0x7f0b00e2, "field 'tvAddress'");
        nearviewholder.ivNearTel = (ImageView)finder.castView((View)finder.findRequiredView(obj, 0x7f0b00e3, "field 'ivNearTel'"), 0x7f0b00e3, "field 'ivNearTel'");
    }

    /**
     * A holder of another type throws ClassCastException before any view is looked up.
     */
    public void bind(butterknife.ButterKnife.Finder finder, Object obj, Object obj1)
    {
        bind(finder, (NearViewHolder)obj, obj1);
    }

    /**
     * After this the holder keeps no view references; bind must run again before the fields are
     * read.
     */
    public void unbind(NearViewHolder nearviewholder)
    {
        nearviewholder.ivNearIcon = null;
        nearviewholder.tvName = null;
        nearviewholder.tvDistance = null;
        nearviewholder.tvAddress = null;
        nearviewholder.ivNearTel = null;
    }

    /**
     * Casts like the Object bind, then delegates to the typed unbind.
     */
    public void unbind(Object obj)
    {
        unbind((NearViewHolder)obj);
    }
}
