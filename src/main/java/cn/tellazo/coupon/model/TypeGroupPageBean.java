/*
 * Holds one page of category groups. Each group has a title, an image, an id, nested child
 * categories, and an isSelected flag that starts false.
 */
package cn.tellazo.coupon.model;

import java.util.ArrayList;

public class TypeGroupPageBean {
    public ArrayList<TypeGroupBean> data;

    public static class TypeGroupBean {
        public String cate_title;
        public String img;
        public String id;
        public ArrayList<CategoryBean> child;

        public boolean isSelected = false;
    }
}
