package com.norvelix.android.base.widget.xrecyclerview.PullToRefresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 刷新的 Header View Creator
 */
public abstract class HeaderViewCreator  {
	/**
	 * Header View
	 */
	protected View headerView;

	/**
	 * 创建Header View
	 *
	 * @param context 上下文 Context
	 * @param parent  父容器 RecyclerView
	 * @return 创建的View
	 */
	public abstract View createView(Context context, RecyclerView parent);

	/**
	 * 返回 Header View 的高度
	 *
	 * @return 高度（像素）
	 */
	public abstract int getHeaderHeight();

	/**
	 * 设置 Header View 高度（动态高度）
	 *
	 * @param height 高度（像素）
	 */
	public abstract void setHeaderHeight(int height);

	/**
	 * 拖动高度小于 Header 高度时调用，用于刷新 Header View
	 *
	 * @param dragHeight 当前拖动高度
	 * @param oldState   旧状态
	 * @return 处理结果（调用方不使用）
	 */
	public abstract boolean onPullBack(int dragHeight, int oldState);

	/**
	 * 拖动超过释放刷新状态时调用
	 *
	 * @param dragHeight 当前拖动高度
	 * @param oldState   旧状态
	 * @return true更新高度，false本次不更新高度
	 */
	public abstract boolean onReleaseReady(int dragHeight, int oldState);

	/**
	 * 显示刷新状态（开始刷新时调用）
	 */
	public abstract void showRefreshing();

	/**
	 * 停止刷新状态（刷新完成时调用）
	 */
	public abstract void stopRefreshing();

}
