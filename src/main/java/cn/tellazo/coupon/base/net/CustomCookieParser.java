/*
 * Turns one Set-Cookie style string into a CustomCookieBean, taking the name and value from the
 * leading "name=value" pair and expires, path and domain from the ";"-separated fields. Null or
 * empty input gives null.
 */
package cn.tellazo.coupon.base.net;

import android.text.TextUtils;

import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.model.CustomCookieBean;

/**
 * 将 cookie 字符串解析为 CustomCookieBean
 */
public class CustomCookieParser {

    /**
     * 根据服务器返回的保存Cookie 生成CookieBean
     */
    public static CustomCookieBean parseCookieString(String cookie) {
        CustomCookieBean cookieBean = null;
        if (!TextUtils.isEmpty(cookie)) {
            String[] splits = cookie.split(";");
            // The name is the text before the first "=" in the whole string.
            String name = cookie.substring(0, cookie.indexOf("="));
            // The value runs up to the first ";" or to the end of the string; for "a=b; path=/" the
            // value is "b".
            String value = cookie.substring(cookie.indexOf("=") + 1,
                    cookie.indexOf(";") >= 0 ? cookie.indexOf(";") : cookie.length());
            LogUtils.e("CustomCookieProcessUtils", "cookie name = " + name + "     value=" + value);
            String expire = null;
            String domain = null;
            String path = null;
            // Each segment is matched by a case-sensitive substring search, so " Path=/" is
            // ignored, and a later segment with the same attribute overwrites an earlier one. The
            // text after the marker is kept as is: for "sid=1; path=/; domain=.a.com" the bean
            // gets path "/" and domain ".a.com".
            for (String field : splits) {
                if (field.indexOf("expires=") >= 0) {
                    expire = field.substring(field.indexOf("expires=") + "expires=".length());
                } else if (field.indexOf("path=") >= 0) {
                    path = field.substring(field.indexOf("path=") + "path=".length());
                } else if (field.indexOf("domain=") >= 0) {
                    domain = field.substring(field.indexOf("domain=") + "domain=".length());
                }
            }
            cookieBean = new CustomCookieBean();
            cookieBean.domain = domain;
            cookieBean.expires = expire;
            cookieBean.path = path;
            cookieBean.name = name;
            cookieBean.value = value;
            LogUtils.e("CustomCookieProcessUtils", "CustomCookieBean = " + cookieBean.toString());
        }
        return cookieBean;
    }


}
