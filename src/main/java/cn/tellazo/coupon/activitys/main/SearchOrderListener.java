/*
 * Applies a goodsOrder hot point to the search. Only a bean whose type is exactly "goodsOrder"
 * sets the activity's order from its id and reloads results from page 1; any other bean, including
 * null, is ignored.
 */
package cn.tellazo.coupon.activitys.main;

import android.text.TextUtils;

import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.model.HotPointBean;

class SearchOrderListener implements HotPointCallback {
    final SearchActivity activity;

    SearchOrderListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void show(HotPointBean hotPointBean) {
        if (hotPointBean != null && !TextUtils.isEmpty(hotPointBean.type) && hotPointBean.type.equals("goodsOrder")) {
            activity.order = hotPointBean.id;
            activity.loadGoods(1);
        }
    }
}
