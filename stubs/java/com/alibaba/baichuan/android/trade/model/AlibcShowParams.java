// Stand-in for Alibaba Baichuan's AlibcShowParams (com.alibaba.baichuan), which no registry serves: how and in
// which client ("taobao", "tmall") a page is to be shown.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    private OpenType openType;
    private String clientType;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public OpenType getOpenType() {
        return openType;
    }

    public String getClientType() {
        return clientType;
    }
}
