/*
 * Feeds a MagicIndicator CommonNavigator with one colour-fading title per team category and a
 * black line under the selected one. The navigator asks getCount for the number of tabs, then
 * calls getTitleView for each index and getIndicator once. Tapping a title moves the activity's
 * viewPager to the same index, so the order of cates must match the pager's page order.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.content.Context;
import android.graphics.Color;

import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.model.MyTeamCateGroupBean.MyTeamCateBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;

/**
 * Builds the team tabs, one per category, titled with the category name; a tap selects its page.
 */
class MyTeamTitleAdapter extends CommonNavigatorAdapter {
    final MyTeamActivity activity;
    final ArrayList<MyTeamCateBean> cates;

    MyTeamTitleAdapter(MyTeamActivity activity, ArrayList<MyTeamCateBean> cates) {
        this.activity = activity;
        this.cates = cates;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs, so getTitleView is never called for any index.
        return cates == null ? 0 : cates.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        // Unselected titles are opaque grey (153, 153, 153), and the view fades between this
        // colour and black as the pager scrolls.
        titleView.setNormalColor(Color.argb(255, 153, 153, 153));
        titleView.setSelectedColor(Color.BLACK);
        titleView.setText(cates.get(index).typeName);
        // index is final so each listener keeps its own tab position. The activity's viewPager
        // must already be bound when a tab is tapped.
        titleView.setOnClickListener(v -> activity.viewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // The line is 20 dp converted to pixels, for example 60 px at density 3.0.
        indicator.setLineWidth(DisplayUtils.dp2px(context, 20.0F));
        indicator.setColors(Color.BLACK);
        return indicator;
    }
}
