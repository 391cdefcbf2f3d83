/*
 * Loads WebViewActivity's url into its web view; both are read when the runnable runs, not when it
 * is built.
 */
package cn.tellazo.coupon.activitys;

class WebViewLoadUrlRunnable implements Runnable {
    final WebViewActivity activity;

    WebViewLoadUrlRunnable(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.webView.loadUrl(this.activity.url);
    }
}
