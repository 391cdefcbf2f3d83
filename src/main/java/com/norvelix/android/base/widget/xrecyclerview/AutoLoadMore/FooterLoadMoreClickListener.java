/*
 * Passes a tap on the footer to the creator's loadMoreListener, read at click time. While that
 * field is null the tap does nothing.
 */
package com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore;

import android.view.View;

class FooterLoadMoreClickListener implements View.OnClickListener {
    final DefaultFooterViewCreator footerCreator;

    FooterLoadMoreClickListener(DefaultFooterViewCreator footerViewCreator) {
        this.footerCreator = footerViewCreator;
    }

    @Override
    public void onClick(View v) {
        if (footerCreator.loadMoreListener != null) {
            footerCreator.loadMoreListener.onLoadMore();
        }
    }
}
