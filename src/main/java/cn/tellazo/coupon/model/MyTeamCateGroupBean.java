/*
 * Three team categories (all, directly and indirect), each with cate_id, typeName, txt and count
 * strings.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class MyTeamCateGroupBean
        implements
        Serializable {
    public MyTeamCateBean all;
    public MyTeamCateBean directly;
    public MyTeamCateBean indirect;


    public class MyTeamCateBean
            implements
            Serializable {
        public String cate_id;
        public String typeName;
        public String txt;
        public String count;
    }
}
