/*
 * Builds and drives the default load-more footer. createView inflates the layout and keeps its
 * icon and text views. The show and hide methods then switch the footer among loading, tap-to-load
 * and no-more-data looks. createView must run before any other method, because each one uses
 * footerView. Taps are passed through the click listener classes to loadMoreListener. One shared
 * rotateAnimator spins the icon, and each state change cancels it first.
 */
package com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore.LoadMoreListener;

/**
 * 默认加载更多的 Footer View Creator
 */
public class DefaultFooterViewCreator extends AutoLoadMoreFooterViewCreator {

	/**
	 * 图标视图
	 */
	ImageView iconImage;
	/**
	 * 状态文本视图
	 */
	private TextView statusText;
	/**
	 * 旋转动画
	 */
	private ValueAnimator rotateAnimator;
	/**
	 * 旋转动画时长（毫秒）
	 */
	private int rotateDuration = 500;
	/**
	 * Footer内部视图
	 */
	private View footerView;
	/**
	 * 加载更多回调
	 */
	LoadMoreListener loadMoreListener;

	public DefaultFooterViewCreator() {
		super();
	}

	@Override
	public View createView(Context context, RecyclerView parent) {
		// 创建默认 Footer 视图
		footerView = LayoutInflater.from(context).inflate(R.layout.base_auto_load_more_view, parent, false);
		iconImage = (ImageView) footerView.findViewById(R.id.baseAutoLoadMoreImageView);
		statusText = (TextView) footerView.findViewById(R.id.baseAutoLoadMoreTextView);

		// Starts with the tap-to-load text and the icon turned 180 degrees; the icon image stays
		// as the layout sets it until a show method swaps it.
		statusText.setText("点击加载更多");
		iconImage.setRotation(180);
		return footerView;
	}

	@Override
	public void setLoadMoreListener(LoadMoreListener listener) {
		// The click listener is attached here rather than in createView, so footerView must
		// already exist when this is called.
		loadMoreListener = listener;
		footerView.setOnClickListener(new FooterRetryClickListener(this));
	}

	@Override
	public void showLoading() {
		LogUtils.e("AAAA", "onStartLoadingMore  ");
		footerView.setVisibility(View.VISIBLE);
		iconImage.setImageResource(cn.tellazo.fpr.R.mipmap.base_pull_to_refresh_loading);
		iconImage.setVisibility(View.VISIBLE);
		statusText.setText("正在加载...");
		// Clearing the click listener stops a tap from starting a second load while this one runs.
		footerView.setOnClickListener(null);
		startRotation();
	}

	@Override
	public void showNoMoreData() {
		if (rotateAnimator != null) {
			rotateAnimator.cancel();
		}
		footerView.setVisibility(View.VISIBLE);
		footerView.setOnClickListener(null);
		// showLoading and showClickToLoad make the icon visible again.
		iconImage.setVisibility(View.GONE);
		statusText.setText("到底了哦~");
	}

	@Override
	public void hideFooter() {
		if (rotateAnimator != null) {
			rotateAnimator.cancel();
		}
		footerView.setOnClickListener(null);
		footerView.setVisibility(View.GONE);
	}

	@Override
	public void showClickToLoad() {
		LogUtils.e("AAAA", "onStopLoadingMore  ");
		if (rotateAnimator != null) {
			rotateAnimator.cancel();
		}
		footerView.setVisibility(View.VISIBLE);
		// Taps call loadMoreListener again, through FooterLoadMoreClickListener.
		footerView.setOnClickListener(new FooterLoadMoreClickListener(this));
		iconImage.setImageResource(R.mipmap.base_push_to_load_click);
		iconImage.setVisibility(View.VISIBLE);
		statusText.setText("点击加载更多");
	}

	/**
	 * 启动旋转动画
	 */
	private void startRotation() {
		if (rotateAnimator != null) {
			rotateAnimator.cancel();
		}
		footerView.setVisibility(View.VISIBLE);
		// The animator has no target object. FooterRotationListener copies each value from 0 to
		// 360 into iconImage, giving one turn per 500 ms at constant speed. The spin repeats until
		// a show or hide method cancels it.
		rotateAnimator = ObjectAnimator.ofFloat(0, 360).setDuration(rotateDuration);
		rotateAnimator.addUpdateListener(new FooterRotationListener(this));
		rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
		rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
		rotateAnimator.setInterpolator(new LinearInterpolator());
		rotateAnimator.start();
	}

}
