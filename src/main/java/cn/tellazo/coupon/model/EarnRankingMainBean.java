/*
 * Earnings rankings as four lists: yesterday, all, month and last_month. Each entry carries money,
 * uid, phone and headimg strings.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class EarnRankingMainBean
        implements
        Serializable {

    public ArrayList<EarnRankingInfoBean> yesterday;
    public ArrayList<EarnRankingInfoBean> all;
    public ArrayList<EarnRankingInfoBean> month;
    public ArrayList<EarnRankingInfoBean> last_month;


    public class EarnRankingInfoBean
            implements
            Serializable {
        public String money;
        public String uid;
        public String phone;
        public String headimg;
    }
}
