/*
 * Drives the loading spin: each frame of the endless 0-to-360 animator from startLoadingAnimation
 * sets arrowView's rotation, so the loading image turns continuously.
 */
package com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore;

import android.animation.ValueAnimator;

class PushToLoadMoreSpinListener implements ValueAnimator.AnimatorUpdateListener {

    final PushToLoadMoreFooterView footer;

    PushToLoadMoreSpinListener(PushToLoadMoreFooterView footer) {
        this.footer = footer;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float u = (float) animation.getAnimatedValue();
        footer.arrowView.setRotation(u);
    }
}
