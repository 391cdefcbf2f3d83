package com.norvelix.android.base.widget.xrecyclerview;

import android.view.View;

/**
 * Click handler attached once to each ViewHolder by MultiItemAdapter. It reads the holder's
 * adapter position at click time, so a recycled holder reports its current item. Without a
 * listener it does nothing.
 */
class ItemClickListener implements View.OnClickListener {
    final MultiItemAdapter adapter;
    final ViewHolder holder;

    ItemClickListener(MultiItemAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemListener != null) {
            int position = holder.getAdapterPosition();
            adapter.onItemListener.onItemClick(v, holder, position);
        }
    }
}
