/*
 * A recommendation summary: id, title, remark, image URLs and creation time.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendGoodsInfoBean
        implements
        Serializable {

    public String id;
    public String title;
    public String remark;
    public ArrayList<String> imgs;
    public String create_at;
}
