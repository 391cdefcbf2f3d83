/*
 * Forwards clicks on views bound for SendCircleGoodsListActivity to its click method, keeping a
 * reference to the binding that created it.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCircleGoodsClickListener extends DebouncingOnClickListener {
    final SendCircleGoodsListActivity activity;
    final SendCircleGoodsListActivity_ViewBinding binding;

    SendCircleGoodsClickListener(SendCircleGoodsListActivity_ViewBinding sendCircleGoodsListActivity_ViewBinding, SendCircleGoodsListActivity activity) {
        this.binding = sendCircleGoodsListActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife debouncing base drops repeat clicks until it re-enables itself, so one tap
     * triggers one action.
     */
    @Override
    public void doClick(View p) {
        this.activity.click(p);
    }
}
