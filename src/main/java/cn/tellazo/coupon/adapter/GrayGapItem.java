/*
 * Delegate for the gray spacer row. It matches rows typed GrayGapItemView and inflates a fixed
 * layout, binding no data.
 */
package cn.tellazo.coupon.adapter;

import android.util.Pair;
import android.view.View;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

/**
 * 灰色间隔
 */

public class GrayGapItem implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> item, int position) {
        // Matches by identity on the enum constant; the payload is ignored and may be null.
        return item.first == ItemViewType.GrayGapItemView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_gray_gap;
    }

    /**
     * Nothing to bind, since the layout alone draws the gap.
     */
    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> item, int position) {

    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {

    }
}
