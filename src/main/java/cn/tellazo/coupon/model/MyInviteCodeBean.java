/*
 * Invite-code page data: money values, iv_code with its image, share images and the share URL.
 */
package cn.tellazo.coupon.model;

import java.util.ArrayList;

/**
 * 邀请码
 */
public class MyInviteCodeBean {
    public String all_money;
    public String valuation_money;
    public String valuation_money_txt;
    public String iv_code;
    public String iv_code_img;
    public ArrayList<String> imgs;
    public String share_url;
}
