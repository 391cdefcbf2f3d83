/*
 * The member-center payload bound by MemberCenterFragment: the user, advs hot points, grade
 * powers, upgrade condition texts and per-level rebate rates.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberCenterDataBean
        implements
        Serializable {

    public UserInfoBean user;
    public ArrayList<HotPointBean> advs;
    public ArrayList<RightInfoBean> grade_power;
    public UpgradeInfoBean upgrade_condition;
    public ArrayList<RebateInfoBean> user_rebate;

    /**
     * These nested classes are not static, so each instance needs an enclosing
     * MemberCenterDataBean.
     */
    public class RightInfoBean
            implements
            Serializable {
        public String id;
        public String name;
        public String img;
    }

    public class UpgradeInfoBean
            implements
            Serializable {
        public String txt1;
        public String txt2;
        public String txt3;
    }

    public class RebateInfoBean
            implements
            Serializable {
        public String fx_level;
        public String fx_scale;
    }
}
