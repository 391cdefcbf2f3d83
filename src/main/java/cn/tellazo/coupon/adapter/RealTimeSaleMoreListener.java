/*
 * Asks the owner's callback for the full real-time sale list by sending an empty HotPointBean
 * typed moreRealTimeBuy. If no callback is set, the click does nothing.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;

import cn.tellazo.coupon.model.HotPointBean;

class RealTimeSaleMoreListener implements View.OnClickListener {

    final RealTimeSaleItem owner;
    RealTimeSaleMoreListener(RealTimeSaleItem owner) {this.owner = owner;}

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            HotPointBean point = new HotPointBean();
            point.type = "moreRealTimeBuy";
            owner.listener.show(point);
        }
    }
}
