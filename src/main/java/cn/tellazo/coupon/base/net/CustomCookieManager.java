/*
 * Keeps a list of cookies as one Gson JSON string in preferences under a single key, and each
 * public operation reads or rewrites that whole string. saveCookie and getCookiesForUrl first drop
 * expired entries, so the stored list shrinks as cookies age. saveCookie then merges the new
 * cookie by name and domain, and getCookiesForUrl filters by the url's host. loadCookies returns
 * null when nothing is stored, and the private helpers treat that as an empty list; clearCookies
 * wipes the key.
 */
package cn.tellazo.coupon.base.net;

import android.net.Uri;
import android.text.TextUtils;

import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.model.CustomCookieBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 自定义 Cookie 的保存、合并、过期清理与读取
 */
public class CustomCookieManager {
    /**
     * Preference key under which the whole cookie list is stored as JSON.
     */
    private  static  final String KEY="CustomCookieKey";
    /**
     * 保存CookieBean
     */
    public  static void saveCookie(CustomCookieBean customCookie){
        // Expiry runs before the merge, so a replaced or appended cookie is written into a list
        // that no longer holds expired entries.
        removeExpiredCookies();
        mergeCookie(customCookie);
    }

    /**
     * 获取CookieBean
     */
    public  static  List<CustomCookieBean> getCookiesForUrl(String url){
        // An empty or null url yields null, while a non-empty url always yields a list, possibly
        // empty.
        if(TextUtils.isEmpty(url))
            return  null;

        removeExpiredCookies();
        List<CustomCookieBean> cookies = loadCookies();
        ArrayList<CustomCookieBean> matchCookies = new ArrayList<CustomCookieBean>();
        if(cookies != null){
            for (CustomCookieBean customCookie : cookies) {
                // A cookie with no domain matches every url, and a domain matches the url's host
                // or any subdomain of it, case-insensitively, so "a.com" does not match
                // "xa.com/path".
                if(TextUtils.isEmpty(customCookie.domain)  || domainMatches(url, customCookie.domain)){
                    matchCookies.add(customCookie);
                }
            }
        }
       return  matchCookies;
    }

    /**
     *
     * 合并原来的cookie和新的cookie
     * name 相同且 domain 相同（或都为空）的 cookie 会被新的值替换；
     * 如果新的 cookie 的 value=deleted，则删除该 cookie
     */
    private static void mergeCookie(CustomCookieBean customCookie){
        if (customCookie == null)
            return;

        CustomCookieBean needRemoveCookie = null;
        // The test ignores case, so a value of "Deleted" also removes the matching cookie.
        boolean shouldRemove = customCookie.value.equalsIgnoreCase("deleted");
        List<CustomCookieBean> cookies = loadCookies();
        if(cookies != null && cookies.size() > 0){
            boolean duplicated = false;
            for (CustomCookieBean cookie : cookies) {
                // Two cookies count as the same when their names are equal and either both domains
                // are non-empty and equal (case-sensitive here, unlike domainMatches) or both are
                // empty; for example "sid" at "a.com" and "sid" with no domain are kept apart.
                if(cookie.name.equals(customCookie.name)  && ((!TextUtils.isEmpty(cookie.domain) && !TextUtils.isEmpty(customCookie.domain) && cookie.domain.equals(customCookie.domain)) || (TextUtils.isEmpty(cookie.domain) && TextUtils.isEmpty(customCookie.domain)))){
                    //如果相同的cookie应该删除就把对象记录，然后退出循环，如果不是就把相同的cookie 替换掉
                    if(shouldRemove){
                        needRemoveCookie = cookie;
                    }
                    else{
                        // The stored object is updated in place and keeps its own domain, which
                        // already equals the new one.
                        cookie.name = customCookie.name;
                        cookie.value = customCookie.value;
                        cookie.expires = customCookie.expires;
                        cookie.path = customCookie.path;
                        duplicated = true;
                    }
                    break;
                }
            }

            // When no stored cookie matched, needRemoveCookie stays null and the list is persisted
            // unchanged.
            if(shouldRemove){
                cookies.remove(needRemoveCookie);
            }
            else{
                if(!duplicated){
                    cookies.add(customCookie);
                }
            }

            persistCookies(cookies);
        }
        else{//原来的cookie为空，直接保存新cookie
            // With nothing stored yet, the list starts with just the new cookie.
            List<CustomCookieBean> temp = new ArrayList<>();
            temp.add(customCookie);
            persistCookies(temp);
        }
    }

