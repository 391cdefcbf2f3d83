/*
 * Once the server accepts the new head picture, loads it from the given path into the activity's
 * head image view.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

class SettingHeadPicCallback extends DialogResponseHandler {
    final SettingActivity activity;
    final String path;

    SettingHeadPicCallback(SettingActivity activity, DialogView dialogView, String path) {
        super(dialogView);
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // The path comes from the constructor because the response body is not read here.
        activity.headImageLoader.loadImage(activity.headPic, path);
    }
}
