/*
 * Draws the default pull-to-refresh header: an arrow that flips once the pull passes the header
 * height, then a spinning loading icon while refreshing. PullToRefreshRecyclerView calls
 * onPullBack or onReleaseReady with the state it is leaving. Each method snaps the arrow when
 * coming from idle, and animates it over 200 ms when crossing from the other state. One
 * rotateAnimator serves both the flip and the spin and is cancelled before each new one, so only
 * one animator writes arrowImage's rotation at a time.
 */
package com.norvelix.android.base.widget.xrecyclerview.PullToRefresh;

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
 * 默认刷新的 Header View Creator
 */
public class DefaultHeaderViewCreator extends HeaderViewCreator {

	/**
	 * 旋转恢复动画时长（毫秒）
	 */
	private int rotateBackDuration = 200;
	/**
	 * 加载动画时长（毫秒）
	 */
	private int loadingDuration = 500;
	/**
	 * 状态文本视图
	 */
	private TextView statusText;
	/**
	 * 箭头图片视图
	 */
	ImageView arrowImage;
	/**
	 * 旋转动画
	 */
	private ValueAnimator rotateAnimator;
	/**
	 * Header View 高度
	 */
	private int headerHeight = 120;

	public DefaultHeaderViewCreator() {

	}


	@Override
	public View createView(Context context, RecyclerView parent) {
		// 创建默认 Header 视图
		headerView = LayoutInflater.from(context).inflate(R.layout.base_pull_to_refresh_refresh_view, parent, false);
		arrowImage = (ImageView) headerView.findViewById(R.id.basePullToRefreshImageView);
		statusText = (TextView) headerView.findViewById(R.id.basePullToRefreshTextView);
		return headerView;
	}


	@Override
	public int getHeaderHeight() {
		return headerHeight;
	}

	@Override
	public boolean onPullBack(int dragHeight, int oldState) {
		// Coming from STATE_PULLING itself changes nothing, so repeated moves below the threshold
		// redraw nothing.
		if (oldState == PullToRefreshRecyclerView.STATE_IDLE) { //箭头向下
			arrowImage.setImageResource(R.mipmap.base_pull_to_refresh_arrow_down);
			arrowImage.setRotation(0);
			statusText.setText("下拉刷新");
		} else if (oldState == PullToRefreshRecyclerView.STATE_RELEASE_TO_REFRESH) {
			animateRotation(0);
			statusText.setText("下拉刷新");
		}
		return true;
	}

	@Override
	public boolean onReleaseReady(int dragHeight, int oldState) {
		if (oldState == PullToRefreshRecyclerView.STATE_IDLE) {
			arrowImage.setImageResource(R.mipmap.base_pull_to_refresh_arrow_down);
			arrowImage.setRotation(180);
			statusText.setText("松手开始刷新");
		} else if (oldState == PullToRefreshRecyclerView.STATE_PULLING) {
			// Animates to -180 while the idle path snaps to 180; either angle turns the arrow
			// upside down.
			animateRotation(-180);
			statusText.setText("松手开始刷新");
		}
		return true;
	}

	@Override
	public void showRefreshing() {
		//设置正在刷新的 Icon 和状态
		arrowImage.setImageResource(R.mipmap.base_pull_to_refresh_loading);
		startSpin();
		statusText.setText("正在刷新...");
	}

	@Override
	public void stopRefreshing() {
		//设置停止刷新
		if (rotateAnimator != null) {
			// Cancelling leaves the icon at whatever angle the spin had reached.
			rotateAnimator.cancel();
		}
	}


	@Override
	public void setHeaderHeight(int height) {
		// Non-positive heights are ignored, keeping the previous value (120 by default).
		if (height > 0){
			this.headerHeight = height;
		}
	}

	/**
	 * 设置旋转角度（带动画）
	 *
	 * @param endAngle 目标角度
	 */
	private void animateRotation(float endAngle) {
		if (rotateAnimator != null) {
			rotateAnimator.cancel();
		}
		// Starting from the current rotation lets a flip that reverses mid-animation turn back
		// from where it stopped instead of jumping.
		rotateAnimator = ObjectAnimator.ofFloat(arrowImage.getRotation(), endAngle).setDuration(rotateBackDuration);
		rotateAnimator.addUpdateListener(new HeaderRotationListener(this));
		rotateAnimator.start();
	}

	/**
	 * 启动旋转动画（无限循环）
	 */
	private void startSpin() {
		if (rotateAnimator != null) {
			rotateAnimator.cancel();
		}

		rotateAnimator = ObjectAnimator.ofFloat(0, 360).setDuration(loadingDuration);
		rotateAnimator.addUpdateListener(new HeaderSpinListener(this));
		rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
		rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
		rotateAnimator.setInterpolator(new LinearInterpolator());
		rotateAnimator.start();
	}
}
