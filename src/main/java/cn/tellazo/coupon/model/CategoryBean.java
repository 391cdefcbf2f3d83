/*
 * A category entry: a HotPointBean with an extra cate_title field, so every hot-point field
 * applies to it.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

/**
 * 分类
 */
public class CategoryBean extends HotPointBean
        implements
        Serializable {
    public String cate_title;
}
