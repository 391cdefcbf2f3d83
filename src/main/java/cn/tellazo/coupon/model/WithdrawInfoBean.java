/*
 * Serializable holder for the cash account, the real account details, money, and the ishas_pay_pwd
 * and ishas_cash_account flags, all kept as strings.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class WithdrawInfoBean implements Serializable {
    public String cash_account;
    public String cash_name;
    public String money;

    public String real_cash_account;
    public String real_cash_name;
    public String ishas_pay_pwd;
    public String ishas_cash_account;
}
