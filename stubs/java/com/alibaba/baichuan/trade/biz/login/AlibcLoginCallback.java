// Stand-in for Alibaba Baichuan's AlibcLoginCallback (com.alibaba.baichuan), which no registry serves: told
// whether the Taobao sign-in succeeded, with the account's open id and nick.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int code, String openId, String nick);

    void onFailure(int code, String msg);
}
