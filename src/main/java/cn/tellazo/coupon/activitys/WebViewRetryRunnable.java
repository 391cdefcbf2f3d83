/*
 * Calls checkLoginAndReturn with the activity's clickUrl as it stands when the runnable runs, not
 * when it was created.
 */
package cn.tellazo.coupon.activitys;

class WebViewRetryRunnable implements Runnable {
    final WebViewActivity activity;

    WebViewRetryRunnable(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.checkLoginAndReturn(this.activity.clickUrl);
    }
}
