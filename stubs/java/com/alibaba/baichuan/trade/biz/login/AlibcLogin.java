// Stand-in for Alibaba Baichuan's AlibcLogin (com.alibaba.baichuan), which no registry serves. Taobao sign-in
// can't be had here: nobody is signed in and showLogin fails, unless a test has set the account that is
// signed in (openId, nick).
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    /** The signed-in account; null: not signed in. Set by tests. */
    public static String openId;
    public static String nick;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return openId != null;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (openId != null) {
            callback.onSuccess(0, openId, nick);
        } else {
            callback.onFailure(-1, "not signed in");
        }
    }
}
