/*
 * Runnable that runs the auth web view activity's own back-press handling, so the back press can
 * be posted and run later.
 */
package cn.tellazo.coupon.activitys;

class AuthBackPressedRunnable implements Runnable {
    final TaobaoAuthWebViewActivity activity;

    AuthBackPressedRunnable(TaobaoAuthWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.onBackPressed();
    }
}
