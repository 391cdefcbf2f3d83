/*
 * Highlights one tab cell: selection gives its layout the colorBFA278 background and deselection a
 * transparent one. Enter and leave progress events do nothing, so the color switches at once
 * instead of fading.
 */
package cn.tellazo.coupon.fragment;

import android.widget.LinearLayout;

import cn.tellazo.fpr.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class OnTimeSaleGoodsTabSelectListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    final LinearLayout layout;
    final OnTimeSaleGoodsTabAdapter adapter;

    OnTimeSaleGoodsTabSelectListener(OnTimeSaleGoodsTabAdapter adapter, LinearLayout layout) {
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The color is read through the adapter's fragment, which must still be attached to a
        // context when tabs change.
        layout.setBackgroundColor(adapter.fragment.getResources().getColor(R.color.colorBFA278));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        layout.setBackgroundColor(adapter.fragment.getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }
}
