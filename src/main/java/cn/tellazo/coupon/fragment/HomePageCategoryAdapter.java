/*
 * Supplies the home page's tab strip with one colour-fading title per hot point and a single line
 * indicator. It reads the fragment's hotPoints list on every call rather than copying it. Each
 * title moves the fragment's view pager through HomePageTabClickListener, so tab indexes must
 * match pager page indexes.
 */
package cn.tellazo.coupon.fragment;

import android.content.Context;
import android.graphics.Color;

import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.model.HotPointBean;

class HomePageCategoryAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    final HomePageFragment fragment;

    HomePageCategoryAdapter(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the strip can be built before any hot points arrive.
        return this.fragment.hotPoints == null ? 0 : this.fragment.hotPoints.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView cellPagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
        cellPagerTitleView.setNormalColor(Color.argb(255, 240, 240, 240));
        cellPagerTitleView.setSelectedColor(Color.argb(255, 193, 170, 124));
        // Reads the hot point at this index directly, so hotPoints must not change between
        // getCount and building the titles, or get may throw.
        cellPagerTitleView.setText(((HotPointBean) this.fragment.hotPoints.get(index)).name);
        cellPagerTitleView.setOnClickListener(new HomePageTabClickListener(this, index));
        return cellPagerTitleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
        indicator.setMode(2);
        // The indicator line is 20 dp wide, converted to pixels through DisplayUtils.dp2px for
        // this context.
        indicator.setLineWidth(DisplayUtils.dp2px(context, 20.0f));
        indicator.setColors(new Integer[]{Integer.valueOf(Color.argb(255, 202, 145, 67))});
        return indicator;
    }
}
