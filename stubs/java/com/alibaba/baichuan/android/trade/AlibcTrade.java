// Stand-in for Alibaba Baichuan's AlibcTrade (com.alibaba.baichuan), which no registry serves. The shopping
// client is another app that can't be had here: openByUrl records the URL and parameters and reports the
// page handed over to it; given a WebView, it shows the page there with the given clients instead.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    /** The URL and parameters of the last page opened; for tests to read. */
    public static String openedUrl;
    public static AlibcShowParams openedShowParams;
    public static AlibcTaokeParams openedTaokeParams;

    public static int openByUrl(Activity activity, String identity, String url, WebView webView, WebViewClient webViewClient,
                                WebChromeClient webChromeClient, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback callback) {
        openedUrl = url;
        openedShowParams = showParams;
        openedTaokeParams = taokeParams;
        if (webView != null) {
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(webChromeClient);
            webView.loadUrl(url);
        }
        callback.onTradeSuccess(new AlibcTradeResult());
        return 0;
    }
}
