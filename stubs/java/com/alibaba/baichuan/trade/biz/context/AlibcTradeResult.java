// Stand-in for Alibaba Baichuan's AlibcTradeResult (com.alibaba.baichuan), which no registry serves: the
// result of a page handed over; the app reads nothing from it.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
