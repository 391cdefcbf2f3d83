/*
 * Receives Umeng share callbacks for MyInvateCodeActivity and reports success, failure and
 * cancellation as toasts.
 */
package cn.tellazo.coupon.activitys.main;

import cn.tellazo.coupon.base.util.ToastUtils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share result listener for MyInvateCodeActivity; each outcome is reported through ToastUtils.
 */
class MyInvateCodeShareListener implements UMShareListener {

    final MyInvateCodeActivity activity;

    MyInvateCodeShareListener(MyInvateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The Throwable is not used; every error shows the same toast.
        ToastUtils.showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.showToast("分享取消");
    }
}
