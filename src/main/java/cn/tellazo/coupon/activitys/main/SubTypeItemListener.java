/*
 * Receives hot-point selections for SubTypeActivity and ignores them: show does nothing with its
 * bean.
 */
package cn.tellazo.coupon.activitys.main;

import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.model.HotPointBean;

class SubTypeItemListener implements  HotPointCallback{
    final SubTypeActivity activity;

    SubTypeItemListener(SubTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show(HotPointBean hotPointBean) {

    }
}
