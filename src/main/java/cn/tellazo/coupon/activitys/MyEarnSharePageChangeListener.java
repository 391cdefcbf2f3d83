/*
 * Page-change listener that updates the activity it was built with. Only selection matters here,
 * so the two scroll callbacks are empty.
 */
package cn.tellazo.coupon.activitys;

import android.support.v4.view.ViewPager;

/**
 * Keeps the activity's currentPage on the pager page that is shown, so sharing picks its picture.
 */
class MyEarnSharePageChangeListener implements ViewPager.OnPageChangeListener {
    final MyEarnShareActivity activity;

    MyEarnSharePageChangeListener(MyEarnShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is the zero-based index of the newly selected page. It is written directly into
        // the activity's shared field.
        activity.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
