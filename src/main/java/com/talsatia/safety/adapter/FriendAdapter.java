/*
 * Lists friends with name and phone, grouped under letter headers, and answers section queries
 * from each friend's sort letters. A row shows its header only when it is the first row whose sort
 * letters start with its section character. The list must therefore be sorted by those letters for
 * each header to appear once per group.
 */
package com.talsatia.safety.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;

import com.talsatia.safety.bean.Friend;

import java.util.List;

public class FriendAdapter extends ArrayAdapter implements SectionIndexer {
	private Context context;
	private int layoutId;

	public FriendAdapter(Context context, int id, List<? extends Object> objects) {
		super(context, id, objects);
		this.context = context;
		this.layoutId = id;
	}
	
	/**
	 * Scans from the top, so each call costs one pass over the list; -1 means no friend starts
	 * with that character.
	 */
	public int getPositionForSection(int section) {  
        for (int i = 0; i < getCount(); i++) {  
            Friend friend = (Friend) getItem(i);  
            String sortStr = friend.getSortLetters();  
            char firstChar = sortStr.toUpperCase().charAt(0);  
            if (firstChar == section) {  
                return i;  
            }  
        }  
        return -1;  
    }  
  
    public int getSectionForPosition(int position) {  
        // Sort letters must be non-empty, since their first character is read.
        Friend friend = (Friend) getItem(position);  
        return friend.getSortLetters().charAt(0);  
    }  
  
    public Object[] getSections() {  
        return null;  
    }  

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, layoutId, null);
		}
		FriendViewHolder viewHolder = (FriendViewHolder) convertView.getTag();
		if (viewHolder == null) {
			viewHolder = new FriendViewHolder(this, convertView);
			convertView.setTag(viewHolder);
		}
		
		Friend friend = (Friend) getItem(position);
		int section = getSectionForPosition(position);
		
		// With sort letters A, A, B, rows 0 and 2 show headers and row 1 hides its title with
		// GONE.
		if (position == getPositionForSection(section)) {
			viewHolder.tvTitle.setVisibility(View.VISIBLE);
			viewHolder.tvTitle.setText(friend.getSortLetters());
		} else {
			viewHolder.tvTitle.setVisibility(View.GONE);
		}
		viewHolder.tvName.setText(friend.getName());
		viewHolder.tvPhone.setText(friend.getPhone());
		
		return convertView;
	}

}
