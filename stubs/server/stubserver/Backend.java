// Test-side helper for the backend stand-in: one server per JVM, the app pointed at it through the
// system property coupon.baseUrl (read by AppConfig when it loads), lookups over HTTP so that they
// work from any class loader (Robolectric loads test classes in its own).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class Backend {
    private Backend() {}

    /** Starts the stand-in unless one already answers at coupon.baseUrl; sets coupon.baseUrl; returns it. */
    public static synchronized String start() {
        String url = System.getProperty("coupon.baseUrl");
        if (url != null && get(url + "/_test/sms") != null) return url;
        try {
            url = BackendStub.start(0).baseUrl();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("coupon.baseUrl", url);
        return url;
    }

    /** The SMS code the stand-in made for the phone and type (yq_register, yq_resetpwd, yq_resetinfo); "" if none. */
    public static String smsCode(String phone, String type) {
        return get(start() + "/_test/sms?phone=" + enc(phone) + "&type=" + enc(type));
    }

    /** What the stand-in stored, as JSON: "feedback", "files", "users", "withdrawals". */
    public static String stored(String what) {
        return get(start() + "/_test/state?what=" + enc(what));
    }

    /** Sets app config values (AppConfigBean fields, e.g. app_android_version) that app_function_io answers from now on. */
    public static void config(String key, String value) {
        get(start() + "/_test/config?" + enc(key) + "=" + enc(value));
    }

    static String enc(String s) {
        try { return URLEncoder.encode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    static String get(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            if (c.getResponseCode() != 200) return null;
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
