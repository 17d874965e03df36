package com.talsatia.safety.adapter;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.List;

/**
 * a returns the fragment at a position and b returns the count.
 */
public class ViewPagerAdapter extends android.support.a.a.i {

    List fragments;

    public ViewPagerAdapter(FragmentManager fm, List fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment a(int position) {
        return (Fragment) fragments.get(position);
    }

    /**
     * A null list reports zero pages.
     */
    @Override
    public int b() {
        return fragments == null ? 0 : fragments.size();
    }

}
