/*
 * Dispatches one promotional picture's entry when tapped. The bean's type is overwritten with
 * "activity" in place before dispatch, and the adapter's context must implement ActivityView.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;

import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.util.HotPointDispatcher;
import cn.tellazo.coupon.model.HotPointBean;

class HotPointClickListener implements View.OnClickListener {
    final FirstPageFivePicAdapter adapter;
    final HotPointBean bean;

    HotPointClickListener(FirstPageFivePicAdapter adapter, HotPointBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        bean.type = "activity";
        HotPointDispatcher.dispatchHotPoint((ActivityView) adapter.context, bean);
    }
}
