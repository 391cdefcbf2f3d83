/*
 * A system message with id, title, intro, detail and fb_time, all strings.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

/**
 * 系统消息
 */
public class MessageBean
        implements
        Serializable {
    public String id;
    public String title;
    public String intro;
    public String detail;
    public String fb_time;
}
