/*
 * Earnings trend data: the user, a 30-day money total and its daily entries, a trend chart URL,
 * plus people_num and the people list of team members.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class EarnTrendDetailBean
        implements
        Serializable {
    public UserInfoBean user;
    public String day30_money;
    public ArrayList<EarnInfoBean> day30_lists;
    public String people_num;
    public String trend_chart_url;
    public ArrayList<MyTeamInfoBean> people;

    public class EarnInfoBean
            implements
            Serializable {
        public String money;
        public String date;
        public String order_num;
        public String branch_money;
    }
}
