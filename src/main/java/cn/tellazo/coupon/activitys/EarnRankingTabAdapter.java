/*
 * Gives the MagicIndicator navigator one title view for each entry of
 * EarnRankingActivity.tabTitles and a single yellow line indicator. Tapping a title moves the
 * activity's view pager to that index. The array is read live on every call, so the tab count
 * follows whatever array the activity holds when the navigator asks.
 */
package cn.tellazo.coupon.activitys;

import android.content.Context;
import android.graphics.Color;

import cn.tellazo.coupon.base.util.DisplayUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class EarnRankingTabAdapter extends CommonNavigatorAdapter {

    final EarnRankingActivity activity;

    EarnRankingTabAdapter(EarnRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null tabTitles gives zero tabs rather than an exception, so the navigator can be built
        // while the array is still unset.
        return activity.tabTitles == null ? 0 : activity.tabTitles.length;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView tab = new ColorTransitionPagerTitleView(context);
        // Unselected titles are an opaque light violet (ARGB 255, 207, 199, 255), and the title
        // view shifts toward white as its page becomes selected.
        tab.setNormalColor(Color.argb(255, 207, 199, 255));
        tab.setSelectedColor(Color.WHITE);
        tab.setText(activity.tabTitles[index]);
        // Each tab gets its own listener that holds its index; for example, the third title
        // carries 2 and selects page 2.
        tab.setOnClickListener(new EarnRankingTabClickListener(this, index));
        return tab;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
        indicator.setMode(2);
        // The 20dp line width is converted to pixels for the current screen density.
        indicator.setLineWidth(DisplayUtils.dp2px(context, 20.0F));
        // A one-element color array makes the line yellow under every tab.
        indicator.setColors(new Integer[] {
                Color.YELLOW,
        });
        return indicator;
    }
}
