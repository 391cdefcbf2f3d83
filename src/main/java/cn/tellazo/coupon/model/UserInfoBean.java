/*
 * Carries the user's profile fields, nearly all as strings, with level as an int and the upgrade
 * condition texts nested. It implements Serializable so the whole object can be passed in
 * serialized form, for example inside a Bundle.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    public String token;
    public String uid;
    public String nickname;
    public String headimg;
    public String pid;
    public String wx;
    public String fx_level;
    public String fx_txt;
    public String level_txt;
    public String remark;
    public String tbk_relation_id;
    public String tbk_account_name;
    public String ishas_pay_pwd;
    public String ishas_cash_account;

    public String wechat_id;
    public String qq_id;
    public String qq;
    public int level; //等级

    public String money;//钱包
    public String iv_code;
    public String create_at;

    public String phone;
    public UpgradeInfo upgrade_condition;

    /**
     * Also Serializable, because a non-serializable field would make serializing the enclosing
     * UserInfoBean fail.
     */
    public static class UpgradeInfo implements Serializable {
        public String txt1;
        public String txt2;
        public String txt3;
    }
}
