/*
 * The first-page payload parsed by FirstPageDataCallback: the advs and activity hot points,
 * categories, the current timed-sale block, hot goods, new goods and one activity banner.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FirstPageDataBean
        implements
        Serializable {
    public ArrayList<HotPointBean> advs;
    public ArrayList<CategoryBean> cate;
    public OnTimeSale4FirstPageDataBean cur_time_buy;
    public HotGoods hot_goods;
    public ArrayList<GoodsBean> new_goods;
    public ArrayList<HotPointBean> activity;
    public HotPointBean activity_banner;


    public class HotGoods
            implements
            Serializable {
        public ArrayList<GoodsBean> goods;
    }
}
