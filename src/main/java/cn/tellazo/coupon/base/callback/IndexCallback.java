/*
 * Reports progress as a current index, and completion through a separate call.
 */
package cn.tellazo.coupon.base.callback;

public interface IndexCallback {
    void onProgress(int currentIndex);

    void onComplete();
}
