/*
 * Supplies the tab strip for the spread order pager from the activity's tabTitles. It builds one
 * colour-fading title per entry, each of which switches the pager when tapped, plus a single white
 * line indicator.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.content.Context;
import android.graphics.Color;

import cn.tellazo.coupon.base.util.DisplayUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

class SpreadOrderPagerAdapter extends CommonNavigatorAdapter {
    final SpreadOrderListActivity activity;

    SpreadOrderPagerAdapter(SpreadOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null title array gives zero tabs, so getCount returns 0 instead of throwing before the
        // titles are set.
        return activity.tabTitles == null ? 0 : activity.tabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView clipPagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
        // Unselected titles are opaque grey (153, 153, 153) and the selected title is black. The
        // view blends between the two while the pager swipes.
        clipPagerTitleView.setNormalColor(Color.argb(255, 153, 153, 153));
        clipPagerTitleView.setSelectedColor(Color.BLACK);
        clipPagerTitleView.setText(activity.tabTitles[i]);
        //click to switch page;
        clipPagerTitleView.setOnClickListener(new SpreadOrderTabClickListener(this, i));
        return clipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
        indicator.setMode(2);
        // The line is a fixed 24dp wide, converted to pixels for the current screen.
        indicator.setLineWidth(DisplayUtils.dp2px(context, 24.0F));
        indicator.setColors(new Integer[]{Color.WHITE});
        return indicator;
    }
}
