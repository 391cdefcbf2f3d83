/*
 * Tracks a transfer through start, progress counts, pause and resume, success with a local path or
 * an error, and finish.
 */
package cn.tellazo.coupon.base.callback;

public interface TransferListener {
    void onStart();

    void onSuccess(String localPath);

    void onError(String msg);

    void onProgress(long transfered, long total);

    void onFinish();

    void onPause();

    void onResume();
}
