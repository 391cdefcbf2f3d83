/*
 * Handles a tap on one hot-category slot by passing that slot's bean to the owning delegate's
 * callback, so the callback's supplier decides what happens.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;

import cn.tellazo.coupon.model.HotPointBean;

class HotTypeClickListener implements View.OnClickListener {
    final SearchHotTypeDelegate parent;
    final HotPointBean bean;

    HotTypeClickListener(SearchHotTypeDelegate parent, HotPointBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        parent.callback.show(bean);
    }
}
