/*
 * Runnable that runs WebViewActivity's own back-press handling, so the back press can be posted
 * and run later.
 */
package cn.tellazo.coupon.activitys;

class WebViewBackPressedRunnable implements Runnable {
    final WebViewActivity activity;

    WebViewBackPressedRunnable(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.onBackPressed();
    }
}
