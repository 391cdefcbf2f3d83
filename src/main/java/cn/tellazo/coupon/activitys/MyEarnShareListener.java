/*
 * Reports the outcome of a share from the my-earn screen as fixed toasts for success, failure or
 * cancel. The start event does nothing.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.base.util.ToastUtils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class MyEarnShareListener implements UMShareListener {
    final MyEarnShareActivity activity;

    MyEarnShareListener(MyEarnShareActivity myEarnShareActivity) {
        this.activity = myEarnShareActivity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

        //分享开始的回调
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // Only a fixed text is shown; the throwable's message is left out, unlike the goods-share
        // listeners.
        ToastUtils.showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.showToast("分享取消");
    }
}
