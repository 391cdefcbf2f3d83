/*
 * A goods-detail response wrapper: the api and v strings plus a data block with sellerId and
 * pcDescContent.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

/**
 * 从淘宝服务器返回的商品详情数据
 */
public class GoodsDetailInfoFromTaobaoBean
        implements
        Serializable {

    public String api;
    public String v;
    public GoodsDetail data;

    public static class GoodsDetail implements
            Serializable {
        public String sellerId;
        public String pcDescContent;
    }
}
