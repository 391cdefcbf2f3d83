/*
 * Gives the list a header that stretches when the user drags down at the top and springs back to
 * its natural height on release. A drag adds half the finger travel to the header's natural
 * height, and release animates from the measured height back down through
 * SpringbackHeightListener. A scroll listener sums vertical scroll into totalScrollY and shrinks
 * the header as content moves up. The header implementation is told every new height so it can
 * scale its own content.
 */
package com.norvelix.android.base.widget.xrecyclerview.Springback;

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

public class HeaderSpringbackRecyclerView extends HeaderAndFooterRecyclerView {
    private View headerView;
    private ValueAnimator animator;

    private float dragRatio = 0.5f;
    private float firstY = 0;
    private boolean dragging = false;        // 是否正在拖动状态

    /**
     * Package-private so the scroll and height listeners can read the natural height and pass new
     * heights.
     */
    SpringbackHeader header;
    /**
     * Optional outside listener that SpringbackScrollListener forwards every scroll event to.
     */
    RecyclerView.OnScrollListener scrollListener;
    /**
     * Running sum of vertical scroll, kept by SpringbackScrollListener.
     */
    int totalScrollY;

    public HeaderSpringbackRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public HeaderSpringbackRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeaderSpringbackRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        if (headerView == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            setLayoutManager(layoutManager);

            if (header == null) {
                header = new SpringbackHeaderView();
            }

            headerView = header.createView(context, this);

            setupScrollListener();
        }
    }

    private void setupScrollListener() {
        addOnScrollListener(new SpringbackScrollListener(this));
    }

    /**
     * 设置适配器。
     *
     * @param adapter 需要设置的适配器
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        if (headerView != null) {
            addHeaderView(headerView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (headerView == null) return super.onTouchEvent(e);

        if (animator != null && animator.isRunning()) {
            return super.onTouchEvent(e);
        }

        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
            // Cancel also releases, so an interrupted drag still springs back.
            case MotionEvent.ACTION_CANCEL:
                releaseHeader();
                break;
            case MotionEvent.ACTION_MOVE:
                // The first move at the top anchors firstY, starting the drag with distance 0.
                if (!dragging) {
                    if (isTop()) {
                        this.firstY = e.getRawY();
                    } else {
                        break;
                    }
                }

                // Downward travel times dragRatio: 200 px down gives 100, so the header stands 100
                // px above its natural height.
                int distance = (int) ((e.getRawY() - this.firstY) * dragRatio);

                if (distance < 0) {
                    break;
                } else {
                    this.dragging = true;
                    setHeaderHeight(distance);
                }

                return true;
        }
        return super.onTouchEvent(e);
    }

    void setHeaderHeight(float distance) {
        if (distance < 0) {
            return;
        }
        if (headerView != null) {
            ViewGroup.LayoutParams lp = headerView.getLayoutParams();
            // distance is extra height on top of the natural height; a negative value was already
            // ignored above.
            int height = (int) distance + header.getHeaderHeight();
            lp.height = height;
            headerView.setLayoutParams(lp);

            header.setHeaderHeight(height);
        }
    }

    private void releaseHeader() {
        // There is nothing to release unless a drag set the flag.
        if (!dragging) return;

        dragging = false;
        float finalHeight = header.getHeaderHeight();
        float nowHeight = headerView.getMeasuredHeight();
        if (nowHeight > finalHeight) {
            // The duration is 0.2 ms per pixel of current height, so a 400 px header settles in 80
            // ms. A header no taller than its natural height is left as is.
            animator = ObjectAnimator.ofFloat(nowHeight, finalHeight).setDuration((long) (nowHeight * 0.2));
            animator.addUpdateListener(new SpringbackHeightListener(this));
            animator.start();
        }
    }

    private boolean isTop() {
        return !ViewCompat.canScrollVertically(this, -1);
    }

    /**
     * Swaps the header: the old view leaves the adapter, a new view is built and added, and the
     * adapter is refreshed when one is set.
     */
    public void setHeader(SpringbackHeader header) {
        this.header = header;
        if (headerView != null && headerFooterAdapter != null) {
            headerFooterAdapter.removeHeaderView(headerView);
        }
        this.headerView = this.header.createView(getContext(), this);
        if (headerFooterAdapter != null && headerView != null) {
            addHeaderView(headerView);
        }

        if (headerFooterAdapter != null) {
            headerFooterAdapter.notifyDataSetChanged();
        }

        setupScrollListener();
    }
}
