// Stand-in for Alibaba Baichuan's AlibcTaokeParams (com.alibaba.baichuan), which no registry serves: the
// affiliate ids a page is opened with.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    public final String pid;
    public final String unionId;
    public final String subPid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }
}
