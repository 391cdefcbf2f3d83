// Stand-in for Alibaba Baichuan's AlibcTradeCallback (com.alibaba.baichuan), which no registry serves: told
// whether a page was handed over to the shopping client.
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(AlibcTradeResult tradeResult);

    void onFailure(int code, String msg);
}
