/*
 * Parses the earnings trend response and hands the result to the activity to display.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.EarnTrendDetailBean;

import com.google.gson.Gson;

class EarnTrendCallback extends DialogResponseHandler {

    final EarnTrendActivity activity;

    EarnTrendCallback(EarnTrendActivity activity, cn.tellazo.coupon.base.callback.DialogView dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(String json) {
        // The base dialog handler runs before parsing. showTrend gets null when Gson returns null
        // for an empty body.
        super.onData(json);
        EarnTrendDetailBean data = new Gson().fromJson(json, EarnTrendDetailBean.class);
        activity.showTrend(data);
    }
}
