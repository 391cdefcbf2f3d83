/*
 * Adds pull-to-refresh to the header-and-footer list. A header kept at height 1 is stretched as
 * the user drags down from the top, and its height decides among the idle, pulling and
 * release-to-refresh states. onTouchEvent turns finger travel into a height, and
 * updateRefreshState picks the state and tells the header creator. onRelease either starts a
 * refresh and settles the header at headerHeight, or animates it back down. The caller ends a
 * refresh with finishRefresh, which collapses the header the same way.
 */
package com.norvelix.android.base.widget.xrecyclerview.PullToRefresh;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norvelix.android.base.widget.xrecyclerview.HeaderAndFooterRecyclerView;

/**
 * 支持顶部下拉刷新的 RecyclerView
 */
public class PullToRefreshRecyclerView extends HeaderAndFooterRecyclerView {

	/**
	 * 空闲状态（未刷新）
	 */
	public static final int STATE_IDLE = 0;
	/**
	 * 下拉状态（拉动）
	 */
	public static final int STATE_PULLING = 1;
	/**
	 * 释放刷新状态
	 */
	public static final int STATE_RELEASE_TO_REFRESH = 2;
	/**
	 * 正在刷新状态
	 */
	public static final int STATE_REFRESHING = 3;
	/**
	 * Header View 高度动画，负责视图展开/收起
	 */
	private ValueAnimator heightAnimator;
	/**
	 * 当前刷新状态
	 */
	private int refreshState = STATE_IDLE;
	/**
	 * 默认Header Creator
	 */
	private HeaderViewCreator headerViewCreator;
	/**
	 * Creator 创建的用于控制Header View的对象
	 */
	private View headerView;
	/**
	 * 拖动比例，默认0.5
	 */
	private float dragRate = 0.5f;
	/**
	 * Raw screen Y where the current drag began; set on the first move event seen while the list
	 * is at its top and not yet dragging.
	 */
	private float touchStartY = 0;
	/**
	 * 下拉刷新的监听
	 */
	private OnRefreshListener onRefreshListener;
	/**
	 * 是否正在拖动
	 */
	private boolean isDragging = false;
	/**
	 * 下拉刷新总开关, 默认开启
	 */
	private boolean pullEnabled = true;
	/**
	 * Header View 高度（用于计算停留位置）
	 */
	private int headerHeight;
	/**
	 * 额外View，刷新完成后隐藏
	 */
	private View extraView;

	public PullToRefreshRecyclerView(Context context) {
		super(context);
		initView(context);
	}

	public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public PullToRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * 初始化UI，添加默认的布局管理器、创建顶部Header View
	 * @param context 上下文 Context
	 */
	private void initView(Context context) {
		if (PullToRefreshRecyclerView.this.headerView == null) {
			PullToRefreshRecyclerView.this.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
			headerViewCreator = new DefaultHeaderViewCreator();
			headerView = headerViewCreator.createView(context, this);
			// 初始化默认高度
			headerHeight = headerViewCreator.getHeaderHeight();
			// 初始化（高度设置为1，隐藏）
			ViewGroup.LayoutParams headerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
			// Height 1 keeps the header in the list but out of sight; applyHeaderHeight never goes
			// below this same minimum.
			headerView.setLayoutParams(headerLayoutParams);
		}
	}

	@Override
	public void setAdapter(RecyclerView.Adapter adapter) {
		super.setAdapter(adapter);
		// Each call adds the header again, after the new adapter is in place.
		if (headerView != null) {
			addHeaderView(headerView);
		}
	}

