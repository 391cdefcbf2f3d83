/*
 * Adapts a single-layout CommonListAdapter to the item-delegate scheme: it inflates the adapter's
 * layout id and routes holder setup and binding back to the adapter.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import android.view.View;

class CommonAdapterDelegate implements ItemViewDelegate{

    final CommonListAdapter adapter;

    CommonAdapterDelegate(CommonListAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public int getItemViewLayoutId() {
        return adapter.layoutResId;
    }

    @Override
    public boolean isForViewType(Object itemData, int position) {
        // Claiming every item means this one delegate and layout serve all positions.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, Object itemData, int position) {
         adapter.convert(holder,itemData,position);
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
         adapter.initItemView(holder,itemView);
    }
}
