/*
 * One recommended search key, held as its text.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class RecommendSearchKeyBean
        implements
        Serializable {
    public String text;
}
