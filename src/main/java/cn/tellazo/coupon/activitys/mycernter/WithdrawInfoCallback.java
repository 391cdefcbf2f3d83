/*
 * Fills the withdraw screen from the account info response: the payout account, the name and the
 * available balance.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.WithdrawInfoBean;

import com.google.gson.Gson;

class WithdrawInfoCallback extends DialogResponseHandler {

    final WithdrawActivity activity;

    WithdrawInfoCallback(WithdrawActivity activity, cn.tellazo.coupon.base.callback.DialogView dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(String json) {
        super.onData(json);
        activity.withdrawInfo = new Gson().fromJson(json, WithdrawInfoBean.class);
        // Gson returns null for an empty body. In that case an error is shown and maxMoney keeps
        // its previous value.
        if (activity.withdrawInfo != null) {
            activity.zfbAccount.setText(activity.withdrawInfo.cash_account);
            activity.name.setText(activity.withdrawInfo.cash_name);
            // The balance is kept on the activity as well as shown in the label, so money 12.5
            // shows "可用余额12.5元".
            activity.maxMoney = activity.withdrawInfo.money;
            activity.money.setText("可用余额" + activity.maxMoney + "元");
        } else {
            activity.show("获取数据失败");
        }
    }
}
