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

/**
 * Holds pages that are built in advance. instantiateItem adds the view and returns the view itself
 * as the key, which isViewFromObject compares by identity.
 */
public class FacePagerAdapter extends PagerAdapter {

    private List<View> pages = null;

    public FacePagerAdapter(List<View> views) {
        pages = views;
    }

    public static List<View> createPages(Context context, EditText baseEditTxt) {
        return buildPages(context, EmojiTextFormatter.faces, baseEditTxt);
    }

    public static List<View> buildPages(Context context, List<Face> emotions, final EditText baseEditText) {
        List<View> views = new ArrayList<View>();
        // One grid page per group. Every grid writes into the same EditText.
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

    @Override
    public Object instantiateItem(View arg0, int arg1) {
        ((ViewPager) arg0).addView(pages.get(arg1));
        return pages.get(arg1);
    }

    /**
     * Removes the view from the pager but keeps it in the list, so the same view can be added
     * again.
     */
    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager) arg0).removeView(pages.get(arg1));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
