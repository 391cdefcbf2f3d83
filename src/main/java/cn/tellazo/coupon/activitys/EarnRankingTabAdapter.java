package cn.tellazo.coupon.activitys;

import android.content.Context;
import android.graphics.Color;

import cn.tellazo.coupon.base.util.DisplayUtils;

import net.lucode.hackware.magicindicator.b.b.a.a_2;
import net.lucode.hackware.magicindicator.b.b.d.b_2;

/**
 * Tab adapter for the ranking indicator; the tab count follows the activity's tab titles.
 */
class EarnRankingTabAdapter extends a_2 {

    final EarnRankingActivity activity;

    EarnRankingTabAdapter(EarnRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        // A null title array yields zero tabs rather than a crash before the data has loaded.
        return activity.tabTitles == null ? 0 : activity.tabTitles.length;
    }

    @Override
    public net.lucode.hackware.magicindicator.b.b.a.d a(Context context, final int index) {
        b_2 tab = new b_2(context);
        tab.b(Color.argb(255, 207, 199, 255));
        tab.a(Color.WHITE);
        // The index stays within the titles, since the count above bounds it.
        tab.setText(activity.tabTitles[index]);
        // The index is captured so a tap on this tab selects the matching pager page.
        tab.setOnClickListener(new EarnRankingTabClickListener(this, index));
        return tab;
    }

    @Override
    public net.lucode.hackware.magicindicator.b.b.a.c a(Context context) {
        net.lucode.hackware.magicindicator.b.b.b.b_2 indicator = new net.lucode.hackware.magicindicator.b.b.b.b_2(context);
        indicator.c(2);
        // The 20 dp value is converted to pixels so it looks the same at every screen density.
        indicator.d(DisplayUtils.dp2px(context, 20.0F));
        indicator.a(new Integer[] {
                Color.YELLOW,
        });
        return indicator;
    }
}
