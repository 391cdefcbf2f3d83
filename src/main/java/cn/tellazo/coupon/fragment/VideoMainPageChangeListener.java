/*
 * Pager listener for the video category pages. It reacts only to a newly selected page and ignores
 * the scrolling callbacks.
 */
package cn.tellazo.coupon.fragment;

import android.support.v4.view.ViewPager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Releases any playing video when the user moves to another video category page.
 */
class VideoMainPageChangeListener implements ViewPager.OnPageChangeListener {
    final RecommendVideoMainFragment fragment;

    VideoMainPageChangeListener(RecommendVideoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Releases every video the manager tracks, not only the one on the page left behind; the
        // position is not used.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
