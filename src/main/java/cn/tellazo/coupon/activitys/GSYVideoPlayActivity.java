/*
 * Plays one video full screen with GSYVideoPlayer, starting at the position given in the intent;
 * the player's shared manager pauses with the activity and releases every video when the activity
 * is destroyed.
 */
package cn.tellazo.coupon.activitys;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import cn.tellazo.coupon.base.activity.BaseAppCompatActivity;
import cn.tellazo.fpr.R;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Full-screen player for one video (extras videoUrl, title, and seek, the position in ms to start
 * from).
 */
public class GSYVideoPlayActivity extends BaseAppCompatActivity {

    StandardGSYVideoPlayer videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView; requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gsy_video_play);
        videoPlayer = (StandardGSYVideoPlayer) findViewById(R.id.videoPlayer);

        // Lazy setup with caching enabled and no cache path or headers given.
        videoPlayer.setUpLazy(getIntent().getStringExtra("videoUrl"), true, null, null, getIntent().getStringExtra("title"));
        // The player's own back button leaves like the system back key.
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        // A missing seek extra means 0, so playback starts from the beginning.
        videoPlayer.setSeekOnStart(getIntent().getIntExtra("seek", 0));
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video the manager holds, not only this one.
        GSYVideoManager.releaseAllVideos();
    }
}
