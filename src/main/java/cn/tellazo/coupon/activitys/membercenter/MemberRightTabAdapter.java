/*
 * Supplies the MagicIndicator navigator with one title per category in the activity's powerBean
 * and with an underline indicator. The count decides how many title views the navigator asks for,
 * so the count and the titles both depend on the activity storing the bean first.
 */
package cn.tellazo.coupon.activitys.membercenter;

import android.content.Context;
import android.graphics.Color;

import cn.tellazo.coupon.base.util.DisplayUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * One tab per member level name; a tap selects the pager page of the same index.
 */
class MemberRightTabAdapter extends CommonNavigatorAdapter {

    final MemberRightActivity activity;

    MemberRightTabAdapter(MemberRightActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Before the bean arrives, or when it has no categories, the navigator gets zero tabs and
        // never calls getTitleView.
        return activity.powerBean == null || activity.powerBean.cate == null ? 0 : activity.powerBean.cate.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView tab = new ColorTransitionPagerTitleView(context);
        // Unselected titles are grey and fade to black as they become selected.
        tab.setNormalColor(Color.argb(255, 153, 153, 153));
        tab.setSelectedColor(Color.BLACK);
        // The index is always below getCount, so this read stays inside the category list.
        tab.setText(activity.powerBean.cate.get(index));
        // The index is captured per tab, so the third tab always selects page 2.
        tab.setOnClickListener(v -> activity.viewPager.setCurrentItem(index));
        return tab;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed 24 dp width set next, not at the width of the
        // title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(DisplayUtils.dp2px(context, 24.0F));
        indicator.setColors(Color.argb(255, 236, 84, 40));
        return indicator;
    }
}
