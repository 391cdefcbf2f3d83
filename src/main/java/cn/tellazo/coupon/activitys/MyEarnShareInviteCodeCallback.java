/*
 * Handles the invite-code reply for the my-earn share screen. The JSON is parsed into
 * MyInviteCodeBean, stored as the activity's inviteInfo and then shown. Failures keep the
 * inherited DialogResponseHandler behaviour.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.model.MyInviteCodeBean;

import com.google.gson.Gson;

class MyEarnShareInviteCodeCallback extends DialogResponseHandler {

    final MyEarnShareActivity activity;

    MyEarnShareInviteCodeCallback(MyEarnShareActivity myEarnShareActivity, DialogView iView) {
        super(iView);
        this.activity = myEarnShareActivity;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        activity.inviteInfo = new Gson().fromJson(data, MyInviteCodeBean.class);
        activity.showInviteInfo();
    }
}