	/**
	 * 设置 Header View 高度（用于计算停留位置）
	 *
	 * @param height 高度（像素）
	 */
	public void setHeaderHeight(int height) {
		if (height > 0 && headerViewCreator != null) {
			headerViewCreator.setHeaderHeight(height);
			// Reads the value back from the creator so headerHeight matches what the creator kept.
			headerHeight = headerViewCreator.getHeaderHeight();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!pullEnabled) {
			return super.onTouchEvent(event);
		}
		final int action = event.getAction();

		if (headerView == null) {
			return super.onTouchEvent(event);
		}

		// 如果正在执行高度动画，不处理触摸事件
		if (heightAnimator != null && heightAnimator.isRunning()) {
			return super.onTouchEvent(event);
		}

		switch (action) {
			case MotionEvent.ACTION_MOVE: {
				// A drag begins only when the list cannot scroll further up; otherwise the move
				// goes to normal scrolling.
				if (!isDragging) {
					if (!isAtTop()) {
						break;
					} else {
						touchStartY = event.getRawY();
					}
				}
				float currentY = event.getRawY();
				// Finger travel is scaled by dragRate and truncated. With the default 0.5, moving
				// 301 px below touchStartY gives 150, which passes the default header height of
				// 120.
				float dragHeight = (int) ((currentY - touchStartY) * dragRate);
				if (dragHeight < 0) {
					// Moving above the start point hands the event to normal scrolling without
					// changing the header.
					break;
				}

				isDragging = true;
				// 已经在刷新时，累加初始高度
				float applyHeight = refreshState == STATE_REFRESHING ? dragHeight + headerHeight : dragHeight;
				// During a refresh the drag adds to the resting height: a 150 px drag then shows a
				// 270 px header with the default height of 120.
				updateRefreshState(applyHeight);

				// Consuming the move keeps the list from scrolling while the header stretches.
				return true;
			}
			case MotionEvent.ACTION_UP: {
				// After the release is handled, the up event still reaches super.onTouchEvent.
				onRelease();
			}

		}
		return super.onTouchEvent(event);
	}

	/**
	 * 检测RecyclerView是否滚动到顶部
	 * @return 是否在顶部
	 */
	private boolean isAtTop() {
		// A false result for direction -1 means the list is already at its top.
		return !ViewCompat.canScrollVertically(this, -1);
	}

	/**
	 * 根据拖动高度更新刷新状态
	 * @param dragHeight 当前拖动高度
	 */
	private void updateRefreshState(float dragHeight) {
		int oldState = refreshState;
		// 正在刷新时不改变状态，只更新高度
		if (refreshState != STATE_REFRESHING) {
			//判断当前操作状态
			if (dragHeight == 0) {
				// Only an exact zero drag returns to idle. A drag exactly equal to headerHeight
				// matches none of these branches and keeps the previous state.
				refreshState = STATE_IDLE;
			} else if (dragHeight > headerHeight) {
				refreshState = STATE_RELEASE_TO_REFRESH;
				// 更新 Header 状态
				if (headerViewCreator != null && !headerViewCreator.onReleaseReady((int) dragHeight, oldState)) {
					// When the creator returns false the state still changes, but the header
					// height is not updated for this move.
					return;
				}
			} else if (dragHeight < headerHeight) {
				refreshState = STATE_PULLING;
				if (headerViewCreator != null) {
					headerViewCreator.onPullBack((int) dragHeight, oldState);
				}
			}
		}

		// Reached in every state, including refreshing, where only the height follows the finger.
		applyHeaderHeight(dragHeight);
	}

	/**
	 * 应用 Header View 高度
	 *
	 * @param height 目标高度
	 */
	void applyHeaderHeight(float height) {
		// Heights below 1, including the 0 target of a collapse, become 1, the same resting height
		// set when the header is created.
		if (height < 1) {
			height = 1;
		}
		if (headerView != null) {
			ViewGroup.LayoutParams lp = headerView.getLayoutParams();
			lp.height = (int) height;
			headerView.setLayoutParams(lp);
		}

	}

