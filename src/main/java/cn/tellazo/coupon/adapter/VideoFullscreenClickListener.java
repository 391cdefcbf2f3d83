/*
 * Leaves inline playback for a full-screen player screen: it pauses and releases every GSY video,
 * then opens GSYVideoPlayActivity with the video URL, the title and the last reported position as
 * the seek value.
 */
package cn.tellazo.coupon.adapter;

import android.os.Bundle;
import android.view.View;

import cn.tellazo.coupon.activitys.GSYVideoPlayActivity;
import cn.tellazo.coupon.base.activity.BaseAppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

class VideoFullscreenClickListener implements View.OnClickListener {
    final VideoPlayClickListener parent;

    VideoFullscreenClickListener(VideoPlayClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        GSYVideoManager.onPause();
        GSYVideoManager.releaseAllVideos();
        Bundle bundle = new Bundle();
        bundle.putString("videoUrl", parent.goods.video);
        bundle.putString("title", parent.goods.goods_title);
        // This is the delegate-wide position last written by VideoProgressListener, so it belongs
        // to whichever row reported most recently.
        bundle.putInt("seek", parent.owner.currentPosition);
        ((BaseAppCompatActivity) parent.owner.context).jumpActivity(GSYVideoPlayActivity.class, bundle, false);
    }
}
