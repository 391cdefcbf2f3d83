/*
 * Parses the team category response into the activity's cateGroup, then has the activity set up
 * its pager.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.MyTeamCateGroupBean;

import com.google.gson.Gson;

/**
 * Reads the team categories, then lets the activity build one tab and page per category.
 */
class MyTeamCallback extends DialogResponseHandler {

    final MyTeamActivity activity;

    MyTeamCallback(MyTeamActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // Stored before setupViewPager runs, so the categories are in place when the pager is
        // built.
        activity.cateGroup = new Gson().fromJson(data, MyTeamCateGroupBean.class);
        activity.setupViewPager();
    }
}
