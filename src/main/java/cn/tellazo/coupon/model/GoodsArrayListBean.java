/*
 * Wraps a goods array under the goods key, for responses that nest the list inside an object.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品列表
 */
public class GoodsArrayListBean
        implements
        Serializable {
    public ArrayList<GoodsBean> goods;
}
