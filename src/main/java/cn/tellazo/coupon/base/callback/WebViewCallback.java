/*
 * Hands over a WebView once the implementer reports it as ready.
 */
package cn.tellazo.coupon.base.callback;

import android.webkit.WebView;

public interface WebViewCallback {
    void onWebViewReady(WebView webView);
}
