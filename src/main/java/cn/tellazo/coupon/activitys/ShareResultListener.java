package cn.tellazo.coupon.activitys;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Reports the outcome of a UMShareListener share as short toasts on the activity: success, failure
 * with the error text appended, or cancellation. Start is ignored.
 */
class ShareResultListener implements UMShareListener {
    final CreateShareActivity activity;

    ShareResultListener(CreateShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Toast.makeText(this.activity, "成功了", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // When the Throwable has no message, string concatenation appends the text "null" after
        // the failure word.
        Toast.makeText(this.activity, "失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(this.activity, "取消了", Toast.LENGTH_SHORT).show();
    }
}
