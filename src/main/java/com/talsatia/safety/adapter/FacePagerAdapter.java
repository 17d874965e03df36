/*
 * Turns the face list into swipeable pages. buildPages splits the list with
 * FaceGridAdapter.splitIntoPages and inflates one grid page per chunk, each with its own adapter
 * and click listener, all writing into the same EditText. The pager adapter then only attaches and
 * detaches those prebuilt views, which stay in the list.
 */
package com.talsatia.safety.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.talsatia.safety.R;
import com.talsatia.safety.common.Face;
import com.talsatia.safety.util.EmojiTextFormatter;
import com.talsatia.safety.view.ExpandGridView;

import java.util.ArrayList;
import java.util.List;

public class FacePagerAdapter extends PagerAdapter {

    private List<View> pages = null;

    public FacePagerAdapter(List<View> views) {
        pages = views;
    }

    public static List<View> createPages(Context context, EditText baseEditTxt) {
        // Uses the shared EmojiTextFormatter.faces list as the source.
        return buildPages(context, EmojiTextFormatter.faces, baseEditTxt);
    }

    public static List<View> buildPages(Context context, List<Face> emotions, final EditText baseEditText) {
        List<View> views = new ArrayList<View>();
        List<List<Face>> emotionSets = FaceGridAdapter.splitIntoPages(emotions);
        for (int i = 0; i < emotionSets.size(); i++) {
            View page = View.inflate(context, R.layout.page_face, null);
            ExpandGridView gv = (ExpandGridView) page.findViewById(R.id.face_gridview);
            FaceGridAdapter emotionGridAdapter = new FaceGridAdapter(context, R.layout.item_face, emotionSets.get(i));
            gv.setAdapter(emotionGridAdapter);
            gv.setOnItemClickListener(new FaceItemClickListener(emotionGridAdapter, baseEditText, context));
            views.add(page);
        }

        return views;
    }

    /**
     * The page view itself is returned as the key, which is why isViewFromObject compares by
     * identity.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pages.get(position));
        return pages.get(position);
    }

    /**
     * Removing the view leaves it in the list, so returning to that position re-adds the same
     * page.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
