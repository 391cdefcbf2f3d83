/*
 * A guide video entry: title, time, image, video URL and id.
 */
package cn.tellazo.coupon.model;

public class NewGuideVideoBean {

    public String title;
    public String time;
    public String img;
    public String video_url;
    public String id;

}
