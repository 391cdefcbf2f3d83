/*
 * Plays the video whose address arrives in the videoUrl extra, full screen and with standard media
 * controls. It shows 播放完了 when playback ends and then leaves the screen. Preparation events go to
 * a VideoPreparedListener that receives this activity.
 */
package cn.tellazo.coupon.activitys;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.fpr.R;

public class VideoPlayActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.loadingText)
    TextView loadingText;
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which would otherwise reject the
        // request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);

        videoUrl = getIntent().getStringExtra("videoUrl");
        videoView.setVideoURI(Uri.parse(videoUrl));
        //设置播放控制器
        videoView.setMediaController(new MediaController(this));

        videoView.setOnCompletionListener(new PlaybackCompletionListener());

        videoView.setOnPreparedListener(new VideoPreparedListener(this));

        // Start is requested before the media is prepared. VideoView keeps it as the target state
        // and begins playback once preparation finishes.
        videoView.start();
    }

    /**
     * An inner class, so it can call the activity's show and onBackPressed when the video reaches
     * its end.
     */
    class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            VideoPlayActivity.this.show("播放完了");
            onBackPressed();
        }
    }
}
