// Stand-in for Alibaba Baichuan's AlibcTradeSDK (com.alibaba.baichuan), which no registry serves: initialising
// needs no server here and reports success.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        // onSuccess runs on the calling thread before asyncInit returns. The Baichuan SDK instead
        // reports initialisation later, asynchronously.
        callback.onSuccess();
    }
}
