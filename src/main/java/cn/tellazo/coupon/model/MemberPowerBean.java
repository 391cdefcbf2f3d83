/*
 * A power table. The list field is a nested list of PowerInfoBean entries with fx_level and
 * fx_scale, and cate is a list of strings.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberPowerBean
        implements
        Serializable {

    public ArrayList<ArrayList<PowerInfoBean>> list;
    public ArrayList<String> cate;


    public class PowerInfoBean
            implements
            Serializable {
        public String fx_level;
        public String fx_scale;
    }
}
