/*
 * WebViewClient for WebViewActivity. It decides per navigation whether the activity's own web view
 * loads the URL or WebView's default handling does.
 */
package cn.tellazo.coupon.activitys;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http(s) links inside the activity's web view; other schemes get the default handling.
 */
class WebViewPageClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The prefix check ignores case, so a URL starting "HTTPS" also matches. Returning true
        // tells WebView the load has already been handled.
        if (str.toLowerCase().startsWith("http")) {
            activity.webView.loadUrl(str);
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
