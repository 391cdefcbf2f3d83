/*
 * Keeps links that start with http, in any letter case, inside the earnings trend web view.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class EarnTrendWebViewClient extends WebViewClient {

    final EarnTrendActivity activity;

    EarnTrendWebViewClient(EarnTrendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // "HTTP" and "https" match after lowercasing. Returning true marks the load as handled
        // here, and other schemes fall through to the default handling.
        if (str.toLowerCase().startsWith("http")) {
            activity.webView.loadUrl(str);
            return true;
        }
        return super.shouldOverrideUrlLoading(activity.webView, str);
    }
}
