/*
 * Profile and earnings strings: nickname, logo, total and month money, level text and iv_code.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class EarnShareDetailBean
        implements
        Serializable {
    public String nickname;
    public String logo;
    public String all_money;
    public String month_money;
    public String level_txt;
    public String iv_code;
}
