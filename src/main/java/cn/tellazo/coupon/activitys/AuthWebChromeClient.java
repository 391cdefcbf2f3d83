/*
 * Mirrors the web view's loading progress on the activity's progress bar.
 */
package cn.tellazo.coupon.activitys;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AuthWebChromeClient extends WebChromeClient {
    final TaobaoAuthWebViewActivity activity;

    AuthWebChromeClient(TaobaoAuthWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.activity.progressBar.setProgress(newProgress);
        // 0 and 4 are View.VISIBLE and View.INVISIBLE: at 60 the bar shows, and at 100 it hides
        // but keeps its layout space.
        this.activity.progressBar.setVisibility(newProgress < 100 ? 0 : 4);
    }
}
