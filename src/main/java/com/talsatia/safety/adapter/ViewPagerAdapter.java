/*
 * Backs a fragment pager with a raw list whose elements are cast to Fragment, so the list must
 * hold only Fragment instances. A null list counts as zero pages, so getItem is never reached
 * then.
 */
package com.talsatia.safety.adapter;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.List;

/**
 * getItem returns the fragment at a position and getCount returns the count.
 */
public class ViewPagerAdapter extends android.support.v13.app.FragmentPagerAdapter {

    List fragments;

    public ViewPagerAdapter(FragmentManager fm, List fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

}
