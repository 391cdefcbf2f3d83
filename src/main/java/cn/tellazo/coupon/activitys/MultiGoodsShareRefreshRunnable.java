/*
 * Wraps a call to the activity's prepareAndShare as a Runnable, so whoever holds it can run the
 * next share step later.
 */
package cn.tellazo.coupon.activitys;

class MultiGoodsShareRefreshRunnable implements Runnable {

    final MultiGoodsShareActivity activity;

    MultiGoodsShareRefreshRunnable(MultiGoodsShareActivity multiGoodsShareActivity) {
        this.activity = multiGoodsShareActivity;
    }

    @Override
    public void run() {
        activity.prepareAndShare();
    }
}
