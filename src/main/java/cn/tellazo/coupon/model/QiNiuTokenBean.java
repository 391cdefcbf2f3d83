/*
 * A token string with the qiniu_domain value returned alongside it.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class QiNiuTokenBean
        implements
        Serializable {
    public String token;
    public String qiniu_domain;
}
