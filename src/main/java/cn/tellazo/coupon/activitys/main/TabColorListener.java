/*
 * Colours one tab cell of the on-time sale strip by selection state: selecting it sets the
 * background to the colorBFA278 resource, and deselecting it makes the background transparent.
 * Partial enter and leave progress during a swipe is ignored, so the colour switches at once
 * instead of fading.
 */
package cn.tellazo.coupon.activitys.main;

import android.widget.LinearLayout;

import cn.tellazo.fpr.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class TabColorListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    final OnTimeTabAdapter adapter;
    final LinearLayout item;

    TabColorListener(OnTimeTabAdapter adapter, LinearLayout item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        item.setBackgroundColor(adapter.host.getResources().getColor(R.color.colorBFA278));//设置选中的颜色
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        item.setBackgroundColor(adapter.host.getResources().getColor(android.R.color.transparent));//普通状态颜色

    }

    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {

    }
}
