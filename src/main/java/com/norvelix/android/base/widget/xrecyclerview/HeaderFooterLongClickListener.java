package com.norvelix.android.base.widget.xrecyclerview;

import android.view.View;

/**
 * Long-click handler for bound inner items. It returns the long-click listener's isItemEnabled
 * result for the inner position, so a true result consumes the long press.
 */
class HeaderFooterLongClickListener implements View.OnLongClickListener {
    final HeaderAndFooterAdapter adapter;
    final int position;

    HeaderFooterLongClickListener(HeaderAndFooterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        return adapter.onItemLongClickListener.isItemEnabled(position);

    }
}
