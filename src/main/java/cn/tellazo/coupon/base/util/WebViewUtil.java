/*
 * One static set-up method for WebViews. It turns on JavaScript and DOM storage, lays pages out at
 * their own viewport width zoomed out to fit, and sets UTF-8 as the default text encoding. Callers
 * pass the client and, optionally, the hosting activity.
 */
package cn.tellazo.coupon.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Common WebView set-up: scripts and DOM storage on, pages fit the width, the given client.
 */
public class WebViewUtil {

    /**
     * A null client keeps the WebView's own; with an activity its window is hardware accelerated.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView, WebViewClient client, Activity activity) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport and overview mode together make a page use its viewport width and start
        // zoomed out to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        if (client != null) {
            webView.setWebViewClient(client);
        }
        if (activity != null) {
            // The flags and the mask are the same constant, so only that one bit changes on the
            // window.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }
}
