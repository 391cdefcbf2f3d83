/*
 * Keeps links that start with http, in any letter case, inside the earnings detail web view.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class EarnDetailWebViewClient extends WebViewClient {

    final EarnDetailActivity activity;

    EarnDetailWebViewClient(EarnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Lowercasing lets "HTTP" and "https" match too. Returning true marks the load as handled
        // here, and other schemes get WebViewClient's default.
        if (str.toLowerCase().startsWith("http")) {
            activity.webView.loadUrl(str);
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
