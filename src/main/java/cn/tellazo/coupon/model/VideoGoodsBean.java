/*
 * Extends GoodsBean with video and video_img strings and an isPlaying flag that starts false.
 */
package cn.tellazo.coupon.model;

/**
 * 继承父类的基础上，增加视频字段
 */

public class VideoGoodsBean extends GoodsBean {
    public String video;
    public String video_img;

    public boolean isPlaying = false;
}
