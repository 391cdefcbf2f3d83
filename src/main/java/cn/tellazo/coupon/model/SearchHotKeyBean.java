/*
 * A hot search list; each entry holds a keyword and a keyword_num string.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchHotKeyBean
        implements
        Serializable {
    public ArrayList<HotKeyBean> hot_history;

    public class HotKeyBean
            implements
            Serializable {
        public String keyword;
        public String keyword_num;
    }
}
