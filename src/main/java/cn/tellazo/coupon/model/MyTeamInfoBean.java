/*
 * One team member: uid, pid, nickname, phone, headimg, level with its text, type and people_num,
 * all strings.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class MyTeamInfoBean
        implements
        Serializable {
    public String uid;
    public String pid;
    public String nickname;
    public String phone;
    public String headimg;
    public String level;
    public String level_txt;
    public String type;
    public String people_num;
}
