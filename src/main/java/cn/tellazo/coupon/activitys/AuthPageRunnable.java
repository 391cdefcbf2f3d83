/*
 * Calls the activity's authorize with clickUrl as it stands at run time, so a later change to
 * clickUrl is used.
 */
package cn.tellazo.coupon.activitys;

class AuthPageRunnable implements Runnable {
    final TaobaoAuthWebViewActivity activity;

    AuthPageRunnable(TaobaoAuthWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.authorize(this.activity.clickUrl);
    }
}
