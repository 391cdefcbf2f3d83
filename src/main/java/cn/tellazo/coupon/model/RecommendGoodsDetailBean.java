/*
 * Recommendation info extended with detail text and the recommended goods list.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendGoodsDetailBean
        extends
        RecommendGoodsInfoBean
        implements
        Serializable {
    public String detail;
    public ArrayList<GoodsBean> goods;
}
