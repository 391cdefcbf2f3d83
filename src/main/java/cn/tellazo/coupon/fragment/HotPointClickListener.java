/*
 * Handles hot-point taps in the goods list. A hot point of type goodsOrder sets the fragment's
 * order to its id and reloads goods from page 1. Any other hot point, including null, goes to
 * HotPointDispatcher; the host activity must implement ActivityView or the cast throws.
 */
package cn.tellazo.coupon.fragment;

import android.text.TextUtils;

import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.base.util.HotPointDispatcher;
import cn.tellazo.coupon.model.HotPointBean;

class HotPointClickListener implements HotPointCallback

{
    private final HomePageGoodsListFragment fragment;

    HotPointClickListener(HomePageGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void show(HotPointBean hotPointBean) {
        if (hotPointBean != null && !TextUtils.isEmpty(hotPointBean.type) && hotPointBean.type.equals("goodsOrder")) {
            fragment.order = hotPointBean.id;
            fragment.loadGoods(1);
        } else
            HotPointDispatcher.dispatchHotPoint((ActivityView) fragment.getActivity(), hotPointBean);
    }
}
