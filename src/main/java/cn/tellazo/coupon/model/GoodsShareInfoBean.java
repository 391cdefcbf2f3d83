/*
 * Data for sharing one goods item: titles, shop and price values, coupon and commission figures,
 * share and order URLs, tpwd, iv_code and images. Every field is a string except the image list.
 * Unlike GoodsBean, it is not Serializable.
 */
package cn.tellazo.coupon.model;

import java.util.ArrayList;

public class GoodsShareInfoBean {
    public String goods_title;
    public String goods_feature;
    public String type;
    public String item_id;
    public String type_logo;
    public String shop_title;
    public String coupon_amount;
    public String coupon_price;
    public String market_price;
    public String sale_price;
    public String qr_create_url;
    public String coupon_share_url;
    public String tpwd;
    public String iv_code;
    public String commission_money;
    public String commission_rate;
    public String package_sale;
    public String order_url;
    public String show_coupon;
    public String coupon_text;
    public String goods_logo;
    public ArrayList<String> goods_image;
}
