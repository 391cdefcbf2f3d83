// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry serves. Video
// rendering can't be had here: the manager only keeps which list position (and tag) was started, until
// the videos are released.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    /** The URL of the video started and not yet released, or null; for tests to read. */
    public static String playingUrl;

    private int playPosition = -1;
    private String playTag = "";

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    /** Called by the player when its start button is tapped. */
    public void setPlaying(String url, int position, String tag) {
        playingUrl = url;
        playPosition = position;
        playTag = tag;
    }

    /** Nothing renders, so there is nothing to pause. */
    public static void onPause() {
    }

    public static void releaseAllVideos() {
        playingUrl = null;
        INSTANCE.playPosition = -1;
        INSTANCE.playTag = "";
    }
}
