/*
 * Adds push-up-to-load-more to the pull-to-refresh list by growing a footer while the user drags
 * up at the bottom. Each move feeds updateRefreshState, which moves state between 0 (idle), 1
 * (pulling), 5 (release) and 4 (loading) by comparing the drag with the footer height, and tells
 * the footer implementation of each change. On finger up, isAtTop turns release into loading,
 * calls the listener and animates the footer to its resting height. Only reset leaves the loading
 * state.
 */
package com.norvelix.android.base.widget.xrecyclerview.PushToLoadMore;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.coupon.base.util.LogUtils;

import com.norvelix.android.base.widget.xrecyclerview.PullToRefresh.PullToRefreshRecyclerView;

/**
 * 上推加载更多的RecyclerView
 */
public class PushToLoadMoreRecyclerView extends PullToRefreshRecyclerView {

    private LoadMoreListener loadMoreListener;

    public static final int STATE_LOADING = 4;      // 加载中
    public static final int STATE_RELEASE = 5;      // 松手

    // 0: 初始状态, 1: 上推中
    private int state = 0;

    /**
     * State before the last transition, passed to the footer so it can tell a fresh change from a
     * repeat.
     */
    private int previousState;

    /**
     * Finger travel is halved: a 200 px push gives a 100 px footer.
     */
    private float dragRatio = 0.5f;
    private float firstY = 0;
    private boolean dragging = false;        // 是否正在拖动状态

    private PushToLoadMoreFooter footer;
    private View footerView;
    private int footerHeight;

    /**
     * Settle animation; touches go straight to the superclass while it runs.
     */
    private ValueAnimator animator;
    private boolean pullEnabled = true;

    public PushToLoadMoreRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public PushToLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PushToLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        if (footerView == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            setLayoutManager(layoutManager);

            footer = new PushToLoadMoreFooterView();
            footerView = footer.createView(context, this);
            footerHeight = footer.getFooterHeight();
            // The footer starts 1 px tall; applyHeaderHeight never lets it drop below that.
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * 设置适配器。
     *
     * @param adapter 需要设置的适配器
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        // The footer is attached only after the superclass has taken the adapter.
        if (footerView != null) {
            addFooterView(footerView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pullEnabled) return super.onTouchEvent(e);

        if (footerView == null) return super.onTouchEvent(e);

        if (animator != null && animator.isRunning()) {
            return super.onTouchEvent(e);
        }

        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
                isAtTop();
                break;
            case MotionEvent.ACTION_MOVE:
                float rawY = e.getRawY();

                // The first move at the bottom anchors firstY there, so that move gives distance 0
                // and starts the drag; moves away from the bottom before a drag go to the
                // superclass.
                if (!dragging) {
                    if (isBottom()) {
                        this.firstY = rawY;
                        LogUtils.e("AAAA", "isBottom() mFirshtY=" + firstY);
                    } else {
                        LogUtils.e("AAAA", "heraere");
                        break;
                    }
                }

                // Upward travel times dragRatio, truncated: firstY 1000 and rawY 800 give 100,
                // below the default 120, so state 1; rawY 740 gives 130, so release.
                float distance = (int) ((this.firstY - rawY) * dragRatio);

                // A downward finger gives a negative value, which is left to normal scrolling.
                if (distance < 0) {
                    break;
                } else {
                    LogUtils.e("AAA", "distance = " + distance + "|isBottom=" + isBottom());
                    this.dragging = true;

                    // 仅在STATE_LOADING状态下才有效
                    if (state == STATE_LOADING) {
                        // While loading, the drag adds to the full footer height instead of
                        // starting from zero.
                        distance += footerHeight;
                    }
                    updateRefreshState(distance);
                }

                // Consuming the move keeps the list from scrolling while the footer grows.
                return true;
        }
        return super.onTouchEvent(e);
    }

