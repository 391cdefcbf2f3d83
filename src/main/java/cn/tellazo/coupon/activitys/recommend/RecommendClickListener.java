/*
 * Routes debounced clicks on the view it is attached to into the activity's click method. That
 * method closes the page for the back button's id and ignores any other id.
 */
package cn.tellazo.coupon.activitys.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendClickListener extends DebouncingOnClickListener {

    /**
     * The binding that created this listener.
     */
    final RecommendGoodsDetailActivity_ViewBinding binding;
    final RecommendGoodsDetailActivity activity;
    RecommendClickListener(RecommendGoodsDetailActivity_ViewBinding binding, RecommendGoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
