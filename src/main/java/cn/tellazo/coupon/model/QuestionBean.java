/*
 * A question entry: id, name, sort and status strings, the creation time, content and a URL.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

/**
 * 常见问题
 */
public class QuestionBean
        implements
        Serializable {

    public String id;
    public String name;
    public String sort;
    public String status;
    public String create_at;
    public String content;
    public String url;

}