    /**
     * 将所有过期的cookie删除掉
     */
    private static  void removeExpiredCookies(){
        List<CustomCookieBean> cookies = loadCookies();
        List<CustomCookieBean> needRemoveCookies = new ArrayList<>();

        if(cookies != null){
            //保存已经过期的数据
            for (CustomCookieBean cookie : cookies) {
                if(!TextUtils.isEmpty(cookie.expires)   ){
                  // The pattern expects a day name, day-month-year with a three-letter English
                  // month, a time and a literal GMT; Locale.US makes the day and month names parse
                  // as English whatever the device language is.
                  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss 'GMT'", Locale.US);
                    try {
                        long time = simpleDateFormat.parse(cookie.expires).getTime();
                        Date date = new Date();
                        // The literal 'GMT' is not read as a zone, so the expiry is parsed as
                        // local wall-clock time, and adding getTimezoneOffset minutes to now
                        // shifts now the same way. On a UTC+8 device the offset is -480, so both
                        // sides are 8 hours early and the test reduces to "now is after the
                        // expiry".
                        int zoneOffset = date.getTimezoneOffset();
                        if(date.getTime() +  zoneOffset * 60 * 1000 > time ){
                            needRemoveCookies.add(cookie);
                        }
                    } catch (ParseException e) {
                        // An expires string that does not fit the pattern is only logged, and that
                        // cookie stays stored.
                        e.printStackTrace();
                    }
                }
            }

            // Preferences are rewritten only when at least one cookie expired.
            if(needRemoveCookies.size() > 0){
                cookies.removeAll(needRemoveCookies);
                persistCookies(cookies);
            }
        }
    }


    /**
     * @param cookies 持久化CookieBean
     */
    private static void persistCookies(List<CustomCookieBean> cookies) {
        String cookiesString = null;
        // A null list clears the stored value the same way clearCookies does.
        if(cookies == null){
            PrefsUtils.putString(KEY,cookiesString);
        }
        else{
            Gson gson = new Gson();
            cookiesString = gson.toJson(cookies);
            PrefsUtils.putString(KEY,cookiesString);
        }
    }

    /**
     * 获取持久化在Preference中的CookieBean
     */
    private  static  List<CustomCookieBean> loadCookies(){
        String cookiesString = PrefsUtils.getString(KEY);

        // Null or empty stored text gives null, not an empty list, so callers check for null.
        if(!TextUtils.isEmpty(cookiesString)){
            Type type = new CookieListToken().getType();
            Gson gson = new Gson();
            // Each call parses the JSON anew through CookieListToken, so callers get a fresh list
            // they may change and then persist.
            return (ArrayList) gson.fromJson(cookiesString,type);
        }
        else{
            return  null;
        }

    }


    /**
     * Compares the url's host with the domain after lowercasing both and dropping one leading dot,
     * so ".A.com" behaves like "a.com". A url without a host, or a domain that is only ".",
     * matches nothing.
     */
    private static boolean domainMatches(String url, String domain){
        String host = Uri.parse(url).getHost();
        if(host == null)
            return false;
        host = host.toLowerCase(Locale.US);
        String d = domain.toLowerCase(Locale.US);
        if(d.startsWith("."))
            d = d.substring(1);
        return !d.isEmpty() && (host.equals(d) || host.endsWith("." + d));
    }

    /**
     * Writes null, after which loadCookies returns null.
     */
    public static void clearCookies(){
        PrefsUtils.putString(KEY,null);
    }


}
