/*
 * A search result page: a goods list plus a category list.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchCouponPageBean
        implements
        Serializable {
    public ArrayList<GoodsBean> list;
    public ArrayList<CategoryBean> cate;

}
