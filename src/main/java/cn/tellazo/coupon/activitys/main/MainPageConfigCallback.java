/*
 * Parses the app configuration response into an AppConfigBean, stores it on the activity and in
 * the application-wide static, and builds the activity's pages when the request ends.
 */
package cn.tellazo.coupon.activitys.main;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.AppConfigBean;

import com.google.gson.Gson;

class MainPageConfigCallback extends DialogResponseHandler {

    final MainPageActivity activity;

    MainPageConfigCallback(MainPageActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String response) {
        super.onData(response);
        activity.appConfig = new Gson().fromJson(response, AppConfigBean.class);
        // Both references point at the same parsed object; a body that parses to null leaves both
        // null.
        WellCouponApplication.appConfig = activity.appConfig;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Done in onFinish rather than onData, so setupPages runs after this request's onData has
        // stored the config.
        activity.setupPages();
    }
}
