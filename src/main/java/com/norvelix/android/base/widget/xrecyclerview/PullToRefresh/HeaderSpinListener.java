/*
 * Applies each value of the endless loading spin from startSpin to arrowImage, turning it from 0
 * to 360 every 500 ms until stopRefreshing or a new animation cancels it.
 */
package com.norvelix.android.base.widget.xrecyclerview.PullToRefresh;

import android.animation.ValueAnimator;

class HeaderSpinListener implements ValueAnimator.AnimatorUpdateListener {
    final DefaultHeaderViewCreator headerCreator;

    HeaderSpinListener(DefaultHeaderViewCreator headerViewCreator) {
        this.headerCreator = headerViewCreator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animValue = (Float) animation.getAnimatedValue();
        headerCreator.arrowImage.setRotation(animValue);
    }
}
