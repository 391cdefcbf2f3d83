/*
 * Forwards clicks on views bound for WebViewActivity to its click method, keeping a reference to
 * the binding that created it.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewClickListener extends DebouncingOnClickListener {
    final WebViewActivity activity;
    final WebViewActivity_ViewBinding binding;

    WebViewClickListener(WebViewActivity_ViewBinding webViewActivity_ViewBinding, WebViewActivity activity) {
        this.binding = webViewActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife debouncing base drops repeat clicks until it re-enables itself.
     */
    @Override
    public void doClick(View p) {
        this.activity.click(p);
    }
}
