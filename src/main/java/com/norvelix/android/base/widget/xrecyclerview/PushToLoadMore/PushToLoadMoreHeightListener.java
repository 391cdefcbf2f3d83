/*
 * Animation listener for the load-more list. Each frame passes the animated height to
 * applyHeaderHeight, which resizes the footer so it settles smoothly after release.
 */
package com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore;

import android.animation.ValueAnimator;

class PushToLoadMoreHeightListener implements ValueAnimator.AnimatorUpdateListener {

    final PushToLoadMoreRecyclerView recyclerView;

    PushToLoadMoreHeightListener(PushToLoadMoreRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = (float) animation.getAnimatedValue();
        recyclerView.applyHeaderHeight(f);
    }
}
