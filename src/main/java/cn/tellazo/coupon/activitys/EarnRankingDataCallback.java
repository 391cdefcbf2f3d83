/*
 * Parses the ranking reply with Gson into EarnRankingActivity.rankingBean, then asks the activity
 * to set up its tabs.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.EarnRankingMainBean;

import com.google.gson.Gson;

/**
 * {@link DialogResponseHandler} that parses the ranking data of {@link EarnRankingActivity}.
 */
class EarnRankingDataCallback
        extends DialogResponseHandler {
    final EarnRankingActivity activity;

    EarnRankingDataCallback(EarnRankingActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String data) {
        // The superclass handles the reply first. rankingBean is assigned before setupTabs is
        // called, so any read of it during that call sees the newly parsed data.
        super.onData(data);
        activity.rankingBean = new Gson().fromJson(data, EarnRankingMainBean.class);
        activity.setupTabs();
    }
}