    private void updateRefreshState(float distance) {
        LogUtils.e("AAA", "setState(" + distance + ")");

        // In the loading state no transition happens; only the height follows the finger.
        if (this.state != STATE_LOADING) {
            if (distance == 0) {
                state = 0;
            } else if (Math.abs(distance) >= footerHeight) {

                previousState = state;
                this.state = STATE_RELEASE;
                if (footer != null) {
                    if (!footer.onReleaseStateChanged((int) distance, previousState)) {
                        return;
                    }
                }
            } else if (Math.abs(distance) < footerHeight) {

                previousState = state;
                this.state = 1;
                if (footer != null) {
                    if (!footer.onPullStateChanged((int) distance, previousState)) {
                        return;
                    }
                }
            }
        }

        this.applyHeaderHeight(distance);
        // Keeps the list at its last position so the growing footer stays in view.
        scrollToPosition(getLayoutManager().getItemCount() - 1);
    }

    void applyHeaderHeight(float distance) {
        // Clamped to 1 px, so settling to 0 leaves the footer 1 px tall.
        if (distance < 1) {
            distance = 1;
        }
        if (footerView != null) {
            layoutParams = footerView.getLayoutParams();
            layoutParams.height = (int) distance;
            footerView.setLayoutParams(layoutParams);
        }
    }

    ViewGroup.LayoutParams layoutParams;

    /**
     * Runs on finger up and from reset. Loading and release settle at footerHeight; idle and
     * pulling settle at 0.
     */
    protected void isAtTop() {
        dragging = false;
        float finalHeight = 0;

        if (this.state == STATE_LOADING) {
            finalHeight = footerHeight;
        } else if (this.state == STATE_RELEASE) {

            this.state = STATE_LOADING;
            finalHeight = footerHeight;

            // The listener runs before the footer shows loading; if it calls reset, state becomes
            // 0 and the animation below is skipped.
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }

            if (footer != null) {
                footer.onLoading();
            }

            // 回调中状态已被重置时不再执行动画
            if (state != STATE_LOADING) {
                return;
            }
        } else if (this.state == 0 || state == 1) {
            this.state = 0;
        }

        ViewGroup.LayoutParams lp = footerView.getLayoutParams();
        float currentHeight = lp.height;
        if (currentHeight <= 0) {
            return;
        }

        // The duration is half a millisecond per pixel: from 130 px the footer takes 65 ms to
        // settle.
        animator = ObjectAnimator.ofFloat(currentHeight, finalHeight).setDuration((long) (currentHeight * 0.5));
        animator.addUpdateListener(new PushToLoadMoreHeightListener(this));
        animator.start();
    }

    /**
     * Replaces the footer implementation: the old view leaves the adapter, a new one is built 1 px
     * tall, and the adapter is refreshed if one is set.
     */
    public void setOnRefreshListener(PushToLoadMoreFooter footer) {
        this.footer = footer;
        if (footerView != null && headerFooterAdapter != null) {
            removeFooterView(footerView);
            footerView = null;
        }
        footerView = footer.createView(getContext(), this);
        footerHeight = footer.getFooterHeight();
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        if (headerFooterAdapter != null) {
            addFooterView(footerView);
            headerFooterAdapter.notifyDataSetChanged();
        }
    }

    public PushToLoadMoreFooter onRelease() {
        return footer;
    }

    @Override
    public void addFooterView(View view) {
        // Other views are inserted before the load-more footer, which is taken out and added back
        // last.
        if (view == footerView) {
            super.addFooterView(view);
        } else {
            if (getFooterCount() == 0) {
                super.addFooterView(view);
            } else {
                super.removeFooterView(footerView);
                super.addFooterView(view);
                super.addFooterView(footerView);
            }
        }
    }

    /**
     * 获取已添加的底部View数量
     *
     * @return 底部View数量
     */
    public int getFooterCount() {
        // Counts only the load-more footer: 1 when it exists, otherwise 0.
        return footerView != null ? 1 : 0;
    }

    public void setPushEnabled(boolean enabled) {
        pullEnabled = enabled;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    protected boolean isBottom() {
        return !canScrollVertically(1);
    }

    /**
     * Ends loading: stops the footer animation and sets idle so isAtTop animates the footer back
     * to 1 px, then refreshes the adapter.
     */
    public void reset() {
        if (footer != null) {
            footer.stopAnimation();
        }

        this.state = 0;
        isAtTop();
        headerFooterAdapter.notifyDataSetChanged();
    }
}
