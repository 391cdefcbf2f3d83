/*
 * Receives hot-point selections for RealTimeSaleActivity and does nothing with them: show ignores
 * the bean it is given.
 */
package cn.tellazo.coupon.activitys.main;

import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.model.HotPointBean;

class RealTimeItemListener implements HotPointCallback {
    final RealTimeSaleActivity activity;

    RealTimeItemListener(RealTimeSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show(HotPointBean hotPointBean) {

    }
}
