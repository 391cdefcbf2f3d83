/*
 * Supplies the tab strip for OnTimeSaleActivity, with one tab for each entry in the activity's
 * hotPoints list, each built from a layout cell that shows the entry's name. Each tab gets a
 * TabColorListener that recolours its background when selection changes, and a TabClickListener
 * that moves the activity's view pager to that index.
 */
package cn.tellazo.coupon.activitys.main;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.fpr.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class OnTimeTabAdapter extends CommonNavigatorAdapter {
    final OnTimeSaleActivity host;

    OnTimeTabAdapter(OnTimeSaleActivity host) {
        this.host = host;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs, so the navigator can be built before hotPoints is
        // filled.
        return host.hotPoints == null ? 0 : host.hotPoints.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(host);
        simplePagerTitleView.setContentView(R.layout.on_time_sale_activity_tab_cell);
        final LinearLayout item = (LinearLayout) simplePagerTitleView.findViewById(R.id.item);
        TextView name = (TextView) simplePagerTitleView.findViewById(R.id.name);
        // Tabs are only requested for indexes below getCount, so hotPoints is non-null here and
        // the index is in range.
        name.setText(host.hotPoints.get(index).name);
        simplePagerTitleView.setOnPagerTitleChangeListener(new TabColorListener(this, item));
        simplePagerTitleView.setOnClickListener(new TabClickListener(this, index));

        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves the strip with no indicator; selection shows only through the cell
        // background colour.
        return null;
    }
}
