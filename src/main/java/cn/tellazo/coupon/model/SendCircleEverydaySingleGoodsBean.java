/*
 * A GoodsBean extended with share content: show and copy texts and comments, app name and logo,
 * add_time, item pictures, and item_data, a list of goods attached to the entry.
 */
package cn.tellazo.coupon.model;

import java.util.ArrayList;

public class SendCircleEverydaySingleGoodsBean
        extends
        GoodsBean {

    public String show_text;
    public String copy_text;
    public String add_time;
    public String app_name;
    public String app_logo;
    public String show_content;
    public ArrayList<String> show_comment;
    public String copy_content;
    public ArrayList<String> copy_comment;
    public String content;
    public ArrayList<String> itempic;
    public ArrayList<String> comment;
    public ArrayList<GoodsBean> item_data;
}
