/*
 * Opens SubTypeActivity for a tapped hot category on the search coupon page through the host
 * ActivityView. The hot point's id and title go into the extras.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;

import cn.tellazo.coupon.activitys.main.SubTypeActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.model.HotPointBean;

class SearchCouponHotPointListener implements HotPointCallback {
    final SearchCouponFragment fragment;

    SearchCouponHotPointListener(SearchCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void show(HotPointBean hotPointBean) {
        // hotPointBean must not be null, because its fields are read without a check.
        Bundle param = new Bundle();
        param.putString("id", hotPointBean.id);
        param.putString("title", hotPointBean.title);
        // title holds the category's cate_title, copied there by SearchCouponHotTypeCallback, so
        // it also serves as the search keyword.
        param.putString("keyword", hotPointBean.title);
        ((ActivityView) fragment.getActivity()).jumpActivity(SubTypeActivity.class, param, false);
    }
}
