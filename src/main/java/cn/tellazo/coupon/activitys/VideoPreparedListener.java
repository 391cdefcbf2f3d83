/*
 * Hides the loading text on the video screen once the MediaPlayer reports that the video is
 * prepared and ready to play.
 */
package cn.tellazo.coupon.activitys;

import android.media.MediaPlayer;
import android.view.View;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPlayActivity activity;

    VideoPreparedListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.loadingText.setVisibility(View.GONE);
    }
}
