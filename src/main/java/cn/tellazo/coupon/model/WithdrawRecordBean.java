/*
 * Serializable record of one withdrawal: its id, account, money, status with its display texts,
 * and creation time.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class WithdrawRecordBean implements Serializable {
    public String id;
    public String account; //账号
    public String account_txt;
    public String money; //提现金额
    public String status; //状态
    public String status_txt;
    public String create_at;
}
