/*
 * Handles the invite-code reply for the invite-code screen. The JSON is parsed into
 * MyInviteCodeBean, stored as inviteCodeBean and then shown. Failures keep the inherited
 * DialogResponseHandler behaviour.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.model.MyInviteCodeBean;

import com.google.gson.Gson;

class MyInviteCodeInviteCallback extends DialogResponseHandler {

    final MyInviteCodeActivity activity;

    MyInviteCodeInviteCallback(MyInviteCodeActivity myInviteCodeActivity, DialogView iView) {
        super(iView);
        this.activity = myInviteCodeActivity;
    }


    @Override
    public void onData(String data) {
        super.onData(data);
        activity.inviteCodeBean = new Gson().fromJson(data, MyInviteCodeBean.class);
        activity.showInviteData();
    }
}
