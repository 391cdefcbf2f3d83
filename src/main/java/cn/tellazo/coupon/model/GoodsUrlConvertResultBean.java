/*
 * The result of converting a goods URL: click_url, tbAuth_url, and the QR code URL and content.
 */
package cn.tellazo.coupon.model;

import java.io.Serializable;

public class GoodsUrlConvertResultBean
        implements
        Serializable {
    public String click_url;
    public String tbAuth_url;
    public String qcode_url;
    public String qcode_content;
}
