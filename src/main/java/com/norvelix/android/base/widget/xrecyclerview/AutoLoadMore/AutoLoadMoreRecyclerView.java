package com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import cn.tellazo.coupon.base.util.LogUtils;

import com.norvelix.android.base.widget.xrecyclerview.PullToRefresh.PullToRefreshRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore.LoadMoreListener;

/**
 * 支持滑动到底部自动加载更多的 RecyclerView
 */
public class AutoLoadMoreRecyclerView extends PullToRefreshRecyclerView {

	/**
	 * 是否开启滑动到底部自动加载更多
	 */
	private boolean autoLoadMoreEnabled = true;


	/**
	 * 触发加载更多的回调接口
	 */
	LoadMoreListener loadMoreListener;

	/**
	 * 是否正在加载更多，默认false
	 */
	boolean isLoadingMore = false;

	/**
	 * 加载更多的Footer
	 */
	private AutoLoadMoreFooterViewCreator footerViewCreator;

	/**
	 * Creator 创建的用于控制Footer View的对象
	 */
	private View autoLoadMoreFooterView;

	/**
	 * 距离底部剩余item数量时自动触发
	 */
	private int loadMoreThreshold = 5;

	public AutoLoadMoreRecyclerView(Context context) {
		super(context);
		initView(context);
	}

	public AutoLoadMoreRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public AutoLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * 初始化UI，添加默认的布局管理器、添加底部ForeView、底部ForeView的状态监听事件
	 * @param context 上下文 Context
	 */
	private void initView(Context context) {
		// Each constructor runs the superclass initView first and then this one, so the guard
		// keeps the footer and its creator from being built twice.
		if (AutoLoadMoreRecyclerView.this.autoLoadMoreFooterView == null) {
			AutoLoadMoreRecyclerView.this.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
			footerViewCreator = new DefaultFooterViewCreator();
			autoLoadMoreFooterView = footerViewCreator.createView(context, this);
			footerViewCreator.setLoadMoreListener(new InternalLoadMoreListener(this));
		}
	}

	@Override
	public void setAdapter(RecyclerView.Adapter adapter) {
		super.setAdapter(adapter);
		// The footer is attached here, once an adapter is set, because there is nothing to attach
		// it to during construction.
		if (autoLoadMoreFooterView != null) {
			addFooterView(autoLoadMoreFooterView);
		}
	}

	@Override
	public void onScrolled(int dx, int dy) {
		super.onScrolled(dx, dy);
		// Only one load runs at a time. isLoadingMore is cleared only by finishLoadingMore, so a
		// caller that never calls it stops all further auto loads.
		if (isLoadingMore || !autoLoadMoreEnabled) {
			return;
		}


		// Upward scrolls never trigger a load; dy == 0 still gets checked.
		if (dy < 0) {
			return;
		}

		RecyclerView.LayoutManager layoutManager = getLayoutManager();

		int lastVisPosition = findLastVisiblePosition();
		// With the default threshold of 5 and getItemCount() returning 20, a last visible position of 15 or
		// more qualifies. getItemCount() must also exceed getChildCount(), and getChildCount() must be above zero.
		boolean canLoadMore = (layoutManager.getChildCount() > 0) //大于0条数据时才加载更多
				&& (lastVisPosition >= (layoutManager.getItemCount() - loadMoreThreshold))
				&& (layoutManager.getItemCount() > layoutManager.getChildCount());

		if (canLoadMore && !isLoadingMore) { //如果满足条件的话才进入
			// The flag is set before the callbacks, so a scroll event raised while onLoadMore runs
			// cannot start a second load.
			isLoadingMore = true;
			if (footerViewCreator != null) {
				footerViewCreator.showLoading();
			}

			if (loadMoreListener != null) {
				loadMoreListener.onLoadMore();
			}

		}
	}

