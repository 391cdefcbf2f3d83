/*
 * Holds app configuration values parsed from JSON. All of them are strings except the list of
 * goods-id check rules.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AppConfigBean implements
        Serializable {
    public ArrayList<CheckGoodsIdRules> check_goodsId_rules;
    public String app_ios_version;
    public String app_android_version;
    public String app_business_school_io;
    public String tbk_app_android_donwload_url;
    public String app_start_banner_io;
    public String app_start_banner_img;
    public String show_cate;
    public String app_user_center_show;
    public String recom_show;
    public String app_buying_whole_point_io;
    public String app_sale_rank_io;
    public String my_ivcode_bg;
    public String showRanking;

    /**
     * Pairs a need_parse_key value with the url_contain_key list. Because the class is static, it
     * can be created without an AppConfigBean instance.
     */
    public static class CheckGoodsIdRules implements
            Serializable {
        public String need_parse_key;
        public ArrayList<String> url_contain_key;
    }
}
