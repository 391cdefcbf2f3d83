/*
 * One order row: phone, nickname, headimg, money, create_time, trade and goods ids, tk_status with
 * its text, item title and image, and alipay_total_price.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class OrderInfoBean
        implements
        Serializable {
    public String phone;
    public String nickname;
    public String headimg;
    public String money;
    public String create_time;
    public String trade_id;
    public String tk_status;
    public String tk_status_txt;
    public String item_title;
    public String item_img;
    public String goods_id;
    public String alipay_total_price;
}
