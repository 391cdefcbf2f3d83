/*
 * Provides Umeng's share callbacks for GoodsSharePicActivity with empty bodies, so starting,
 * finishing, failing or cancelling a share has no visible effect here.
 */
package cn.tellazo.coupon.activitys;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * {@link UMShareListener} of {@link GoodsSharePicActivity}; ignores every event.
 */
class GoodsSharePicShareListener
        implements UMShareListener {

    final GoodsSharePicActivity activity;

    GoodsSharePicShareListener(GoodsSharePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    /**
     * The throwable is neither logged nor shown.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
