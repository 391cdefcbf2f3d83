/*
 * Parses the earnings response JSON into MyEarningBean, stores it on MyCenterFragment.earningBean,
 * and writes the avatar, name, level, balance and seven money figures into the fragment's views.
 * When user data is present it is also passed to WellCouponApplication.saveUserInfoWithToken. The
 * ranking button's visibility follows the app config. onFinish stops the fragment's
 * pull-to-refresh spinner.
 */
package cn.tellazo.coupon.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.AppConfigBean;
import cn.tellazo.coupon.model.MyEarningBean;

import com.google.gson.Gson;

class MyCenterDataCallback extends JsonResponseHandler {

    final MyCenterFragment fragment;
    MyCenterDataCallback(MyCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        // The parsed bean replaces any earlier one on the fragment; Gson returns null for null or
        // empty input, and the check below skips every view update in that case.
        fragment.earningBean = new Gson().fromJson(data, MyEarningBean.class);
        if(fragment.earningBean != null){
            if(fragment.earningBean.user != null){
                fragment.imageLoader.loadImage(fragment.pic, fragment.earningBean.user.headimg);
                fragment.name.setText(fragment.earningBean.user.nickname);
                fragment.level.setText(fragment.earningBean.user.level_txt);
            }

            fragment.myAllMoney.setText("￥" + fragment.earningBean.all_money);
            fragment.todayWillEarn.setText("￥" + fragment.earningBean.today_money);
            fragment.monthWillEarn.setText("￥" + fragment.earningBean.month_money);
            fragment.lastMonthWillEarn.setText("￥" + fragment.earningBean.lm_money);
            fragment.todayEarn.setText("￥" + fragment.earningBean.sl_today_money);
            fragment.monthEarn.setText("￥" + fragment.earningBean.sl_month_money);
            fragment.lastMonthEarn.setText("￥" + fragment.earningBean.sl_lm_money);
            if(fragment.earningBean.user != null){
                // The balance is shown as sent, without the currency sign the amounts above carry.
                fragment.myBalance.setText(fragment.earningBean.user.money);
                WellCouponApplication.saveUserInfoWithToken(fragment.earningBean.user);
            }

            //控制可见性
            AppConfigBean appConfigBean = WellCouponApplication.appConfig;
            // The button shows only when appConfig exists and showRanking is exactly "1"; null,
            // empty, "0" or any other value hides it. isEmpty runs first, so a null showRanking
            // never reaches equals.
            fragment.rankingBtn.setVisibility(appConfigBean == null || TextUtils.isEmpty(appConfigBean.showRanking) || !appConfigBean.showRanking.equals("1") ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if(fragment.swipeRefreshLayout.isRefreshing()){
            fragment.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
