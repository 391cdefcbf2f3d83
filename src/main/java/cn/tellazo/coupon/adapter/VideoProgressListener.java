package cn.tellazo.coupon.adapter;

import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.fpr.R;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * Records playback progress on the owning delegate and shows the cover in place of the player
 * when the video ends.
 */
class VideoProgressListener implements GSYVideoProgressListener {
    final VideoPlayClickListener parent;

    VideoProgressListener(VideoPlayClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
        parent.owner.currentPosition = currentPosition;
        // When the position reaches the duration, the row returns to its not-playing state.
        if (currentPosition >= duration) {
            parent.goods.isPlaying = false;
            parent.holder.setVisible(R.id.videoPlayer, parent.goods.isPlaying);
            parent.holder.setVisible(R.id.videoPic, true);
        }
        LogUtils.e("e", "process=" + progress + "| secProgress =" + secProgress + "|currentPosition=" + currentPosition + "|duration=" + duration);
    }
}
