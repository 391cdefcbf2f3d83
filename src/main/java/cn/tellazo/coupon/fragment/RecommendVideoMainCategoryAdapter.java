/*
 * Supplies the recommended video screen's tab strip with one title per hot point and a single line
 * indicator, reading the fragment's hotPoints list on every call. A click on a title moves the
 * fragment's view pager through RecommendVideoMainTabClickListener, so each tab index must match a
 * pager page index.
 */
package cn.tellazo.coupon.fragment;

import android.content.Context;
import android.graphics.Color;

import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.model.HotPointBean;

class RecommendVideoMainCategoryAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    final RecommendVideoMainFragment fragment;

    RecommendVideoMainCategoryAdapter(RecommendVideoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null hotPoints list gives zero tabs, so the navigator can be set up before the data
        // arrives.
        return this.fragment.hotPoints == null ? 0 : this.fragment.hotPoints.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView cellPagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
        cellPagerTitleView.setNormalColor(Color.argb(255, 240, 240, 240));
        cellPagerTitleView.setSelectedColor(Color.argb(255, 193, 170, 124));
        // The title comes straight from hotPoints at this index; if the list shrinks after
        // getCount was read and the navigator is not refreshed, get throws.
        cellPagerTitleView.setText(((HotPointBean) this.fragment.hotPoints.get(index)).name);
        cellPagerTitleView.setOnClickListener(new RecommendVideoMainTabClickListener(this, index));
        return cellPagerTitleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
        indicator.setMode(2);
        // The line width is a fixed 20 dp, turned into pixels by DisplayUtils.dp2px for the given
        // context.
        indicator.setLineWidth(DisplayUtils.dp2px(context, 20.0f));
        indicator.setColors(new Integer[]{Integer.valueOf(Color.argb(255, 202, 145, 67))});
        return indicator;
    }
}
