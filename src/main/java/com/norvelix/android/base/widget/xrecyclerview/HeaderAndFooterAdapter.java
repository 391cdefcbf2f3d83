/*
 * Wraps any RecyclerView adapter and places header views before its items and footer views after
 * them. With H headers and N inner items, positions 0 to H-1 are headers, H to H+N-1 are inner
 * items, and the rest are footers. Each header and footer has its own view type key.
 * onCreateViewHolder uses that key to wrap the stored view and sends every other type to the inner
 * adapter. Header and footer holders are never bound. Inner items are bound at a shifted position
 * and get click listeners when these are set.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.coupon.base.util.LogUtils;

/**
 * 通用的HeadView和FooterView的adapter,能够接受任意RecyclerView.Adapter
 * 包括添加HeadView,FooterView,同时对GridLayoutManager做了处理，
 * 头部和尾部视图充满整行。
 */
public class HeaderAndFooterAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ItemFilter onItemLongClickListener;
    ItemActionListener onItemClickListener;

    /**
     * Header keys start at 800000 and footer keys at 900000. An inner view type that equals one of
     * these keys would be served as a header or footer view.
     */
    private static final int BASE_HEADER_TYPE = 800000;
    private static final int BASE_FOOTER_TYPE = 900000;

    /**
     * These counters only grow. For example, after two headers get keys 800000 and 800001,
     * removing the first and adding another uses 800002.
     */
    private int headerCount = 0;
    private int footerCount = 0;

    SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();
    private T innerAdapter;

    public HeaderAndFooterAdapter(T innerAdapter) {
        this.innerAdapter = innerAdapter;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtils.logInfo("AAAAA", "viewTYPE=" + viewType);

        if (headerViews.get(viewType) != null) {
            // The same stored View instance is wrapped each time a holder is created for this
            // type.
            return ViewHolder.createFromView(parent.getContext(), headerViews.get(viewType));
        } else if (footerViews.get(viewType) != null) {
            return ViewHolder.createFromView(parent.getContext(), footerViews.get(viewType));
        } else {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            return;
        }
        if (isFooterPosition(position)) {
            return;
        }
        // For example, with 2 headers, position 5 maps to inner position 3. This inner position is
        // also what the click listeners report.
        int innerPosition = position - getHeaderCount();
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new HeaderFooterClickListener(this, innerPosition));
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new HeaderFooterLongClickListener(this, innerPosition));
        }

    }


    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getInnerItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // SparseArrayCompat keeps its keys sorted, and header keys increase as headers are
            // added, so index order matches the order in which headers were added.
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // For example, with 1 header and 3 inner items, position 4 is footer index 0.
            return footerViews.keyAt(position - getHeaderCount() - getInnerItemCount());
        } else {
            return innerAdapter.getItemViewType(position - getHeaderCount());
        }
    }

    // GridLayoutManager下头部和尾部视图占满整行
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerViewHelper.bindSpanSizeLookup(innerAdapter, recyclerView, new GridSpanLookup(this));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Every holder is forwarded to the inner adapter, including header and footer holders.
        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            RecyclerViewHelper.setFullSpan(holder);
        }
    }

    public void setOnItemLongClickListener(ItemFilter listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnItemClickListener(ItemActionListener listener) {
        this.onItemClickListener = listener;
    }


    public void addHeaderView(View view) {
        LogUtils.logInfo("AAAA", "addHeaderView view=" + view.toString());
        // The key takes the current counter value, and the counter then moves on, so no two
        // headers share a key.
        headerViews.put(BASE_HEADER_TYPE + headerCount++, view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.put(BASE_FOOTER_TYPE + footerCount++, view);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View v) {
        int i = headerViews.indexOfValue(v);
        // A view that is not registered as a header is ignored and causes no refresh.
        if (i < 0) return;
        headerViews.removeAt(i);
        notifyDataSetChanged();
    }

    public void removeFooterView(View v) {
        int i = footerViews.indexOfValue(v);
        if (i < 0) return;
        footerViews.removeAt(i);
        notifyDataSetChanged();
    }

    public int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }


    /**
     * Positions count from the header count derived from the map size, not from headerCount, which
     * only grows.
     */
    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    private boolean isFooterPosition(int position) {
        return position >= getHeaderCount() + getInnerItemCount();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

}
