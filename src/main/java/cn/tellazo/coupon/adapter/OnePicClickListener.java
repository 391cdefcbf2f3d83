/*
 * Opens the hot point behind a single-picture row by overwriting the bean's type with activity
 * before dispatching it. The owner's context must be an ActivityView, or the cast fails when
 * clicked.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;

import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.util.HotPointDispatcher;
import cn.tellazo.coupon.model.HotPointBean;

class OnePicClickListener implements View.OnClickListener {

    final OnePicItem owner;
    final HotPointBean bean;

    OnePicClickListener(OnePicItem owner, HotPointBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The type is written into the shared bean itself, so the change remains on the payload
        // after the click.
        bean.type = "activity";
        HotPointDispatcher.dispatchHotPoint((ActivityView) owner.context, bean);
    }
}
