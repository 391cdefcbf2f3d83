/*
 * Grid span lookup that hands each position's span size to a provider, passing along the grid
 * manager and the lookup it replaced so the provider can fall back to the earlier sizes.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import android.support.v7.widget.GridLayoutManager;

final class SpanSizeLookupWrapper extends GridLayoutManager.SpanSizeLookup{

    final RecyclerViewHelper.SpanSizeProvider spanSizeProvider;
    final GridLayoutManager layoutManager;
    /**
     * The lookup that was in place before wrapping.
     */
    final GridLayoutManager.SpanSizeLookup defaultSpanSizeLookup;

    SpanSizeLookupWrapper(RecyclerViewHelper.SpanSizeProvider spanSizeProvider, GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup defaultSpanSizeLookup){
        this.spanSizeProvider = spanSizeProvider;
        this.layoutManager = layoutManager;
        this.defaultSpanSizeLookup = defaultSpanSizeLookup;
    }

    @Override
    public int getSpanSize(int position) {
        return spanSizeProvider.getSpanSize(layoutManager,defaultSpanSizeLookup,position);
    }
}
