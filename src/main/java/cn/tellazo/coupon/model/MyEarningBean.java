/*
 * Earning amounts as strings for all, today, month and lm, a matching sl_ set, and the user.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class MyEarningBean
        implements
        Serializable {
    public String all_money;
    public String today_money;
    public String month_money;
    public String lm_money;
    public String sl_today_money;
    public String sl_month_money;
    public String sl_lm_money;
    public UserInfoBean user;
}
