/*
 * The first page's timed-sale block: the slot id, its time and next_time, and its goods.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OnTimeSale4FirstPageDataBean
        implements
        Serializable {
    public String id;
    public String time;
    public String next_time;
    public ArrayList<GoodsBean> goods;
}
