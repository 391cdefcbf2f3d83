/*
 * Copies a send-circle tab's selection onto its title TextView through setSelected, which drives
 * any state-based styling. The scroll-progress callbacks do nothing, so the title switches at once
 * when selection changes instead of changing gradually as the pager is dragged.
 */
package cn.tellazo.coupon.fragment;

import android.widget.TextView;

class SendCirclePageTabListener implements net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.OnPagerTitleChangeListener {
    final SendCirclePageTabAdapter adapter;
    final TextView view;

    SendCirclePageTabListener(SendCirclePageTabAdapter adapter, TextView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onSelected(int index, int totalSize) {
        view.setSelected(true);
    }

    @Override
    public void onDeselected(int index, int totalSize) {
        view.setSelected(false);
    }

    @Override
    public void onLeave(int index, int totalSize, float percent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalSize, float percent, boolean leftToRight) {
    }
}
