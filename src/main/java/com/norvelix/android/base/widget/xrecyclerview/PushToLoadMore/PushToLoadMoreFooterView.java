/*
 * Draws the load-more footer and follows the list's state changes. Pulling shows the arrow image
 * at -180 degrees with a push-up hint, reaching the release distance turns it to 0 with a release
 * hint, and loading swaps in a loading image that spins until stopAnimation is called. createView
 * must run first, since it sets the view, arrow and text fields that every other method uses. One
 * animator field serves both the arrow turn and the spin, so starting either cancels whichever is
 * running.
 */
package com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.fpr.R;

/**
 * 上拉加载更多底部自定义样式的具体实现
 */
public class PushToLoadMoreFooterView extends PushToLoadMoreFooter {
    /**
     * Package-private so the rotate and spin listeners can set its rotation on each frame.
     */
    ImageView arrowView;
    private TextView tipText;

    private ValueAnimator animator;

    /**
     * The arrow turn lasts 200 ms; one full loading spin lasts 500 ms.
     */
    private int rotateDuration = 200;
    private int loadingDuration = 500;

    /**
     * Height in pixels that the list reads through getFooterHeight: dragging this far switches to
     * release, and loading holds the footer at this height.
     */
    private int footerHeight = 120;

    @Override
    public boolean onPullStateChanged(int distance, int previousState) {
        // From the initial state the arrow is set at once; coming back from release it turns from
        // its current angle; a repeated pull event (previous state 1) falls through both branches
        // and changes nothing.
        if (previousState == 0) {
            arrowView.setImageResource(R.mipmap.base_pull_to_refresh_arrow_down);
            arrowView.setRotation(-180);
            tipText.setText("上推加载更多");
        } else if (previousState == PushToLoadMoreRecyclerView.STATE_RELEASE) {
            rotateArrow(-180);
            tipText.setText("上推加载更多");
        }

        return true;
    }

    @Override
    public boolean onReleaseStateChanged(int distance, int previousState) {
        // Mirrors onPullStateChanged: state 0 sets the arrow upright at once, and state 1 animates
        // it from wherever it stands.
        if (previousState == 0) {
            arrowView.setImageResource(R.mipmap.base_pull_to_refresh_arrow_down);
            arrowView.setRotation(0);
            tipText.setText("松手开始加载");
        } else if (previousState == 1) {
            rotateArrow(0);
            tipText.setText("松手开始加载");
        }
        return true;
    }

    @Override
    public void onLoading() {
        arrowView.setImageResource(R.mipmap.base_pull_to_refresh_loading);
        startLoadingAnimation();
        tipText.setText("正在加载...");
    }

    @Override
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 创建上推加载视图
     *
     * @return 上推加载视图
     */
    @Override
    public View createView(Context context, RecyclerView parent) {
        view = LayoutInflater.from(context).inflate(R.layout.base_push_to_load_more_view, parent, false);
        arrowView = (ImageView) view.findViewById(R.id.basePushToLoadMoreImageView);
        tipText = (TextView) view.findViewById(R.id.basePushToLoadMoreTextView);
        tipText.setText("上推加载更多");
        arrowView.setRotation(180);

        return view;
    }

    /**
     * 设置Footer高度
     *
     * @param height 高度
     */

    @Override
    public void setFooterHeight(int height) {
        footerHeight = height;
    }

    /**
     * 获取Footer高度
     *
     * @return Footer高度
     */
    @Override
    public int getFooterHeight() {
        return footerHeight;
    }

    @Override
    public void hide() {
        view.setVisibility(View.GONE);
    }

    private void startLoadingAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(0, 360).setDuration(loadingDuration);
        animator.addUpdateListener(new PushToLoadMoreSpinListener(this));
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private void rotateArrow(float degrees) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(arrowView.getRotation(), degrees).setDuration(rotateDuration);
        animator.addUpdateListener(new PushToLoadMoreRotateListener(this));
        animator.start();
    }
}
