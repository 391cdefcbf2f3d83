/*
 * Reports the outcome of a share from the invite-code screen as fixed toasts for success, failure
 * or cancel. The start callback is left empty.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.base.util.ToastUtils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class MyInviteCodeShareListener implements UMShareListener {

    final MyInviteCodeActivity activity;

    MyInviteCodeShareListener(MyInviteCodeActivity myInviteCodeActivity) {
        this.activity = myInviteCodeActivity;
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
        // Only a fixed text is shown, so the throwable's details never reach the user.
        ToastUtils.showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.showToast("分享取消");
    }
}
