/*
 * Reports the outcome of a social share from the goods-share screen as short toasts: success,
 * failure with the throwable's message, or cancel. The start event does nothing.
 */
package cn.tellazo.coupon.activitys;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class CreateGoodsShareShareListener implements UMShareListener {

    final CreateGoodsShareActivity activity;

    CreateGoodsShareShareListener(CreateGoodsShareActivity createGoodsShareActivity) {
        this.activity = createGoodsShareActivity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

        //分享开始的回调
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Toast.makeText(activity, "成功了", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The message is concatenated as is, so a throwable with no message shows "失败null".
        Toast.makeText(activity, "失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(activity, "取消了", Toast.LENGTH_SHORT).show();
    }
}
