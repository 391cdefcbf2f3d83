/*
 * Pages a list of fragments in a ViewPager, with titles supplied separately through setTitles.
 * Each page takes 0.8 of the pager width, which leaves part of the next page visible.
 */
package cn.tellazo.coupon.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norvelix.android.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapterForMyInviteCodPic extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;
    private ArrayList<String> titles;

    public BaseFragmentAdapterForMyInviteCodPic(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        // The adapter reads this list directly for items and count.
        this.fragments = fragments;
    }

    /**
     * This form sets no fragment list, so getItem and getCount have nothing to read unless the
     * other constructor is used.
     */
    public BaseFragmentAdapterForMyInviteCodPic(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Requires setTitles to have been called with at least position + 1 titles.
        return titles.get(position);
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
    }

    @Override
    public float getPageWidth(int position) {
        // A fraction of the pager's width, the same for every page.
        return 0.8f;
    }
}
