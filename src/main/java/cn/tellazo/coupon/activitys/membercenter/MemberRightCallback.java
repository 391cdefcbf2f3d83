/*
 * Turns the member power response into the activity's bean and then has the activity build its
 * level tabs.
 */
package cn.tellazo.coupon.activitys.membercenter;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.MemberPowerBean;

import com.google.gson.Gson;

/**
 * Parses the member power response and builds the level tabs from it.
 */
class MemberRightCallback extends DialogResponseHandler {

    final MemberRightActivity activity;

    MemberRightCallback(MemberRightActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // The bean is stored before setupTabs because the tab adapter reads its count and titles
        // from it.
        activity.powerBean = new Gson().fromJson(data, MemberPowerBean.class);
        activity.setupTabs();
    }
}
