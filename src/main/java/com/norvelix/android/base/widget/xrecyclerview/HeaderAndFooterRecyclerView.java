/*
 * A RecyclerView that always shows a HeaderAndFooterAdapter. It wraps the caller's adapter unless
 * that adapter is already one, and forwards the header, footer and item listener calls to the
 * wrapper. The caller's adapter is kept as innerAdapter and watched by HeaderFooterDataObserver;
 * every change refreshes the wrapper and, when an empty view is set, switches between it and this
 * view. setAdapter must be called first: the header, footer and listener methods throw
 * IllegalStateException until it is.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView，支持HeaderView和FooterView，
 * 如果要动态添加删除HeaderView和FooterView，可以通过方法addHeaderView/addFooterView/removeHeaderView/removeFooterView
 * 支持点击,长按事件，
 */
public class HeaderAndFooterRecyclerView extends RecyclerView {
    /**
     * The adapter passed to setAdapter, which may be the wrapper itself.
     */
    protected RecyclerView.Adapter innerAdapter;
    protected HeaderAndFooterAdapter headerFooterAdapter;
    private View emptyView;
    /**
     * True by default, so the empty state is judged by the inner items alone.
     */
    private boolean ignoreHeaderFooter = true;

    private RecyclerView.AdapterDataObserver dataObserver = new HeaderFooterDataObserver();

    public HeaderAndFooterRecyclerView(Context context) {
        super(context);
    }

    public HeaderAndFooterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderAndFooterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Removes the observer from the replaced adapter, so its later changes no longer reach
        // this view.
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.innerAdapter = adapter;
        if (adapter instanceof HeaderAndFooterAdapter) {
            headerFooterAdapter = (HeaderAndFooterAdapter) adapter;
        } else {
            // A plain adapter gets a new wrapper, so headers and footers added to an earlier
            // wrapper do not carry over.
            headerFooterAdapter = new HeaderAndFooterAdapter(innerAdapter);
        }
        super.setAdapter(headerFooterAdapter);
        // The adapter must be non-null, because the observer is registered on it here.
        innerAdapter.registerAdapterDataObserver(dataObserver);
        // Runs the observer once right away, to refresh the wrapper and set the empty view for the
        // current count.
        dataObserver.onChanged();
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    /**
     * set a callback listener to item long click events
     *
     * @param listener
     */
    public void setOnItemLongClickListener(ItemFilter listener) {
        if (headerFooterAdapter == null) {
            throw new IllegalStateException("you must set adapter before call setOnItemLongClickListener()");
        }
        headerFooterAdapter.setOnItemLongClickListener(listener);
    }

    /**
     * set a callback listener to item clicked events
     *
     * @param listener
     */
    public void setOnItemClickListener(ItemActionListener listener) {
        if (headerFooterAdapter == null) {
            throw new IllegalStateException("you must set adapter before call setOnItemClickListener()");
        }
        headerFooterAdapter.setOnItemClickListener(listener);
    }

    public void addHeaderView(View view) {
        // The null check comes first, so a null view throws IllegalArgumentException even before
        // an adapter is set.
        if (view == null) {
            throw new IllegalArgumentException("the view tobe added must not be null");
        }
        if (headerFooterAdapter == null) {
            throw new IllegalStateException("you must set adapter before call addHeaderView()");
        }
        headerFooterAdapter.addHeaderView(view);
    }

    public void addFooterView(View view) {
        if (view == null) {
            throw new IllegalArgumentException("the view tobe added must not be null");
        }
        if (headerFooterAdapter == null) {
            throw new IllegalStateException("you must set adapter before call addHeaderView()");
        }
        headerFooterAdapter.addFooterView(view);
    }

    public void removeHeaderView(View view) {
        if (view == null) {
            throw new IllegalArgumentException("the view tobe added must not be null");
        }
        if (headerFooterAdapter == null) {
            throw new IllegalStateException("you must set adapter before call addHeaderView()");
        }
        headerFooterAdapter.removeHeaderView(view);
    }

    public void removeFooterView(View view) {
        if (view == null) {
            throw new IllegalArgumentException("the view tobe added must not be null");
        }
        if (headerFooterAdapter == null) {
            throw new IllegalStateException("you must set adapter before call addHeaderView()");
        }
        headerFooterAdapter.removeFooterView(view);
    }


    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Runs the observer at once, so the empty view shows the current count without waiting for
        // a data change.
        dataObserver.onChanged();
        // The case of initialization does not trigger an onChanged()
    }

    public void setEmptyViewIgnoreHeaderFooter(View emptyView, boolean ignoreHeaderFooter) {
        this.emptyView = emptyView;
        // When ignoreHeaderFooter is false, headers and footers count as content when deciding
        // emptiness.
        this.ignoreHeaderFooter = ignoreHeaderFooter;
        dataObserver.onChanged();
        // The case of initialization does not trigger an onChanged()
    }


    private class HeaderFooterDataObserver extends AdapterDataObserver {
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Every range callback falls back to a full onChanged, so the wrapper is always
            // refreshed as a whole.
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }

        @Override
        public void onChanged() {
            // Does nothing until setAdapter has created the wrapper.
            if (headerFooterAdapter == null) return;

            // 内部adapter变化时同步刷新包装的adapter
            if (innerAdapter != headerFooterAdapter) {
                // This step is skipped when both are the same object, because notifying the
                // wrapper would call this observer again and recurse without end.
                headerFooterAdapter.notifyDataSetChanged();
            }

            if (emptyView == null) return;
            int emptyCount = 0;
            if (!ignoreHeaderFooter) {
                RecyclerView.Adapter adapter = getAdapter();
                if (adapter instanceof HeaderAndFooterAdapter) {
                    HeaderAndFooterAdapter headerFooter = (HeaderAndFooterAdapter) adapter;
                    emptyCount += headerFooter.getHeaderCount() + headerFooter.getFooterCount();
                }
            }
            // For example, with 0 items and 1 header, the count is 0 when headers are ignored, so
            // the empty view shows; with headers counted it is 1, so the list stays visible.
            if (innerAdapter.getItemCount() + emptyCount == 0) {
                emptyView.setVisibility(View.VISIBLE);
                if (getVisibility() != View.INVISIBLE) {
                    // INVISIBLE rather than GONE keeps this view's space in the layout while the
                    // empty view is shown.
                    setVisibility(View.INVISIBLE);
                }
            } else {
                emptyView.setVisibility(View.GONE);
                if (getVisibility() != View.VISIBLE) {
                    setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