	private void onRelease() {
		isDragging = false;
		float targetHeight;
		if (refreshState == STATE_REFRESHING) {
			// A release during a refresh settles the header back at its resting height rather than
			// closing it.
			targetHeight = headerHeight;
		} else if (refreshState == STATE_RELEASE_TO_REFRESH) {
			refreshState = STATE_REFRESHING;
			if (headerViewCreator != null) {
				headerViewCreator.showRefreshing();
			}
			if (onRefreshListener != null) {
				onRefreshListener.onRefresh();
			}
			// If onRefresh called finishRefresh synchronously, the state is already idle and the
			// collapse has started, so no second animation is made here.
			if (refreshState != STATE_REFRESHING) {
				return;
			} else {
				targetHeight = headerHeight;
			}

		} else {
			if (refreshState == STATE_IDLE || refreshState == STATE_PULLING) {
				refreshState = STATE_IDLE;
			}
			// Any other state closes the header; the 0 target ends at height 1 because
			// applyHeaderHeight clamps it.
			targetHeight = 0;
		}

		float currentHeight = headerView.getLayoutParams().height;
		if (currentHeight <= 0) {
			// There is nothing to animate when the header has no positive height.
			return;
		}

		// Duration is half a millisecond per pixel, so collapsing from 270 px takes 135 ms. While
		// it runs, onTouchEvent ignores drags.
		heightAnimator = ObjectAnimator.ofFloat(currentHeight, targetHeight).setDuration((long) (currentHeight * 0.5));
		heightAnimator.addUpdateListener(new HeaderHeightListener(this));
		heightAnimator.start();
	}

	/**
	 * 刷新完成后调用此方法，停止刷新
	 */
	public void finishRefresh() {
		if (headerViewCreator != null) {
			headerViewCreator.stopRefreshing();
		}
		// Setting idle before onRelease makes it take the collapse branch with a target of 0.
		refreshState = STATE_IDLE;
		onRelease();

		if (innerAdapter != null) {
			innerAdapter.notifyDataSetChanged();
		}

		// The extra view is hidden after each finished refresh, whether or not it was shown.
		hideExtraView();
	}

	/**
	 * 设置刷新监听器
	 *
	 * @param listener 监听器
	 */
	public void setOnRefreshListener(OnRefreshListener listener) {
		this.onRefreshListener = listener;
	}

	/**
	 * 设置一个新的包含刷新的Creator
	 *
	 * @param creator 新Creator
	 */
	public void setHeaderViewCreator(HeaderViewCreator creator) {
		this.headerViewCreator = creator;
		if (headerView != null && headerFooterAdapter != null) {
			// The old header is removed before the new one is created, so the list never holds
			// both.
			headerFooterAdapter.removeHeaderView(headerView);
		}
		headerView = this.headerViewCreator.createView(getContext(), this);
		headerHeight = this.headerViewCreator.getHeaderHeight();
		// The new header also starts at height 1, hidden until dragged.
		headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
		if (headerFooterAdapter != null) {
			addHeaderView(headerView);
		}
		// innerAdapter is checked, as in finishRefresh.
		if (innerAdapter != null) {
			innerAdapter.notifyDataSetChanged();
		}
	}


	/**
	 * 返回 Header View 数量（0或1）
	 *
	 * @return Header View 数量
	 */
	public int getHeaderViewCount() {
		// Counts only the refresh header created here, not headers added by other callers.
		return headerView != null ? 1 : 0;
	}

	/**
	 * 设置是否启用下拉刷新
	 *
	 * @param pullEnabled 是否启用（默认开启）
	 */
	public void setPullEnabled(boolean pullEnabled) {
		this.pullEnabled = pullEnabled;
	}

	/**
	 * 设置下拉拖动比例（默认0.5）
	 *
	 * @param dragRate 拖动比例
	 */
	public void setDragRate(float dragRate) {
		// Each drag is multiplied by this value; 1 makes the header follow the finger one-to-one.
		this.dragRate = dragRate;
	}

	/**
	 * 设置额外的View
	 *
	 * @param extraView 额外的View
	 */
	public void setExtraView(View extraView) {
		this.extraView = extraView;
	}

	/**
	 * 隐藏额外View
	 */
	public void hideExtraView() {
		if (extraView != null) {
			extraView.setVisibility(GONE);
		}
	}
}
