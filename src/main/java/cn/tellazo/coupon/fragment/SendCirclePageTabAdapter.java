/*
 * Builds the send-circle page's tab strip from the fragment's fixed tabTitles array. Each tab
 * inflates a custom cell and shows its title. The title's selected state follows the pager through
 * SendCirclePageTabListener, and a click moves the view pager. No indicator is drawn.
 */
package cn.tellazo.coupon.fragment;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.fpr.R;

class SendCirclePageTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    final SendCirclePageFragment fragment;

    SendCirclePageTabAdapter(SendCirclePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // tabTitles must not be null; its length sets the number of tabs.
        return this.fragment.tabTitles.length;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int i) {
        // The cell is built with the fragment's activity instead of the supplied context, so the
        // fragment must be attached when the tabs are created.
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(fragment.getActivity());
        titleView.setContentView(R.layout.send_circle_fragment_tab_cell);
        LinearLayout itemLayout = (LinearLayout) titleView.findViewById(R.id.item);
        TextView nameView = (TextView) titleView.findViewById(R.id.name);
        nameView.setText(fragment.tabTitles[i]);
        titleView.setOnPagerTitleChangeListener(new SendCirclePageTabListener(this, nameView));
        titleView.setOnClickListener(new SendCirclePageTabClickListener(this, i));
        return titleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
