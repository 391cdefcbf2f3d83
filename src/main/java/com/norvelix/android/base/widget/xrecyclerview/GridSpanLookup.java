/*
 * Gives RecyclerViewHelper the span sizes for a HeaderAndFooterAdapter inside a GridLayoutManager,
 * so that header and footer rows fill the full row width. It finds the view type at the position
 * and checks whether that type is a key in the adapter's header or footer map.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import android.support.v7.widget.GridLayoutManager;

class GridSpanLookup implements RecyclerViewHelper.SpanSizeProvider {
    final HeaderAndFooterAdapter adapter;

    GridSpanLookup(HeaderAndFooterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup lookup, int position) {
        // Header and footer types return gridLayoutManager.getSpanCount(). Inner items use the supplied
        // lookup, or 1 span when none is supplied.
        int type = adapter.getItemViewType(position);
        if (adapter.headerViews.get(type) != null) {
            return gridLayoutManager.getSpanCount();
        } else if (adapter.footerViews.get(type) != null) {
            return gridLayoutManager.getSpanCount();
        } else {
            if (lookup != null) {
                // The position is passed on unchanged, so it still counts the header rows.
                return lookup.getSpanSize(position);
            } else {
                return 1;
            }
        }
    }
}
