/*
 * Status and info strings, with a data block holding click_url and the QR code URL and content.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class JSCallBackBean
        implements
        Serializable {
    public String status;
    public String info;
    public Data data;

    public class Data
            implements
            Serializable {
        public String click_url;
        public String qcode_url;
        public String qcode_content;
    }
}
