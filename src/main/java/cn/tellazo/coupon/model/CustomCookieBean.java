/*
 * Plain holder for one cookie's five string attributes, all public and null until set.
 */
package cn.tellazo.coupon.model;

import com.google.gson.Gson;

/**
 * One cookie the server set, as CustomCookieParser reads it; stored as JSON by CustomCookieManager.
 */
public class CustomCookieBean {
    public String name;
    public String value;
    public String domain;
    public String path;
    public String expires;

    @Override
    public String toString() {
        // A new Gson is made on every call; by default, fields that are null are left out of the
        // JSON.
        return new Gson().toJson(this);
    }
}
