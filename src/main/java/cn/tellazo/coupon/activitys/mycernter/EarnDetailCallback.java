/*
 * Parses the earnings detail response into the activity's earnDetail field and asks the activity
 * to redraw from it.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.EarnDetailBean;

import com.google.gson.Gson;

class EarnDetailCallback extends DialogResponseHandler {

    final EarnDetailActivity activity;

    EarnDetailCallback(EarnDetailActivity activity, cn.tellazo.coupon.base.callback.DialogView dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(String json) {
        // The base dialog handler runs first. The bean is stored before updateViews reads it, and
        // it is null when Gson gets an empty body.
        super.onData(json);
        activity.earnDetail = new Gson().fromJson(json, EarnDetailBean.class);
        activity.updateViews();
    }
}
