package com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore.LoadMoreListener;

/**
 * 加载更多的Footer View Creator
 */
public abstract class AutoLoadMoreFooterViewCreator{

	/**
	 * 创建Footer View
	 *
	 * @param context 上下文 Context
	 * @param parent  父容器 RecyclerView
	 * @return 创建的View
	 */
	public abstract View createView(Context context, RecyclerView parent);

	/**
	 * 设置加载更多的回调监听器
	 *
	 * @param listener 回调监听器
	 */
	public abstract void setLoadMoreListener(LoadMoreListener listener);

	/**
	 * 隐藏Footer View
	 */
	public abstract void hideFooter();

	/**
	 * 显示加载中状态（开始加载更多时调用）
	 */
	public abstract void showLoading();

	/**
	 * 显示可点击加载更多状态（停止加载更多时调用）
	 */
	public abstract void showClickToLoad();


	/**
	 * 显示没有更多数据状态（没有更多数据时调用）
	 */
	public abstract void showNoMoreData();


}
