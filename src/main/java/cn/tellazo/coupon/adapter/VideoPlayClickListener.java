/*
 * Starts inline playback in one video-goods row when its play button is tapped. It swaps the cover
 * for the player, configures the player, sets it up lazily with the goods' video URL and starts
 * it. It then attaches progress and fullscreen listeners that report back through this listener to
 * the owning delegate.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;

import cn.tellazo.coupon.model.VideoGoodsBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

class VideoPlayClickListener implements View.OnClickListener {
    final RecommendVideoGoodsDelegate owner;
    final VideoGoodsBean goods;
    final ViewHolder holder;
    final StandardGSYVideoPlayer player;
    final int position;

    VideoPlayClickListener(RecommendVideoGoodsDelegate owner, VideoGoodsBean goods, ViewHolder holder, StandardGSYVideoPlayer player, int position) {
        this.owner = owner;
        this.goods = goods;
        this.holder = holder;
        this.player = player;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // VideoProgressListener clears this flag when the position reaches the duration and shows
        // the cover again.
        goods.isPlaying = true;
        holder.setVisible(R.id.videoPlayer, true);
        holder.setVisible(R.id.videoPic, false);

        player.setPlayPosition(position);

        player.setBackgroundResource(R.color.colorE5E5E5);
        // The true argument asks GSY to cache while playing; the title text passed here is hidden
        // on the next line.
        player.setUpLazy(goods.video, true, null, null, "这是title");
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);//设置返回键

        player.setRotateViewAuto(true);
        player.setRotateWithSystem(false);

        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
        player.setAutoFullWithSize(true);

        //音频焦点冲突时是否释放
        player.setReleaseWhenLossAudio(false);

        //全屏动画
        player.setShowFullAnimation(false);

        player.setTag(goods.id);

        player.setIsTouchWiget(false);

        // Playback is started by simulating a tap on the start button, so this must follow
        // setUpLazy, which supplies the URL; the progress and fullscreen listeners are attached
        // only after it.
        player.getStartButton().performClick();

        player.setGSYVideoProgressListener(new VideoProgressListener(this));

        player.getFullscreenButton().setOnClickListener(new VideoFullscreenClickListener(this));
    }
}
