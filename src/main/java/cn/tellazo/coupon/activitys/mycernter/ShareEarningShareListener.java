/*
 * Reports the outcome of a Umeng share with short toasts on the activity: success, cancel, or
 * failure with the error's message. The start of a share produces no toast.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareEarningShareListener implements UMShareListener {
    final ShareEarningActivity activity;

    ShareEarningShareListener(ShareEarningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(activity, "成功了", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // The throwable's message is appended directly, so a null message shows as the text null.
        Toast.makeText(activity, "失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(activity, "取消了", Toast.LENGTH_SHORT).show();
    }
}
