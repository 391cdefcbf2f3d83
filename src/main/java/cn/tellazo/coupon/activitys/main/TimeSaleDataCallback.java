/*
 * Handles the time-slot response for OnTimeSaleActivity. After the base handler's onData runs, it
 * parses the JSON with Gson into a list of the type given by OnTimeBuyTypeToken. A non-null result
 * goes to populateTabs; otherwise a failure message is shown.
 */
package cn.tellazo.coupon.activitys.main;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

class TimeSaleDataCallback extends DialogResponseHandler {

    final OnTimeSaleActivity activity;

    TimeSaleDataCallback(OnTimeSaleActivity a, DialogView d) {
        super(d);
        activity = a;
    }

    @Override
    public void onData(String json) {
        super.onData(json);
        Type type = new OnTimeBuyTypeToken().getType();
        // Gson returns null for an empty body, which takes the failure branch.
        ArrayList data = (ArrayList) new Gson().fromJson(json, type);
        if (data != null) {
            activity.populateTabs(data);
        } else {
            activity.show("获取时间段信息失败");
        }
    }
}
