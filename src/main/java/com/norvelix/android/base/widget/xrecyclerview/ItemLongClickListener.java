package com.norvelix.android.base.widget.xrecyclerview;

import android.view.View;

/**
 * Long-click counterpart of ItemClickListener. It forwards the click to the adapter's listener
 * with the holder's current adapter position and returns the listener's answer. Without a listener
 * it returns false, so the long press is not consumed.
 */
class ItemLongClickListener implements View.OnLongClickListener {
    final MultiItemAdapter adapter;
    final ViewHolder holder;

    ItemLongClickListener(MultiItemAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.onItemListener != null) {
            int position = holder.getAdapterPosition();
            return adapter.onItemListener.onItemLongClick(v, holder, position);
        }

        return false;
    }
}
