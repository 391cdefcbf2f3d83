/*
 * Applies each value of the short arrow flip from animateRotation to arrowImage, for example
 * stepping from 0 toward -180 over 200 ms when the pull passes the header height.
 */
package com.norvelix.android.base.widget.xrecyclerview.PullToRefresh;

import android.animation.ValueAnimator;

class HeaderRotationListener implements ValueAnimator.AnimatorUpdateListener {
    final DefaultHeaderViewCreator headerCreator;

    HeaderRotationListener(DefaultHeaderViewCreator headerViewCreator) {
        this.headerCreator = headerViewCreator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animValue = (Float) animation.getAnimatedValue();
        headerCreator.arrowImage.setRotation(animValue);
    }
}
