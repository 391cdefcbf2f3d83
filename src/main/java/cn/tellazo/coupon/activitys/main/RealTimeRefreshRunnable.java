/*
 * Ticks once a second: each run sends message code 1 to the activity's countdown handler and
 * reposts the activity's refreshTask on that handler after 1000 ms.
 */
package cn.tellazo.coupon.activitys.main;

class RealTimeRefreshRunnable implements Runnable {
    final RealTimeSaleActivity activity;

    RealTimeRefreshRunnable(RealTimeSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownHandler.sendEmptyMessage(1);
        activity.countdownHandler.postDelayed(activity.refreshTask, 1000L);
    }
}
