/*
 * Fetches the time-slot list for the timed-sale screen through a handler built on a DialogView. It
 * parses the response into OnTimeBuyTypeBean entries and passes them to the fragment's setupPages.
 * A null parse shows a failure toast instead.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.model.OnTimeBuyTypeBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class OnTimeSaleGoodsMainCallback extends DialogResponseHandler {
    final OnTimeSaleGoodsMainFragment fragment;

    OnTimeSaleGoodsMainCallback(OnTimeSaleGoodsMainFragment fragment, DialogView dialogView) {
        super(dialogView);
        this.fragment = fragment;
    }

    @Override
    public void onData(String result) {
        // super.onData runs before parsing, so any base-class handling happens even when parsing
        // fails.
        super.onData(result);
        Type type = new OnTimeSaleGoodsMainTypeToken(this).getType();
        ArrayList<OnTimeBuyTypeBean> hotPoints = new Gson().fromJson(result, type);
        if (hotPoints != null) {
            fragment.setupPages(hotPoints);
        } else {
            ToastUtils.showToast("获取时间段信息失败");
        }
    }
}
