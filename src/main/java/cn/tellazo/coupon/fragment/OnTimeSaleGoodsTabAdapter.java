/*
 * Builds the tab strip for the timed-sale pager from the fragment's hotPoints list, one tab per
 * entry. Each tab is inflated from a cell layout and titled with its entry's name. Tapping a tab
 * moves the fragment's viewPager to the same index, and a select listener for each tab recolors
 * its background.
 */
package cn.tellazo.coupon.fragment;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.fpr.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class OnTimeSaleGoodsTabAdapter extends CommonNavigatorAdapter {
    final OnTimeSaleGoodsMainFragment fragment;

    OnTimeSaleGoodsTabAdapter(OnTimeSaleGoodsMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs, so the navigator can be set up before the hot-point data
        // has arrived.
        return fragment.hotPoints == null ? 0 : fragment.hotPoints.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is drawn; only the background color set by the select listener shows which
        // tab is selected.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(fragment.getActivity());
        commonPagerTitleView.setContentView(R.layout.on_time_sale_activity_tab_cell);
        final LinearLayout layout = (LinearLayout) commonPagerTitleView.findViewById(R.id.item);
        TextView tvTitle = (TextView) commonPagerTitleView.findViewById(R.id.name);
        // Each entry is cast to HotPointBean, so every index below getCount must hold that type.
        tvTitle.setText(((HotPointBean) fragment.hotPoints.get(index)).name);
        commonPagerTitleView.setOnPagerTitleChangeListener(new OnTimeSaleGoodsTabSelectListener(this, layout));
        commonPagerTitleView.setOnClickListener(view -> {
            fragment.viewPager.setCurrentItem(index);
        });
        return commonPagerTitleView;
    }
}
