/*
 * A bind result with status, info and a data string.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class TaobaoBindResultBean
        implements
        Serializable {
    public String status;
    public String info;
    public String data;
}
