package cn.tellazo.coupon.fragment;

import android.content.Context;
import android.graphics.Color;

import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.model.HotPointBean;

/**
 * Tab title adapter for the home page indicator, with one tab per entry in fragment.hotPoints.
 */
class HomePageCategoryAdapter extends net.lucode.hackware.magicindicator.b.b.a.a_2 {
    final HomePageFragment fragment;

    HomePageCategoryAdapter(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int a() {
        // A null list counts as zero tabs, so the title factory is not called before data arrives.
        return this.fragment.hotPoints == null ? 0 : this.fragment.hotPoints.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.b.b.a.d a(Context context, int index) {
        net.lucode.hackware.magicindicator.b.b.d.b_2 cellPagerTitleView = new net.lucode.hackware.magicindicator.b.b.d.b_2(context);
        cellPagerTitleView.b(Color.argb(255, 240, 240, 240));
        cellPagerTitleView.a(Color.argb(255, 193, 170, 124));
        // The index comes from the count above, so it stays inside hotPoints as long as the list
        // is not replaced between the two calls.
        cellPagerTitleView.setText(((HotPointBean) this.fragment.hotPoints.get(index)).name);
        // Each tab gets its own listener holding its index, so the tab switches the ViewPager to
        // that page.
        cellPagerTitleView.setOnClickListener(new HomePageTabClickListener(this, index));
        return cellPagerTitleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.b.b.a.c a(Context context) {
        net.lucode.hackware.magicindicator.b.b.b.b_2 indicator = new net.lucode.hackware.magicindicator.b.b.b.b_2(context);
        // The indicator is configured with a 20 dp value converted to pixels for the current
        // screen density, and a single colour entry.
        indicator.c(2);
        indicator.d(DisplayUtils.dp2px(context, 20.0f));
        indicator.a(new Integer[]{Integer.valueOf(Color.argb(255, 202, 145, 67))});
        return indicator;
    }
}
