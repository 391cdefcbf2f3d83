/*
 * A goods item parsed from JSON. It extends HotPointBean, so it also has the hot-point fields and
 * the JSON toString. Price, coupon and commission values are strings, while favorite_num, cate_id,
 * stock counts, marke_id, marke_type and status are ints.
 */
package cn.tellazo.coupon.model;

import cn.tellazo.fpr.R;

import java.util.ArrayList;

/**
 * 商品
 */
public class GoodsBean extends HotPointBean {

    public boolean sharePicSaved = false;
    public String shop_title;
    public String shop_url;
    public String price_desc;
    public String item_id;
    public String goods_title;
    public String goods_short_title;
    public String goods_desc;
    public String coupon_price;
    public String coupon_amount;
    public String commission_rate;
    public String commission_money;
    public String coupon_share_url;
    public int favorite_num;
    public String market_price;
    public String sale_price;
    public int cate_id;
    public String stock;
    public String goods_logo;
    public String goods_rich_url;
    public String goods_content_url;
    public String goods_content;
    public ArrayList<String> goods_image;
    public String coupon_end_time;
    public String coupon_text;
    public String show_coupon;
    public String is_favorite;

    public String create_at;
    public String qcode_url;
    public String qcode_content;
    public int package_stock;
    public int package_sale;
    public String savePicLocalPath;
    public int marke_id;
    /**
     * Defaults to 0, which getGoodsStatusPic maps to no image.
     */
    public int status = 0;
    public String type_logo;
    public String shop_type_name;
    public String upgrade_money;
    public int marke_type;

    /**
     * Returns the label drawable for a status code. Status 1 gives ic_label_1, 2 gives ic_label_3
     * and 3 gives ic_label_2. Any other value, such as 0, returns 0, meaning no resource.
     */
    public static int getGoodsStatusPic(int status) {
        switch (status) {
            case 1:
                return R.mipmap.ic_label_1;
            case 2:
                return R.mipmap.ic_label_3;
            case 3:
                return R.mipmap.ic_label_2;
            default:
                return 0;
        }
    }
}
