/*
 * Mirrors WebViewActivity's page-loading progress on its progress bar.
 */
package cn.tellazo.coupon.activitys;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.activity.progressBar.setProgress(newProgress);
        // 0 and 4 are View.VISIBLE and View.INVISIBLE: at 60 the bar shows, and at 100 it hides
        // but keeps its space.
        this.activity.progressBar.setVisibility(newProgress < 100 ? 0 : 4);
    }
}
