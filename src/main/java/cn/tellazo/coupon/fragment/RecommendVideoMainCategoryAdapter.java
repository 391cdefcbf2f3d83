package cn.tellazo.coupon.fragment;

import android.content.Context;
import android.graphics.Color;

import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.model.HotPointBean;

/**
 * Tab title adapter for the recommend-video screen. It mirrors HomePageCategoryAdapter but reads
 * RecommendVideoMainFragment.hotPoints.
 */
class RecommendVideoMainCategoryAdapter extends net.lucode.hackware.magicindicator.b.b.a.a_2 {
    final RecommendVideoMainFragment fragment;

    RecommendVideoMainCategoryAdapter(RecommendVideoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int a() {
        // Returns zero tabs while hotPoints is still null, so title creation below never runs on a
        // null list.
        return this.fragment.hotPoints == null ? 0 : this.fragment.hotPoints.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.b.b.a.d a(Context context, int index) {
        net.lucode.hackware.magicindicator.b.b.d.b_2 cellPagerTitleView = new net.lucode.hackware.magicindicator.b.b.d.b_2(context);
        cellPagerTitleView.b(Color.argb(255, 240, 240, 240));
        cellPagerTitleView.a(Color.argb(255, 193, 170, 124));
        // The index is bounded by the count above. Replacing hotPoints without refreshing the
        // navigator could leave it out of range.
        cellPagerTitleView.setText(((HotPointBean) this.fragment.hotPoints.get(index)).name);
        // The per-tab listener captures this index, so tapping a title selects the matching
        // ViewPager page.
        cellPagerTitleView.setOnClickListener(new RecommendVideoMainTabClickListener(this, index));
        return cellPagerTitleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.b.b.a.c a(Context context) {
        net.lucode.hackware.magicindicator.b.b.b.b_2 indicator = new net.lucode.hackware.magicindicator.b.b.b.b_2(context);
        indicator.c(2);
        // Indicator setup: a width in dp converted to pixels for the device density, and one
        // colour entry.
        indicator.d(DisplayUtils.dp2px(context, 20.0f));
        indicator.a(new Integer[]{Integer.valueOf(Color.argb(255, 202, 145, 67))});
        return indicator;
    }
}
