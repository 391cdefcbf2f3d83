package com.norvelix.android.base.widget.xrecyclerview.Springback;

import android.support.v7.widget.RecyclerView;

import cn.tellazo.coupon.base.util.LogUtils;

class SpringbackScrollListener extends RecyclerView.OnScrollListener {

    final HeaderSpringbackRecyclerView recyclerView;

    SpringbackScrollListener(HeaderSpringbackRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // 通知自定义的OnScrollListener
        if (this.recyclerView.scrollListener != null) {
            this.recyclerView.scrollListener.onScrolled(recyclerView, dx, dy);
        }

        // The running total has to take every scroll event, since it is never recomputed from the
        // layout.
        this.recyclerView.totalScrollY += dy;
        LogUtils.e("BBBB", "mTotalScrollY=" + this.recyclerView.totalScrollY + "|onScroll(y=" + dy + ")");
        int remainHeight = this.recyclerView.header.getHeaderHeight() - this.recyclerView.totalScrollY;
        // Once the header has fully scrolled away it is no longer updated.
        if (remainHeight > 0) {
            this.recyclerView.header.setHeaderHeight(remainHeight);
        }
    }

    /**
     * Callback method to be invoked when the RecyclerView's scroll state changes.
     *
     * @param recyclerView The RecyclerView whose scroll state has changed.
     * @param newState     The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
     *                     {@link RecyclerView#SCROLL_STATE_DRAGGING} or {@link RecyclerView#SCROLL_STATE_SETTLING}.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 通知自定义的OnScrollListener
        if (this.recyclerView.scrollListener != null) {
            this.recyclerView.scrollListener.onScrollStateChanged(recyclerView, newState);
        }
    }
}
