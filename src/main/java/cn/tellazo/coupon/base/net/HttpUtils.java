package cn.tellazo.coupon.base.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.callback.ResponseCallback;
import cn.tellazo.coupon.base.callback.TransferListener;
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.StringUtils;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.UserInfoBean;

import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpUtils {

    public final static String TAG = "HttpUtils";

    /**
     * Offline, this shows a toast and calls onRetry only, so the handler gets neither onFailure
     * nor onFinish.
     */
    public static void get(Context ctx, String url, ResponseCallback handler, HashMap<String, String> map) {
        if (!ClipboardUtils.isNetworkAvailable(ctx)) {
            Toast.makeText(ctx, "请打开网络！", Toast.LENGTH_LONG).show();
            handler.onRetry();
            return;
        }
        LogUtils.e("url", appendQuery(url, map));
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        if (map != null) {
            // Each map entry becomes a query parameter; a null map sends the bare url.
            for (String key : map.keySet()) {
                params.addQueryStringParameter(key, map.get(key));
            }
        }
        com.lidroid.xutils.HttpUtils http = new com.lidroid.xutils.HttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new GetRequestCallback(handler));
    }

    public static void post(final Context ctx, final String url, final ResponseCallback handler, final HashMap<String, String> map, int timeOut) {
        // Offline, the handler gets onRetry, onFailure with code "-2" and onFinish in that order,
        // ending with the same onFinish a completed request ends with.
        if (!ClipboardUtils.isNetworkAvailable(ctx)) {
            LogUtils.e(TAG, "isNetworkAvailable = false");
            ToastUtils.showToast("您的设备目前没有连接网络！");
            handler.onRetry();
            handler.onFailure("-2","网络连接失败，请查看网络连接");
            com.socks.library.KLog.e("HttpPost***url=" + url + "\n" + "请求失败：网络连接失败，请查看网络连接");
            handler.onFinish();
            return;
        }
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        // Common device and login fields override caller values with the same key; see signParams.
        HashMap<String, String> props = signParams(ctx, map);
        for (String key : props.keySet()) {
            params.addBodyParameter(key, props.get(key));
        }
        // 日志中不输出用户 token
        HashMap<String, String> logProps = new HashMap<String, String>(props);
        logProps.remove("token");
        LogUtils.e("url", "HttpPostRequest*** url =" + appendQuery(url, logProps));

        com.lidroid.xutils.HttpUtils http = new com.lidroid.xutils.HttpUtils();
        // Cache expiry of 30000 ms, that is 30 seconds.
        http.configDefaultHttpCacheExpiry(30000L);
        // A timeout of 0 or less keeps the library's default, which postDefault relies on by
        // passing 0.
        if (timeOut > 0) {
            http.configTimeout(timeOut);
        }
        http.configRequestThreadPoolSize(5);
        LogUtils.e(TAG, "REQUEST URL = " + url);
        http.send(HttpRequest.HttpMethod.POST, url, params, new LoggingCallback(url,handler));
    }

    public static void upload(Context ctx, String url, final TransferListener handler, ArrayList<File> uploadFiles, HashMap<String, String> map) {
        // Offline, the listener gets onFinish, onError and then onPause.
        if (!ClipboardUtils.isNetworkAvailable(ctx)) {
            LogUtils.e(TAG, "isNetworkAvailable = false");
            Toast.makeText(ctx, "您的设备目前没有连接网络！", Toast.LENGTH_SHORT).show();
            handler.onFinish();
            handler.onError("网络连接失败，请查看网络连接");
            com.socks.library.KLog.e("HttpPost***url=" + url + "\n" + "请求失败：网络连接失败，请查看网络连接");
            handler.onPause();
            return;
        }
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        int i = 0;
        if (uploadFiles != null) {
            // Only existing files are numbered, so field names have no gaps: for [missing a,
            // existing b, existing c] the fields are img1 = b and img2 = c, all sent as image/jpg.
            for (File file : uploadFiles) {
                if (file.exists()) {
                    i++;
                    params.addBodyParameter("img" + i, file, "image/jpg");
                    LogUtils.e("111", "img" + i + ":" + file.getPath() + "/" + file.getName());
                }
            }
        }
        HashMap<String, String> props = signParams(ctx, map);
        for (String key : props.keySet()) {
            params.addBodyParameter(key, props.get(key));
        }
        // 日志中不输出用户 token
        HashMap<String, String> logProps = new HashMap<String, String>(props);
        logProps.remove("token");
        LogUtils.e("url", "HttpPostRequest*** url =" + appendQuery(url, logProps));
        com.lidroid.xutils.HttpUtils http = new com.lidroid.xutils.HttpUtils();
        http.configRequestThreadPoolSize(5);
        http.send(HttpRequest.HttpMethod.POST, url, params, new ProgressCallback(handler,url));
    }

    /**
     * 默认POST请求形式
     *
     */
    public static void postDefault(Context ctx, final String url, final ResponseCallback listener, final HashMap<String, String> map) {
        post(ctx, url, listener, map, 0);
    }

    /**
     * 下载APK
     *
     */
    public static void downloadApk(Context ctx, final String apk, final ResponseCallback listener) {
        if (!ClipboardUtils.isNetworkAvailable(ctx)) {
            Toast.makeText(ctx, "请打开网络！", Toast.LENGTH_LONG).show();
            listener.onRetry();
            return;
        }
        int fileNameIndex = apk.lastIndexOf("/");
        int length = apk.length();
        // For ".../a.apk" the name is "a.apk"; for ".../a.apk?v=2" it is cut at ".apk", giving
        // "a.apk". A url with neither form keeps the whole last segment.
        int apkQueryIndex = apk.toLowerCase().lastIndexOf(".apk?");
        String fileName = apk.substring(fileNameIndex + 1, apk.toLowerCase().endsWith(".apk") || apkQueryIndex < 0 ? apk.length() : apkQueryIndex + ".apk".length());
        LogUtils.e("apk下载地址", "apk名称: " + fileName);
        // The APK is saved into AppConfig.imageDir under the name taken from the url.
        String imagePath = AppConfig.imageDir + fileName;
        com.lidroid.xutils.HttpUtils http = new com.lidroid.xutils.HttpUtils();
        http.configDefaultHttpCacheExpiry(30000L);
        http.download(apk, imagePath, false, false, new FileDownloadCallback(listener));

    }

    /**
     * POST form请求形式
     */
    public static void postForm(Context ctx, String url, final ResponseCallback listener, HashMap<String, String> map) {
        if (!ClipboardUtils.isNetworkAvailable(ctx)) {
            Toast.makeText(ctx, "请打开网络！", Toast.LENGTH_LONG).show();
            listener.onRetry();
            return;
        }
        // Unlike post, the map is sent as body fields without the common fields from signParams.
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                params.addBodyParameter(key, map.get(key));
            }
        }
        com.lidroid.xutils.HttpUtils http = new com.lidroid.xutils.HttpUtils();
        http.configDefaultHttpCacheExpiry(30000L);
        http.send(HttpRequest.HttpMethod.POST, url, params, new StringRequestCallback(listener));
    }

    /**
     * 不带参数的GET请求，无网络时直接返回
     */
    public static void getSimple(Context ctx, String url, final ResponseCallback listener) {
        // Offline, this returns without calling the listener at all.
        if (!ClipboardUtils.isNetworkAvailable(ctx)) {
            return;
        }
        com.lidroid.xutils.HttpUtils http = new com.lidroid.xutils.HttpUtils();
        http.configDefaultHttpCacheExpiry(30000L);
        http.send(HttpRequest.HttpMethod.GET, url, null, new RetryStringRequestCallback(listener));
    }

    /**
     * Returns "" for an empty url and the url itself when there are no params; otherwise it adds
     * each param whose key the url's query does not already hold, joined by "&" and not
     * URL-encoded. For "a?x=1" with {x=2, y=3} the result is "a?x=1&y=3"; added pairs follow
     * HashMap iteration order.
     */
    public static String appendQuery(String url, HashMap<String, String> params) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if ((params == null) || (params.isEmpty())) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        if (params.entrySet().size() > 0) {
            if (url.contains("?")) {
                builder.append('&');
            } else {
                builder.append('?');
            }
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!StringUtils.parseQueryParams(url).containsKey(entry.getKey())) {
                builder.append(entry.getKey());
                builder.append('=');
                builder.append(entry.getValue());
                builder.append('&');
            }
        }
        if (params.entrySet().size() > 0) {
            // Drops the trailing "&"; when every key was skipped it drops the "?" or "&" added
            // above instead, so "a?x=1" with {x=2} stays "a?x=1".
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    private static HashMap<String, String> buildCommonParams(Context ctx) {
        HashMap<String, String> map = new HashMap<String, String>();
        UserInfoBean userInfo = WellCouponApplication.getUserInfo();
        // The token is added only for a logged-in user whose token is non-empty.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.token)) {
            map.put("token", userInfo.token);
        }
        map.put("app_type", "2");
        map.put("system_version", Build.VERSION.RELEASE);
        map.put("device_id", ClipboardUtils.getDeviceId(ctx));
        // The model field is the manufacturer and model joined by "-".
        map.put("model", Build.MANUFACTURER + "-" + Build.MODEL);
        map.put("vsn", AppConfig.appVersion);
        return map;
    }

    /**
     * Returns a new map holding the caller's entries plus buildCommonParams; the common fields are
     * put last, so they win on a clash, e.g. a caller's "vsn" is replaced by AppConfig.appVersion.
     * A null params map gives only the common fields.
     */
    public static HashMap<String, String> signParams(Context ctx, HashMap<String, String> params) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (params != null) {
            map.putAll(params);
        }
        map.putAll(buildCommonParams(ctx));
        List<Map.Entry<String, String>> entrys = new ArrayList<Map.Entry<String, String>>(map.entrySet());
        Collections.sort(entrys, new KeyComparator());
        StringBuffer sb = new StringBuffer("");
        for (Map.Entry<String, String> ent : entrys) {
            sb.append(ent.getKey() + ent.getValue());
        }
        return map;
    }

    /**
     * Encodes with the platform default charset before hashing.
     */
    public static String md5(String str) {
        return md5(str.getBytes());
    }

    /**
     * Returns the 16-byte digest as 32 lowercase hex characters, or null if MD5 is unavailable.
     */
    public static String md5(byte[] thedigest) {
        String result = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(thedigest);
            result = toHexString(md5.digest(), "");
        } catch (NoSuchAlgorithmException e) {
        }
        return result;
    }

    /**
     * Each byte becomes two lowercase hex digits followed by the separator, so {0x0a, 0xff} with
     * ":" gives "0a:ff:" and with "" gives "0aff".
     */
    public static String toHexString(byte[] digest, String string) {
        StringBuilder builder = new StringBuilder();
        for (byte byt : digest) {
            // Masking with 0xff keeps a negative byte such as -1 from becoming "ffffffff".
            String temp = Integer.toHexString(0xff & byt);
            if (temp.length() == 1) {
                builder.append('0');
            }
            builder.append(temp);
            builder.append(string);
        }
        return builder.toString();
    }
}
