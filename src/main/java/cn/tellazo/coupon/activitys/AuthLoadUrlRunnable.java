/*
 * Loads the activity's url into its web view; both fields are read when the runnable runs, not
 * when it is built.
 */
package cn.tellazo.coupon.activitys;

class AuthLoadUrlRunnable implements Runnable {
    final TaobaoAuthWebViewActivity activity;

    AuthLoadUrlRunnable(TaobaoAuthWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.webView.loadUrl(this.activity.url);
    }
}