	/**
	 * The array must be non-empty: reading index 0 of an empty array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int findMax(int[] lastPositions) {
		int max = lastPositions[0];
		for (int value : lastPositions) {
			if (value > max) {
				max = value;
			}
		}
		return max;
	}

	/**
	 * 设置一个新的包含加载更多的Creator
	 *
	 * @param footerViewCreator 新Creator
	 */
	public void setFooterViewCreator(AutoLoadMoreFooterViewCreator footerViewCreator) {
		this.footerViewCreator = footerViewCreator;
		// The old footer is removed first so that only one load-more footer stays attached.
		if (autoLoadMoreFooterView != null && headerFooterAdapter != null) {
			removeFooterView(autoLoadMoreFooterView);
			autoLoadMoreFooterView = null;
		}
		// A null creator throws NullPointerException here. The new view is attached only if an
		// adapter already exists; otherwise the adapter setter attaches it later.
		autoLoadMoreFooterView = this.footerViewCreator.createView(getContext(), this);
		this.footerViewCreator.setLoadMoreListener(new InternalLoadMoreListener(this));
		if (headerFooterAdapter != null) {
			addFooterView(autoLoadMoreFooterView);
		}
		// innerAdapter is checked, as in finishRefresh.
		if (innerAdapter != null) {
			innerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 返回当前使用的FooterViewCreator
	 *
	 * @return Creator
	 */
	public AutoLoadMoreFooterViewCreator getFooterViewCreator() {
		return footerViewCreator;
	}

	/**
	 * 设置上拉加载的触发阈值
	 *
	 * @param threshold 小于2无效
	 */
	public void setLoadMoreThreshold(int threshold) {
		// Values of 0 or 1 are ignored and the previous threshold is kept.
		if (threshold > 1) {
			loadMoreThreshold = threshold;
		}
	}

	@Override
	public void addFooterView(View footerView) {
		// Keeps the load-more footer last. When another footer is added while it exists, it is
		// removed and then appended again after the new one.
		if (footerView != autoLoadMoreFooterView) {
			if (getFooterViewCount() == 0) {
				super.addFooterView(footerView);
			} else {
				super.removeFooterView(autoLoadMoreFooterView);
				super.addFooterView(footerView);
				super.addFooterView(autoLoadMoreFooterView);
			}
		} else {
			super.addFooterView(footerView);
		}

	}

	/**
	 * Return 1 if we have created our own internal Footer, 0 otherwise.
	 *
	 * @return int, 1 or 0
	 */
	public int getFooterViewCount() {
		// Counts only the internal load-more footer, not footers added by other callers.
		// addFooterView relies on this, so 0 means no load-more footer exists.
		return (autoLoadMoreFooterView != null ? 1 : 0);
	}


	public void setAutoLoadMoreEnabled(boolean autoLoadMoreEnabled) {
		this.autoLoadMoreEnabled = autoLoadMoreEnabled;
	}

	/**
	 * While true, scrolling starts no load; finishLoadingMore clears it.
	 */
	public void setLoading(boolean loading) {
		this.isLoadingMore = loading;
	}


	/**
	 * 设置加载更多的回调，只保存一个监听
	 *
	 * @param loadMoreListener 回调接口
	 */
	public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
		// Footer clicks reach it through the InternalLoadMoreListener that initView and
		// setFooterViewCreator install on the creator.
	}

	/**
	 * 请求完成后调用此方法，停止加载更多，设置是否还有更多数据
	 *
	 * @param hasMoreData 是否还有更多数据
	 */
	public void finishLoadingMore(boolean hasMoreData) {

		if (footerViewCreator != null) {
			if (hasMoreData) {
				LogUtils.e("AAAA", "mAutoLoadMoreFooterViewCreator.onStopLoadingMore()");
				footerViewCreator.showClickToLoad();
			} else {
				LogUtils.e("AAAA", "mAutoLoadMoreFooterViewCreator.onNoMoreDataToLoad()");
				footerViewCreator.showNoMoreData();
				autoLoadMoreEnabled = false;
			}
		}

		// Cleared after the footer update, so the next qualifying scroll can trigger a new load.
		isLoadingMore = false;
	}

	/**
	 * 获取最后一个可见Item的位置
	 *
	 * @return 最后可见Item位置
	 */
	private int findLastVisiblePosition() {
		RecyclerView.LayoutManager layoutManager = getLayoutManager();
		int lastVisPosition;
		// GridLayoutManager extends LinearLayoutManager, so it must be tested first. The final
		// cast throws ClassCastException for any other layout manager type.
		if (layoutManager instanceof GridLayoutManager) {
			lastVisPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			StaggeredGridLayoutManager sg = (StaggeredGridLayoutManager) layoutManager;
			// There is one slot per span, because each span ends at a different position. The
			// largest value is the last visible item.
			int[] lastPositions = new int[sg.getSpanCount()];
			sg.findLastVisibleItemPositions(lastPositions);
			lastVisPosition = findMax(lastPositions);
		} else {
			lastVisPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
		}
		return lastVisPosition;
	}
}
