package com.norvelix.android.base.widget.xrecyclerview;

import android.view.View;

/**
 * Click handler that HeaderAndFooterAdapter sets on each bound inner item. It passes the inner
 * position, which excludes headers, to the adapter's click listener through onItemSelected.
 */
class HeaderFooterClickListener implements View.OnClickListener {
    final HeaderAndFooterAdapter adapter;
    final int position;

    HeaderFooterClickListener(HeaderAndFooterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        adapter.onItemClickListener.onItemSelected(position);
    }
}
