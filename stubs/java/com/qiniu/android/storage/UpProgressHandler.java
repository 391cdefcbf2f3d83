// Stand-in for the Qiniu Android SDK (com.qiniu.android.storage.UpProgressHandler): told the share sent so far.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
