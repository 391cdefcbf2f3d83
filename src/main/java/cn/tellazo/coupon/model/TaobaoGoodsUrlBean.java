/*
 * A goods click URL with its num_iid.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class TaobaoGoodsUrlBean
        implements
        Serializable {
    public String click_url;
    public String num_iid;
}
