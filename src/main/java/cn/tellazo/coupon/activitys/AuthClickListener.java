/*
 * Forwards clicks on views bound for the auth web view screen to the activity's click method,
 * keeping a reference to the binding that created it.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthClickListener extends DebouncingOnClickListener {
    final TaobaoAuthWebViewActivity activity;
    final TaobaoAuthWebViewActivity_ViewBinding binding;

    AuthClickListener(TaobaoAuthWebViewActivity_ViewBinding taobaoAuthWebViewActivity_ViewBinding, TaobaoAuthWebViewActivity activity) {
        this.binding = taobaoAuthWebViewActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife debouncing base drops further clicks until it re-enables itself, so a rapid
     * double tap reaches click only once.
     */
    @Override
    public void doClick(View p) {
        this.activity.click(p);
    }
}
