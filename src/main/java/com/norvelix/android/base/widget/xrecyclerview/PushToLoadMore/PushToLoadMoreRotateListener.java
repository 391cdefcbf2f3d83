/*
 * Drives the arrow's turn between pull and release: each frame of the animator started in
 * rotateArrow sets arrowView's rotation to the animated angle.
 */
package com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore;

import android.animation.ValueAnimator;

class PushToLoadMoreRotateListener implements ValueAnimator.AnimatorUpdateListener {

    final PushToLoadMoreFooterView footer;

    PushToLoadMoreRotateListener(PushToLoadMoreFooterView footer) {
        this.footer = footer;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = (float) animation.getAnimatedValue();
        footer.arrowView.setRotation(f);
    }
}
