/*
 * Running it triggers the trend activity's back handling, the same as pressing the back key.
 */
package cn.tellazo.coupon.activitys.mycernter;

class EarnTrendBackRunnable implements Runnable {

    final EarnTrendActivity activity;

    EarnTrendBackRunnable(EarnTrendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}
