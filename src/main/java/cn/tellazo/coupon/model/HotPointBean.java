/*
 * A tappable hot-point entry with image, type, link_type, href, id, title and name, plus the
 * openByMW flag.
 */
package cn.tellazo.coupon.model;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 热点
 */
public class HotPointBean
        implements
        Serializable {
    public boolean openByMW;
    public String img;
    public String type;
    public String link_type;
    public String href;
    public String id;
    public String title;
    public String name;

    /**
     * Serializes the runtime object with Gson, so subclasses such as GoodsBean print their own
     * fields as well.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
