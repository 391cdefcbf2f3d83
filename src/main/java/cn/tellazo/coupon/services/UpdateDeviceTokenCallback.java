/*
 * Response handler that MyIntentService.updateDeviceToken passes to HttpUtils.postDefault. On
 * success it runs the base JsonResponseHandler handling first and then writes an error-level log
 * line reporting success.
 */
package cn.tellazo.coupon.services;

import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.base.util.LogUtils;

class UpdateDeviceTokenCallback extends JsonResponseHandler {
    final MyIntentService service;

    UpdateDeviceTokenCallback(MyIntentService service) {
        this.service = service;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        LogUtils.e("aaa", "***** update device token success");
    }
}
