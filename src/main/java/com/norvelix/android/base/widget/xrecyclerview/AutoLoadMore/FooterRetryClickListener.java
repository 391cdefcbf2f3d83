/*
 * Installed by setLoadMoreListener before any load state is shown; a tap calls the creator's
 * current loadMoreListener and does nothing while it is null.
 */
package com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore;

import android.view.View;

class FooterRetryClickListener implements View.OnClickListener {
    final DefaultFooterViewCreator footerCreator;

    FooterRetryClickListener(DefaultFooterViewCreator footerViewCreator) {
        this.footerCreator = footerViewCreator;
    }

    @Override
    public void onClick(View v) {
        if (footerCreator.loadMoreListener != null) {
            footerCreator.loadMoreListener.onLoadMore();
        }
    }
}
