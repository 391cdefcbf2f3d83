/*
 * Feeds each value of the header height animation started in onRelease into applyHeaderHeight,
 * which truncates it to whole pixels and never goes below 1.
 */
package com.norvelix.android.base.widget.xrecyclerview.PullToRefresh;

import android.animation.ValueAnimator;

class HeaderHeightListener implements ValueAnimator.AnimatorUpdateListener {
    final PullToRefreshRecyclerView recyclerView;

    HeaderHeightListener(PullToRefreshRecyclerView pullToRefreshRecyclerView) {
        this.recyclerView = pullToRefreshRecyclerView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animValue = (Float) animation.getAnimatedValue();
        recyclerView.applyHeaderHeight(animValue);
    }
}
