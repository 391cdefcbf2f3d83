/*
 * Feeds the springback animation to the list. It subtracts the natural height from each animated
 * height because setHeaderHeight adds it back, so 400 with a natural 300 becomes 100.
 */
package com.norvelix.android.base.widget.xrecyclerview.Springback;

import android.animation.ValueAnimator;

class SpringbackHeightListener implements ValueAnimator.AnimatorUpdateListener {

    final HeaderSpringbackRecyclerView header;

    SpringbackHeightListener(HeaderSpringbackRecyclerView recyclerView) {
        header = recyclerView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = (float) animation.getAnimatedValue() - header.header.getHeaderHeight();
        header.setHeaderHeight(f);
    }
}
