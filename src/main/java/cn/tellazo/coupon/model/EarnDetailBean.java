/*
 * An earnings summary with the total money, the trend chart URL and other money strings. It also
 * gives money and order counts for yesterday, today, month and last_month.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class EarnDetailBean
        implements
        Serializable {
    public String all_money;
    public MoneyAndNumBean yesterday;
    public MoneyAndNumBean today;
    public MoneyAndNumBean month;
    public MoneyAndNumBean last_month;
    public String trend_chart_url;
    public String lm_all_money;
    public String money;


    public class MoneyAndNumBean
            implements
            Serializable {
        public String money;
        public String order_num;
    }
}
