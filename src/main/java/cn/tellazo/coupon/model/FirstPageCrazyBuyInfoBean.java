/*
 * A titled group of goods, with a nextTitle string kept beside it.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FirstPageCrazyBuyInfoBean implements Serializable {
    public String title;
    public String nextTitle;
    public ArrayList<GoodsBean> goodsBeans;
}
