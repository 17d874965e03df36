/*
 * Shows one page of emoji faces as a grid of images. The static splitIntoPages cuts the full face
 * list into the per-page lists that each adapter instance receives.
 */
package com.talsatia.safety.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.talsatia.safety.R;
import com.talsatia.safety.common.Face;

import java.util.ArrayList;
import java.util.List;

public class FaceGridAdapter extends ArrayAdapter<Face> {

    private Context context;
    private int resource;

    public FaceGridAdapter(Context context, int resource, List<Face> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
    }

    // Splits the faces into pages of 20, each page ending with an extra default Face entry;
    // a new page follows as long as the previous one was full.
    public static List<List<Face>> splitIntoPages(List<Face> faces) {
        List<List<Face>> pages = new ArrayList<List<Face>>();
        int index = 0;
        int facesSize = faces.size();
        int len;
        do {
            List<Face> page = new ArrayList<Face>();
            // Example with 45 faces: the pages hold faces 0-19, 20-39 and 40-44, each followed by
            // the extra entry, so 21, 21 and 6 items, and the loop ends when len is 5. With 40
            // faces a third page holds only the extra entry, and an empty list gives just that one
            // page.
            int remaining = facesSize - index * 20;
            len = remaining > 20 ? 20 : remaining;
            int i = 0;
            for (i = 0; i < len; i++) {
                page.add(i, faces.get(index * 20 + i));
            }
            page.add(i, new Face());
            pages.add(index, page);
            index++;
        } while (len >= 20);
        return pages;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell and inflates the item layout only when none is given; the image
        // view is looked up again on every call.
        if (convertView == null) {
            convertView = View.inflate(context, resource, null);
        }

        ImageView iv = (ImageView) convertView.findViewById(R.id.emotionIv);
        Face face = getItem(position);

        iv.setImageResource(face.getFaceId());

        return convertView;
    }
}
