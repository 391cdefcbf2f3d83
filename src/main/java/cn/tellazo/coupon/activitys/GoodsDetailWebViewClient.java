package cn.tellazo.coupon.activitys;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.tellazo.coupon.base.util.LogUtils;

/**
 * {@link WebViewClient} that keeps every link inside the web view of {@link GoodsDetailActivity}.
 */
class GoodsDetailWebViewClient
        extends WebViewClient {
    final GoodsDetailActivity activity;

    GoodsDetailWebViewClient(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Every link goes through activity.webView rather than the view argument, so the two must be
     * the same view. Returning true tells WebView that the app has handled the load.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LogUtils.e("aaa", "****** start load url = " + url);
    }
}
