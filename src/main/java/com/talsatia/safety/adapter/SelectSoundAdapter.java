/*
 * Lists sound names and marks one of them, the one at selectedIndex, with a visible icon.
 */
package com.talsatia.safety.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class SelectSoundAdapter extends ArrayAdapter {

    private Context context;
    private int layoutId;
    /**
     * Position of the marked row; a value that matches no position, such as -1, marks none.
     */
    private int selectedIndex;

    public SelectSoundAdapter(Context context, int resource, String[] objects, int selectedIndex) {
        super(context, resource, objects);
        this.context = context;
        this.layoutId = resource;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Only stores the index; rows show the change the next time getView runs, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, layoutId, null);
        }

        SelectSoundViewHolder holder = (SelectSoundViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new SelectSoundViewHolder(convertView);
            convertView.setTag(holder);
        }

        String sound = (String) getItem(position);
        holder.tvSound.setText(sound);
        // INVISIBLE rather than GONE keeps the icon's space, so unmarked rows line up with the
        // marked one; with selectedIndex 2 only the third row shows it.
        holder.ivChatSound.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);

        return convertView;
    }
}
