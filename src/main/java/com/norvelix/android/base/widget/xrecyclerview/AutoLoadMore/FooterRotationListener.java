/*
 * Copies each animated value from DefaultFooterViewCreator's rotateAnimator into the icon's
 * rotation, which is why iconImage is package-private there.
 */
package com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore;

import android.animation.ValueAnimator;

class FooterRotationListener implements ValueAnimator.AnimatorUpdateListener {
    final DefaultFooterViewCreator footerCreator;

    FooterRotationListener(DefaultFooterViewCreator footerViewCreator) {
        this.footerCreator = footerViewCreator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        footerCreator.iconImage.setRotation(value);
    }
}
