/*
 * Handles a tapped hot point in the first home-page goods tab. A hot point of type "goodsOrder"
 * only shows a message with its id through the host activity. Every other hot point, including a
 * null one, goes to HotPointDispatcher.
 */
package cn.tellazo.coupon.fragment;

import android.text.TextUtils;

import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.base.util.HotPointDispatcher;
import cn.tellazo.coupon.model.HotPointBean;

class HomePageGoodsListHotPointListener implements HotPointCallback {
    final HomePageGoodsList4FirstTabFragment fragment;

    HomePageGoodsListHotPointListener(HomePageGoodsList4FirstTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void show(HotPointBean hotPointBean) {
        if (hotPointBean != null && !TextUtils.isEmpty(hotPointBean.type) && hotPointBean.type.equals("goodsOrder")) {
            ((ActivityView) fragment.getActivity()).show("set goods list order " + hotPointBean.id);
        } else {
            // The host activity must implement ActivityView, or this cast throws
            // ClassCastException.
            HotPointDispatcher.dispatchHotPoint((ActivityView) fragment.getActivity(), hotPointBean);
        }
    }
}
