/*
 * Reports the outcome of a UMeng share from CreateShareJustPicsActivity with a short toast:
 * success, failure with the error message, or cancellation. The start event is ignored.
 */
package cn.tellazo.coupon.activitys;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class JustPicsShareListener implements UMShareListener {
    final CreateShareJustPicsActivity activity;

    JustPicsShareListener(CreateShareJustPicsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Toast.makeText(activity, "成功了", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // If the throwable has no message, string concatenation makes the text read 失败null.
        Toast.makeText(activity, "失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(activity, "取消了", Toast.LENGTH_SHORT).show();
    }
}
