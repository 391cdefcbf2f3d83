/*
 * FragmentPagerAdapter that serves pages directly from a caller-supplied list, so the page order
 * is the list order.
 */
package com.norvelix.android.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norvelix.android.base.fragment.BaseFragment;

import java.util.List;

/**
 * Pager adapter with one page per fragment of the list.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;

    public BaseFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only for a position it has no fragment for yet; the fragment
        // manager keeps the fragments it has already added.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The list must not be null. Changes to it show only after notifyDataSetChanged is called.
        return fragments.size();
    }
}
