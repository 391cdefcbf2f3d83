/*
 * A time slot with id, time and display text, all strings.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

/**
 * 限时购 时间类型
 */
public class OnTimeBuyTypeBean
        implements
        Serializable {
    public String id;
    public String time;
    public String text;
}
