/*
 * A page of SendCircleEverydaySingleGoodsBean items together with a min_id string.
 */
package cn.tellazo.coupon.model;

import java.util.ArrayList;

public class SendCirclePageBean {

    public String min_id;
    public ArrayList<SendCircleEverydaySingleGoodsBean> list;
}
