// Stand-in for the app's backend server (contract: inventory/server.md), which can't be had here.
// JDK HttpServer on 127.0.0.1; state in memory, seeded from stubserver/seed.json; every answer is
// computed from that state and the request. JSON endpoints answer HTTP 200 with {status, info, data}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendStub {
    interface Route { Object on(Req r) throws Exception; }

    /** A failed answer: the envelope's status, info and (for 403) data. */
    static final class Fail extends RuntimeException {
        final int status; final Object data;
        Fail(int status, String info) { this(status, info, null); }
        Fail(int status, String info, Object data) { super(info); this.status = status; this.data = data; }
    }
    /** A success with a message for the user. */
    static final class Ok { final String info; final Object data; Ok(String info, Object data) { this.info = info; this.data = data; } }
    /** A body that is not an envelope (pictures, pages, raw JSON). */
    static final class Raw { final String type; final byte[] body; Raw(String type, byte[] body) { this.type = type; this.body = body; } }

    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static volatile BackendStub current;

    final HttpServer server;
    final Map<String, Route> routes = new HashMap<>();
    final Set<String> needLogin = new HashSet<>();
    final Random random = new Random();
    final JsonObject seed;
    final Map<String, JsonObject> goods = new LinkedHashMap<>(), users = new LinkedHashMap<>();
    final List<JsonObject> cates = new ArrayList<>(), orders = new ArrayList<>(), withdrawals = new ArrayList<>(), feedback = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();                  // token -> uid
    final Map<String, String[]> sms = new HashMap<>();                   // phone|type -> {code, expiry millis}
    final Map<String, Set<String>> favourites = new HashMap<>();         // uid -> goods ids
    final Map<String, Integer> keywords = new LinkedHashMap<>();         // searched keyword -> count
    final Map<String, List<String>> histories = new HashMap<>();         // uid -> own searches
    final Map<String, String> remarks = new HashMap<>();                 // owner|child -> remark
    final Map<String, byte[]> files = new HashMap<>();                   // uploaded key -> bytes
    final Set<String> qiniuTokens = new HashSet<>();

    public static BackendStub start(int port) throws IOException {
        BackendStub s = new BackendStub(port);
        current = s;
        return s;
    }

    public static void main(String[] args) throws IOException {
        BackendStub s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + s.baseUrl() + " (SMS codes: " + s.baseUrl() + "/_test/sms?phone=..&type=..)");
    }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }
    public int port() { return server.getAddress().getPort(); }
    public void stop() { server.stop(0); }

    /** The last SMS code sent to the phone for the type (yq_register, yq_resetpwd, yq_resetinfo), or null. */
    public static String smsCode(String phone, String type) {
        synchronized (current) { String[] c = current.sms.get(phone + "|" + type); return c == null ? null : c[0]; }
    }
    /** What the stand-in stored: "feedback", "files" (keys), "users", "withdrawals", "device_tokens". */
    public static String stored(String what) {
        synchronized (current) { return current.state(what).toString(); }
    }

    BackendStub(int port) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(BackendStub.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        load();
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    // ---------------------------------------------------------------- transport

    final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final String base, path;

        Req(HttpExchange ex) throws IOException {
            String host = ex.getRequestHeaders().getFirst("Host");
            base = host == null ? baseUrl() : "http://" + host;
            path = ex.getRequestURI().getPath();
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) multipart(body, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else form(new String(body, StandardCharsets.UTF_8));
        }

        void form(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int e = kv.indexOf('=');
                String k = dec(e < 0 ? kv : kv.substring(0, e));
                if (!k.isEmpty()) p.put(k, e < 0 ? "" : dec(kv.substring(e + 1)));
            }
        }

        void multipart(byte[] b, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int i = indexOf(b, delim, 0);
            while (i >= 0 && i + delim.length + 2 <= b.length && b[i + delim.length] != '-') {
                int start = i + delim.length + 2, next = indexOf(b, delim, start);
                int head = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || head < 0) break;
                String h = new String(b, start, head - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(b, head + 4, Math.max(head + 4, next - 2));
                String name = attr(h, "name"), filename = attr(h, "filename");
                if (name != null && filename != null) files.put(name, content);
                else if (name != null) p.put(name, new String(content, StandardCharsets.UTF_8));
                i = next;
            }
        }

        /** The first non-empty of the given parameters ("" when none; "null" counts as empty). */
        String s(String... keys) {
            for (String k : keys) { String v = p.get(k); if (v != null && !v.trim().isEmpty() && !v.equals("null")) return v.trim(); }
            return "";
        }
        int i(String k, int d) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return d; } }
        JsonObject user() { String uid = tokens.get(s("token")); return uid == null ? null : users.get(uid); }
        JsonObject me() { JsonObject u = user(); if (u == null) throw new Fail(401, "请先登录"); return u; }
        String uid() { return str(me(), "uid"); }
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            Object out;
            String base;
            synchronized (this) {
                Req r = new Req(ex);
                base = r.base;
                Route h = routes.get(r.path);
                for (Map.Entry<String, Route> e : routes.entrySet()) if (h == null && e.getKey().endsWith("/") && r.path.startsWith(e.getKey())) h = e.getValue();
                if (h == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
                JsonObject env = new JsonObject();
                try {
                    if (needLogin.contains(r.path)) r.me();
                    out = h.on(r);
                    if (out instanceof Raw) {
                        Raw raw = (Raw) out;
                        boolean text = raw.type.startsWith("text/") || raw.type.contains("json");
                        send(ex, 200, raw.type, text ? new String(raw.body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8) : raw.body);
                        return;
                    }
                    env.addProperty("status", 200);
                    env.addProperty("info", out instanceof Ok ? ((Ok) out).info : "");
                    env.add("data", G.toJsonTree(out instanceof Ok ? ((Ok) out).data : out));
                } catch (Fail f) {
                    env.addProperty("status", f.status);
                    env.addProperty("info", f.getMessage());
                    env.add("data", G.toJsonTree(f.data));
                } catch (Exception e) {
                    e.printStackTrace();
                    env.addProperty("status", 500);
                    env.addProperty("info", "服务器繁忙，请稍后再试！");
                }
                out = env;
            }
            send(ex, 200, "application/json; charset=utf-8", G.toJson(out).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    static int indexOf(byte[] b, byte[] what, int from) {
        outer:
        for (int i = from; i <= b.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (b[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String attr(String h, String a) {
        Matcher m = Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(h);
        return m.find() ? m.group(1) : null;
    }

    static String dec(String s) { try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; } }
    static String enc(String s) { try { return URLEncoder.encode(s, "UTF-8"); } catch (Exception e) { return s; } }

    void on(String path, Route r) { routes.put(path, r); }
    void onUser(String path, Route r) { routes.put(path, r); needLogin.add(path); }

    static Raw html(String title, String body) {
        return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- pictures

    /** A tiny PNG: w x h, pixel colour from the function (0xRRGGBB). */
    static byte[] png(int w, int h, java.util.function.IntBinaryOperator rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) { int c = rgb.applyAsInt(x, y); z.write(c >> 16); z.write(c >> 8); z.write(c); }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) { throw new RuntimeException(e); }
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    /** A solid placeholder picture whose colour follows its name, with a darker frame. */
    static Raw picture(String name) {
        int c = 0x404040 | (name.hashCode() & 0xBFBFBF), dark = (c >> 1) & 0x7F7F7F;
        return new Raw("image/png", png(64, 64, (x, y) -> x < 3 || y < 3 || x > 60 || y > 60 ? dark : c));
    }

    static Raw qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        return new Raw("image/png", png(m.getWidth(), m.getHeight(), (x, y) -> m.get(x, y) ? 0 : 0xFFFFFF));
    }

    // ---------------------------------------------------------------- state

    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    static double dbl(JsonObject o, String k) { try { return Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; } }
    static String money(double v) { return String.format(Locale.US, "%.2f", v); }
    static String daysAgo(JsonObject o, int hour) { return LocalDate.now().minusDays(o.has("days_ago") ? o.get("days_ago").getAsInt() : 0).atTime(hour, 0).format(TIME); }
    static String now() { return LocalDateTime.now().format(TIME); }
    static JsonArray arr(JsonObject o, String k) { return o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }
    static List<String> strings(JsonArray a) { List<String> l = new ArrayList<>(); for (JsonElement e : a) l.add(e.getAsString()); return l; }
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }
    static String hash(String pwd) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("stub-salt:" + pwd).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    void load() {
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            cates.add(obj("id", str(c, "id"), "pid", "0", "cate_title", str(c, "cate_title"), "title", str(c, "cate_title"), "img", "{base}/img/cate_" + str(c, "id") + ".png"));
            for (JsonElement ch : arr(c, "child")) {
                String id = ch.getAsJsonArray().get(0).getAsString(), t = ch.getAsJsonArray().get(1).getAsString();
                cates.add(obj("id", id, "pid", str(c, "id"), "cate_title", t, "title", t, "img", "{base}/img/cate_" + id + ".png"));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            String id = str(g, "id"), title = str(g, "goods_title"), type = str(g, "type");
            double sale = dbl(g, "sale_price"), coupon = dbl(g, "coupon_amount");
            boolean tmall = g.has("tmall") && g.remove("tmall").getAsBoolean(), video = g.has("video") && g.remove("video").getAsBoolean();
            g.addProperty("create_at", daysAgo(g, 9));
            g.remove("days_ago");
            g.addProperty("item_id", id);
            g.addProperty("market_price", money(sale));
            g.addProperty("coupon_price", money(sale - coupon));
            g.addProperty("show_coupon", coupon > 0 ? "1" : "0");
            g.addProperty("coupon_text", coupon > 0 ? (int) coupon + "元券" : "");
            g.addProperty("coupon_end_time", LocalDate.now().plusDays(7).toString());
            g.addProperty("goods_short_title", title.length() > 10 ? title.substring(0, 10) : title);
            g.addProperty("goods_desc", title + "，券后" + money(sale - coupon) + "元");
            g.addProperty("price_desc", "券后价");
            g.addProperty("goods_logo", "{base}/img/goods_" + id + ".png");
            JsonArray imgs = new JsonArray();
            for (int i = 1; i <= (g.has("pics") ? g.remove("pics").getAsInt() : 3); i++) imgs.add("{base}/img/goods_" + id + "_" + i + ".png");
            g.add("goods_image", imgs);
            g.addProperty("goods_content_url", "{base}/api/goods/desc?id=" + id);
            g.addProperty("coupon_share_url", "{base}/coupon?id=" + id);
            String shop = type.equals("1") ? (tmall ? "天猫" : "淘宝") : type.equals("2") ? "京东" : "拼多多";
            g.addProperty("shop_type_name", shop);
            g.addProperty("type_logo", "{base}/img/shop_" + (type.equals("1") ? (tmall ? "tmall" : "taobao") : type) + ".png");
            if (!g.has("package_stock")) g.addProperty("package_stock", 99999);
            g.addProperty("stock", String.valueOf(g.get("package_stock").getAsInt() - g.get("package_sale").getAsInt()));
            g.addProperty("status", 0);
            g.addProperty("marke_id", 0);
            g.addProperty("marke_type", 0);
            g.addProperty("favorite_num", 0);
            if (video) { g.addProperty("video", "{base}/video/" + id + ".mp4"); g.addProperty("video_img", "{base}/img/video_" + id + ".png"); }
            goods.put(id, g);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject(), u = new JsonObject();
            for (String k : new String[]{"uid", "phone", "nickname", "iv_code", "pid", "qq", "wx", "wechat_id", "qq_id", "tbk_relation_id", "tbk_account_name"}) u.addProperty(k, str(s, k));
            u.addProperty("level", s.get("level").getAsInt());
            u.addProperty("headimg", "{base}/img/avatar_" + str(s, "uid") + ".png");
            u.addProperty("create_at", LocalDate.now().minusDays(100).atStartOfDay().format(TIME));
            u.addProperty("_pwd", hash(str(s, "pwd")));
            if (s.has("pay_pwd")) u.addProperty("_pay", hash(str(s, "pay_pwd")));
            if (s.has("cash_account")) { u.addProperty("_account", str(s, "cash_account")); u.addProperty("_name", str(s, "cash_name")); }
            users.put(str(u, "uid"), u);
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("create_time", daysAgo(o, 10));
            orders.add(o);
        }
        for (JsonElement e : seed.getAsJsonArray("withdrawals")) {
            JsonObject s = e.getAsJsonObject();
            withdraw(s.get("uid").getAsString(), dbl(s, "money"), str(s, "status"), daysAgo(s, 12));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("hot_history").entrySet()) keywords.put(e.getKey(), e.getValue().getAsInt());
    }

    JsonObject user(String uid) { return uid == null ? null : users.get(uid); }
    JsonObject userByPhone(String phone) { for (JsonObject u : users.values()) if (str(u, "phone").equals(phone)) return u; return null; }
    JsonObject level(JsonObject u) {
        JsonArray ls = seed.getAsJsonArray("levels");
        return ls.get(Math.max(0, Math.min(ls.size() - 1, u == null ? 0 : u.get("level").getAsInt() - 1))).getAsJsonObject();
    }
    JsonObject nextLevel(JsonObject u) { JsonArray ls = seed.getAsJsonArray("levels"); int l = u == null ? 1 : u.get("level").getAsInt(); return ls.get(Math.min(ls.size() - 1, l)).getAsJsonObject(); }

    /** The user as the app sees it (UserInfoBean): hidden fields dropped, flags, level and balance computed. */
    JsonObject userOut(JsonObject u) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue());
        JsonObject l = level(u);
        o.addProperty("level_txt", str(l, "txt"));
        o.addProperty("fx_level", str(l, "level"));
        o.addProperty("fx_txt", "自购返" + str(l, "self") + "%");
        o.addProperty("ishas_pay_pwd", u.has("_pay") ? "1" : "0");
        o.addProperty("ishas_cash_account", u.has("_account") ? "1" : "0");
        o.addProperty("money", money(balance(str(u, "uid"))));
        JsonArray up = arr(l, "upgrade");
        o.add("upgrade_condition", obj("txt1", up.get(0).getAsString(), "txt2", up.get(1).getAsString(), "txt3", up.get(2).getAsString()));
        return o;
    }

    JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "uid"));
        JsonObject o = userOut(u);
        o.addProperty("token", token);
        return o;
    }

    /** The goods as the app sees it, for the asking user: favourite flag and count, commission by level. */
    JsonObject goodsOut(JsonObject g, Req r) {
        JsonObject o = g.deepCopy(), u = r.user();
        String id = str(g, "id");
        o.addProperty("is_favorite", u != null && favs(str(u, "uid")).contains(id) ? "1" : "0");
        o.addProperty("favorite_num", favourites.values().stream().filter(s -> s.contains(id)).count());
        double c = dbl(g, "coupon_price") * dbl(g, "commission_rate") / 100;
        o.addProperty("commission_money", money(c * dbl(level(u), "self") / 100));
        o.addProperty("upgrade_money", money(c * dbl(nextLevel(u), "self") / 100));
        return o;
    }

    List<JsonObject> goodsOut(List<JsonObject> l, Req r) { return l.stream().map(g -> goodsOut(g, r)).collect(Collectors.toList()); }
    List<JsonObject> goodsByIds(JsonArray ids) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : ids) if (goods.containsKey(e.getAsString())) l.add(goods.get(e.getAsString())); return l; }
    Set<String> favs(String uid) { return favourites.computeIfAbsent(uid, k -> new LinkedHashSet<>()); }

    JsonObject goodsOrFail(Req r) {
        JsonObject g = goods.get(r.s("id", "goods_id", "item_id", "num_iid"));
        if (g == null) throw new Fail(404, "商品不存在或已下架");
        return g;
    }

    static <T> List<T> page(Req r, List<T> all) {
        int size = Math.max(1, r.i("size", 20)), from = (Math.max(1, r.i("page", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Sorts goods as the app's `order` values ask: sort (seed order), package_sale, create_at, coupon_amount_up/down, sale_price_up/down. */
    static List<JsonObject> sorted(List<JsonObject> l, String order) {
        Comparator<JsonObject> c = null;
        switch (order) {
            case "package_sale": c = Comparator.comparingDouble((JsonObject g) -> dbl(g, "package_sale")).reversed(); break;
            case "create_at": c = Comparator.comparing((JsonObject g) -> str(g, "create_at")).reversed(); break;
            case "coupon_amount_up": c = Comparator.comparingDouble(g -> dbl(g, "coupon_amount")); break;
            case "coupon_amount_down": c = Comparator.comparingDouble((JsonObject g) -> dbl(g, "coupon_amount")).reversed(); break;
            case "sale_price_up": c = Comparator.comparingDouble(g -> dbl(g, "sale_price")); break;
            case "sale_price_down": c = Comparator.comparingDouble((JsonObject g) -> dbl(g, "sale_price")).reversed(); break;
        }
        List<JsonObject> out = new ArrayList<>(l);
        if (c != null) out.sort(c);
        return out;
    }

    JsonObject cate(String id) { for (JsonObject c : cates) if (str(c, "id").equals(id)) return c; return null; }
    List<JsonObject> children(String pid) { return cates.stream().filter(c -> str(c, "pid").equals(pid)).collect(Collectors.toList()); }
    boolean inCate(JsonObject g, String cateId) {
        JsonObject c = cate(str(g, "cate_id"));
        return cateId.isEmpty() || cateId.equals("0") || str(g, "cate_id").equals(cateId) || c != null && str(c, "pid").equals(cateId);
    }
    List<JsonObject> goodsWhere(Predicate<JsonObject> p) { return goods.values().stream().filter(p).collect(Collectors.toList()); }

    static JsonObject hotPoint(String type, String id, String title, String img) { return obj("type", type, "id", id, "title", title, "name", title, "img", img); }
    JsonObject activity(String id) { for (JsonElement e : seed.getAsJsonArray("activities")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject(); return null; }
    JsonObject activityPoint(String id) { return hotPoint("activity", id, str(activity(id), "title"), "{base}/img/activity_" + id + ".png"); }

    /** Flash-sale slots of today: the current one is the last whose time has come. */
    int currentSlot() {
        JsonArray s = seed.getAsJsonArray("time_slots");
        int cur = 0;
        for (int i = 0; i < s.size(); i++) if (!LocalTime.parse(str(s.get(i).getAsJsonObject(), "time")).isAfter(LocalTime.now())) cur = i;
        return cur;
    }

    /** Goods of a slot: 3 not started, 2 on sale, 1 sold out (sales reached the stock). */
    List<JsonObject> slotGoods(int slot, Req r) {
        JsonObject s = seed.getAsJsonArray("time_slots").get(slot).getAsJsonObject();
        List<JsonObject> l = goodsOut(goodsByIds(arr(s, "goods")), r);
        for (JsonObject g : l) {
            g.addProperty("marke_id", Integer.parseInt(str(s, "id")));
            g.addProperty("status", slot > currentSlot() ? 3 : g.get("package_sale").getAsInt() >= g.get("package_stock").getAsInt() ? 1 : 2);
        }
        return l;
    }

    // ---------------------------------------------------------------- money

    /** A user's share of an order: own orders by the level's self rate, direct and indirect members' by the team rates. */
    double share(JsonObject o, String uid) { return Math.round(rawShare(o, uid) * 100 + 1e-6) / 100.0; }
    double rawShare(JsonObject o, String uid) {
        JsonObject buyer = user(str(o, "uid"));
        if (buyer == null) return 0;
        double c = dbl(o, "commission");
        JsonObject l = level(user(uid)), parent = user(str(buyer, "pid"));
        if (str(buyer, "uid").equals(uid)) return c * dbl(l, "self") / 100;
        if (str(buyer, "pid").equals(uid)) return c * dbl(l, "direct") / 100;
        if (parent != null && str(parent, "pid").equals(uid)) return c * dbl(l, "indirect") / 100;
        return 0;
    }

    static LocalDate date(JsonObject o, String k) { return LocalDate.parse(str(o, k).substring(0, 10)); }

    /** Sum of the user's shares of valid orders (paid or settled; settled only if asked) made in [from, to]. */
    double earned(String uid, boolean settled, LocalDate from, LocalDate to) { return sum(uid, settled, from, to, false); }
    int orderNum(String uid, LocalDate from, LocalDate to) { return (int) sum(uid, false, from, to, true); }
    double sum(String uid, boolean settled, LocalDate from, LocalDate to, boolean count) {
        double s = 0;
        for (JsonObject o : orders) {
            int st = o.get("tk_status").getAsInt();
            LocalDate d = date(o, "create_time");
            if (st == 13 || settled && st != 3 || d.isBefore(from) || d.isAfter(to)) continue;
            double v = share(o, uid);
            s += count ? (v > 0 ? 1 : 0) : v;
        }
        return s;
    }

    static final LocalDate MIN = LocalDate.of(2000, 1, 1), MAX = LocalDate.of(2100, 1, 1);
    static LocalDate today() { return LocalDate.now(); }
    static LocalDate monthStart() { return today().withDayOfMonth(1); }

    /** Withdrawable: all settled earnings less what was withdrawn (refused withdrawals give it back). */
    double balance(String uid) {
        double w = 0;
        for (JsonObject x : withdrawals) if (str(x, "uid").equals(uid) && !str(x, "status").equals("2")) w += dbl(x, "money");
        return Math.round((earned(uid, true, MIN, MAX) - w) * 100) / 100.0;
    }

    void withdraw(String uid, double amount, String status, String at) {
        JsonObject u = user(uid);
        String acc = u == null ? "" : str(u, "_account");
        withdrawals.add(obj("id", String.valueOf(withdrawals.size() + 1), "uid", uid, "account", acc,
                "account_txt", "支付宝(" + mask(acc) + ")", "money", money(amount), "status", status,
                "status_txt", status.equals("1") ? "已到账" : status.equals("2") ? "已拒绝" : "审核中", "create_at", at));
    }

    static String mask(String s) { return s.length() < 7 ? s : s.substring(0, 3) + "****" + s.substring(s.length() - 4); }

    // ---------------------------------------------------------------- test lookups

    JsonElement state(String what) {
        switch (what) {
            case "feedback": return G.toJsonTree(feedback);
            case "files": return G.toJsonTree(files.keySet());
            case "withdrawals": return G.toJsonTree(withdrawals);
            case "users": { JsonArray a = new JsonArray(); for (JsonObject u : users.values()) { JsonObject o = userOut(u); o.addProperty("device_token", str(u, "_device_token")); o.addProperty("cash_account", str(u, "_account")); o.addProperty("cash_name", str(u, "_name")); a.add(o); } return a; }
            default: return G.toJsonTree(null);
        }
    }

    // ---------------------------------------------------------------- routes

    void routes() {
        on("/_test/sms", r -> { String[] c = sms.get(r.s("phone") + "|" + r.s("type")); return new Raw("text/plain", (c == null ? "" : c[0]).getBytes(StandardCharsets.UTF_8)); });
        on("/_test/config", r -> { r.p.forEach((k, v) -> seed.getAsJsonObject("app_config").addProperty(k, v)); return seed.getAsJsonObject("app_config"); });
        on("/_test/state", r -> new Raw("application/json; charset=utf-8", G.toJson(state(r.s("what"))).getBytes(StandardCharsets.UTF_8)));
        startRoutes();
        accountRoutes();
        browsingRoutes();
        detailRoutes();
        earningRoutes();
        withdrawRoutes();
        settingRoutes();
        recommendRoutes();
        shareRoutes();
        inviteRoutes();
    }

    void startRoutes() {
        on("/api/common/app_function_io", r -> seed.getAsJsonObject("app_config"));
        on("/api/index/index", r -> {
            JsonObject d = new JsonObject();
            d.add("advs", seed.getAsJsonArray("advs"));
            List<JsonObject> tabs = new ArrayList<>();
            tabs.add(seed.getAsJsonObject("home_tab"));
            tabs.addAll(children("0"));
            d.add("cate", G.toJsonTree(tabs));
            JsonArray slots = seed.getAsJsonArray("time_slots");
            int cur = currentSlot();
            JsonObject slot = slots.get(cur).getAsJsonObject();
            d.add("cur_time_buy", obj("id", str(slot, "id"), "time", str(slot, "time"),
                    "next_time", str(slots.get((cur + 1) % slots.size()).getAsJsonObject(), "time"), "goods", slotGoods(cur, r)));
            d.add("hot_goods", obj("goods", goodsOut(sorted(new ArrayList<>(goods.values()), "package_sale").subList(0, 6), r)));
            d.add("new_goods", G.toJsonTree(goodsOut(sorted(new ArrayList<>(goods.values()), "create_at"), r)));
            d.add("activity", G.toJsonTree(strings(seed.getAsJsonArray("home_activities")).stream().map(this::activityPoint).collect(Collectors.toList())));
            d.add("activity_banner", activityPoint(str(seed, "activity_banner")));
            return d;
        });
        on("/api/index/cate", r -> {
            if (r.s("is_all").equals("1")) {
                List<JsonObject> tree = new ArrayList<>();
                for (JsonObject c : children("0")) { JsonObject t = c.deepCopy(); t.add("child", G.toJsonTree(children(str(c, "id")))); tree.add(t); }
                return tree;
            }
            return children(r.s("pid").isEmpty() ? "0" : r.s("pid"));
        });
        on("/api/index/cate_goods", r -> page(r, goodsOut(sorted(goodsWhere(g -> inCate(g, r.s("cate_id"))), r.s("order")), r)));
        on("/api/login/index", r -> {
            String type = r.s("type");
            if (type.equals("2") || type.equals("3")) {
                String openid = r.s("openid");
                for (JsonObject u : users.values()) if (!openid.isEmpty() && str(u, type.equals("2") ? "wechat_id" : "qq_id").equals(openid)) return login(u);
                throw new Fail(402, "该账号未绑定手机号，请先注册或绑定");
            }
            JsonObject u = userByPhone(r.s("phone", "account", "mobile", "username"));
            if (u == null) throw new Fail(101, "该手机号未注册");
            if (!str(u, "_pwd").equals(hash(r.s("pwd", "password")))) throw new Fail(101, "密码错误");
            return login(u);
        });
        on("/img/", r -> picture(r.path.substring(5)));
    }

    // ---------------------------------------------------------------- accounts, SMS

    static final List<String> SMS_TYPES = Arrays.asList("yq_register", "yq_resetpwd", "yq_resetinfo");

    static String phone(Req r) {
        String p = r.s("phone");
        if (!p.matches("1\\d{10}")) throw new Fail(101, "请输入正确的手机号");
        return p;
    }

    boolean smsOk(String phone, String type, String code) {
        String[] c = sms.get(phone + "|" + type);
        return c != null && c[0].equals(code) && Long.parseLong(c[1]) > java.time.Instant.now().toEpochMilli();
    }

    /** Checks the code sent to the phone for the type and uses it up. */
    void useSms(String phone, String type, String code) {
        if (!smsOk(phone, type, code)) throw new Fail(101, "验证码错误或已过期");
        sms.remove(phone + "|" + type);
    }

    String password(Req r) {
        String pwd = r.s("pwd", "password");
        if (pwd.length() < 6) throw new Fail(101, "密码不能少于6位");
        return pwd;
    }

    JsonObject inviter(String code) {
        for (JsonObject u : users.values()) if (str(u, "iv_code").equalsIgnoreCase(code)) return u;
        return null;
    }

    String newInviteCode() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(abc.charAt(random.nextInt(abc.length())));
            if (inviter(sb.toString()) == null) return sb.toString();
        }
    }

    /** Binds the third-party openid of the request (type 2 WeChat, 3 QQ) to the user; refuses one bound to another. */
    void bindOpenid(Req r, JsonObject u) {
        String type = r.s("type"), openid = r.s("openid");
        if (!type.equals("2") && !type.equals("3")) return;
        if (openid.isEmpty()) throw new Fail(101, "授权信息缺失，请重新授权");
        String key = type.equals("2") ? "wechat_id" : "qq_id";
        for (JsonObject o : users.values()) if (o != u && str(o, key).equals(openid)) throw new Fail(101, "该账号已绑定其他手机号");
        u.addProperty(key, openid);
        if (!r.s("unionid").isEmpty()) u.addProperty("_unionid", r.s("unionid"));
    }

    void accountRoutes() {
        on("/api/login/check_ivcode_or_phone", r -> {
            String phone = phone(r), code = r.s("iv_code");
            if (userByPhone(phone) != null) throw new Fail(102, "该手机号已注册");
            if (!code.isEmpty() && inviter(code) == null) throw new Fail(103, "邀请码不存在");
            return new Ok(code.isEmpty() ? "该手机号未注册" : "", null);
        });
        on("/api/login/check_phone", r -> {
            if (userByPhone(phone(r)) != null) throw new Fail(102, "该手机号已注册");
            return new Ok("该手机号未注册", null);
        });
        on("/api/login/sms_send", r -> {
            String phone = phone(r), type = r.s("type");
            if (!SMS_TYPES.contains(type)) throw new Fail(101, "短信类型错误");
            if (type.equals("yq_resetpwd") && userByPhone(phone) == null) throw new Fail(101, "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            sms.put(phone + "|" + type, new String[]{code, String.valueOf(java.time.Instant.now().toEpochMilli() + 10 * 60_000)});
            System.out.println("[backend stand-in] SMS " + type + " to " + phone + ": " + code);
            return new Ok("验证码已发送", null);
        });
        on("/api/login/check_sms_code", r -> {
            String phone = phone(r), code = r.s("sms_code", "code");
            for (String t : SMS_TYPES) if (smsOk(phone, t, code)) return new Ok("", null);
            throw new Fail(101, "验证码错误或已过期");
        });
        on("/api/login/reg", r -> {
            String phone = phone(r), code = r.s("iv_code");
            if (userByPhone(phone) != null) throw new Fail(102, "该手机号已注册");
            String pwd = password(r);
            JsonObject inv = code.isEmpty() ? null : inviter(code);
            if (!code.isEmpty() && inv == null) throw new Fail(103, "邀请码不存在");
            if (!smsOk(phone, "yq_register", r.s("sms_code"))) throw new Fail(101, "验证码错误或已过期");
            JsonObject u = new JsonObject();
            int uid = users.keySet().stream().mapToInt(Integer::parseInt).max().orElse(10000) + 1;
            u.addProperty("uid", String.valueOf(uid));
            u.addProperty("phone", phone);
            u.addProperty("nickname", r.s("nickname").isEmpty() ? "用户" + phone.substring(7) : r.s("nickname"));
            u.addProperty("iv_code", newInviteCode());
            u.addProperty("pid", inv == null ? "0" : str(inv, "uid"));
            for (String k : new String[]{"qq", "wx", "wechat_id", "qq_id", "tbk_relation_id", "tbk_account_name"}) u.addProperty(k, "");
            u.addProperty("level", 1);
            u.addProperty("headimg", r.s("headimg").isEmpty() ? "{base}/img/avatar_" + uid + ".png" : r.s("headimg"));
            u.addProperty("create_at", now());
            u.addProperty("_pwd", hash(pwd));
            bindOpenid(r, u);
            useSms(phone, "yq_register", r.s("sms_code"));
            users.put(String.valueOf(uid), u);
            return login(u);
        });
        on("/api/login/bing_phone", r -> {
            JsonObject u = userByPhone(phone(r));
            if (u == null) throw new Fail(101, "该手机号未注册");
            if (!smsOk(str(u, "phone"), "yq_resetinfo", r.s("sms_code"))) throw new Fail(101, "验证码错误或已过期");
            bindOpenid(r, u);
            if (!r.s("pwd").isEmpty()) u.addProperty("_pwd", hash(password(r)));
            useSms(str(u, "phone"), "yq_resetinfo", r.s("sms_code"));
            return login(u);
        });
        on("/api/login/reset_pwd", r -> {
            JsonObject u = userByPhone(phone(r));
            if (u == null) throw new Fail(101, "该手机号未注册");
            String pwd = password(r);
            useSms(str(u, "phone"), "yq_resetpwd", r.s("sms_code"));
            u.addProperty("_pwd", hash(pwd));
            tokens.values().removeIf(uid -> uid.equals(str(u, "uid")));
            return new Ok("密码修改成功，请重新登录", null);
        });
        onUser("/api/login/loggot", r -> { tokens.remove(r.s("token")); return new Ok("", null); });
        onUser("/api/message/update_device_token", r -> { r.me().addProperty("_device_token", r.s("device_token")); return new Ok("", null); });
    }

    // ---------------------------------------------------------------- browsing, search

    /** Every term of the keyword is in the goods' title, shop or category names. */
    boolean matches(JsonObject g, String keyword) {
        JsonObject c = cate(str(g, "cate_id")), parent = c == null ? null : cate(str(c, "pid"));
        String text = (str(g, "goods_title") + " " + str(g, "shop_title") + " " + (c == null ? "" : str(c, "cate_title"))
                + " " + (parent == null ? "" : str(parent, "cate_title"))).toLowerCase(Locale.ROOT);
        for (String t : keyword.toLowerCase(Locale.ROOT).split("\\s+")) if (!t.isEmpty() && !text.contains(t)) return false;
        return true;
    }

    void browsingRoutes() {
        on("/api/index/activity_goods", r -> {
            JsonObject a = activity(r.s("activity_id", "id"));
            return a == null ? new ArrayList<>() : page(r, goodsOut(sorted(goodsByIds(arr(a, "goods")), r.s("order")), r));
        });
        on("/api/index/hot_goods", r -> obj("goods", page(r, goodsOut(sorted(new ArrayList<>(goods.values()), "package_sale"), r))));
        on("/api/recom/all_time_buy", r -> {
            List<JsonObject> l = new ArrayList<>();
            JsonArray slots = seed.getAsJsonArray("time_slots");
            for (int i = 0; i < slots.size(); i++) {
                JsonObject s = slots.get(i).getAsJsonObject();
                l.add(obj("id", str(s, "id"), "time", str(s, "time"), "text", i <= currentSlot() ? "已开抢" : "即将开抢"));
            }
            return l;
        });
        on("/api/recom/time_buy_goods", r -> {
            JsonArray slots = seed.getAsJsonArray("time_slots");
            for (int i = 0; i < slots.size(); i++) if (str(slots.get(i).getAsJsonObject(), "id").equals(r.s("marke_id"))) return page(r, slotGoods(i, r));
            return new ArrayList<>();
        });
        on("/api/goods/goods_search", r -> {
            String k = r.s("keyword");
            if (k.isEmpty()) return obj("goods", page(r, goodsOut(sorted(new ArrayList<>(goods.values()), "package_sale"), r)));
            if (r.i("page", 1) <= 1) {
                keywords.merge(k, 1, Integer::sum);
                JsonObject u = r.user();
                if (u != null) { List<String> h = histories.computeIfAbsent(str(u, "uid"), x -> new ArrayList<>()); h.remove(k); h.add(0, k); if (h.size() > 10) h.remove(10); }
            }
            return page(r, goodsOut(sorted(goodsWhere(g -> matches(g, k)), r.s("order")), r));
        });
        on("/api/goods/search_history", r -> {
            List<JsonObject> hot = keywords.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10)
                    .map(e -> obj("keyword", e.getKey(), "keyword_num", String.valueOf(e.getValue()))).collect(Collectors.toList());
            JsonObject u = r.user();
            return obj("hot_history", hot, "history", u == null ? new ArrayList<>() : histories.getOrDefault(str(u, "uid"), new ArrayList<>()));
        });
        on("/api/user/hot_goods_cate", r -> obj("cate", strings(seed.getAsJsonArray("hot_cates")).stream().map(this::cate).collect(Collectors.toList()),
                "list", goodsOut(sorted(new ArrayList<>(goods.values()), "package_sale").subList(0, 6), r)));
    }

    // ---------------------------------------------------------------- detail, favourites, buy link, Taobao authorization

    /** The buy link of the goods for the user's Taobao relation; a Tmall shop's link holds "detail.tmall.com". */
    static String clickUrl(JsonObject g, JsonObject u) {
        String host = str(g, "shop_type_name").equals("天猫") ? "detail.tmall.com" : str(g, "type").equals("1") ? "item.taobao.com"
                : str(g, "type").equals("2") ? "item.jd.com" : "mobile.yangkeduo.com";
        return "{base}/click/" + host + "/item.htm?id=" + str(g, "id") + "&relation_id=" + str(u, "tbk_relation_id");
    }

    /** 403 with the authorization page's URL when the user has not authorized Taobao yet. */
    void needTaobao(Req r, JsonObject u, JsonObject g) {
        if (str(u, "tbk_relation_id").isEmpty())
            throw new Fail(403, "请先完成淘宝授权", "{base}/api/tbauth/authorize?token=" + r.s("token") + (g == null ? "" : "&id=" + str(g, "id")));
    }

    JsonObject convertedGoods(Req r) {
        JsonObject g = goods.get(r.s("id", "item_id", "goods_id", "num_iid"));
        Matcher m = Pattern.compile("[?&]id=(\\w+)").matcher(r.s("coupon_share_url"));
        if (g == null && m.find()) g = goods.get(m.group(1));
        for (JsonObject x : goods.values()) if (g == null && !r.s("goods_title").isEmpty() && str(x, "goods_title").equals(r.s("goods_title"))) g = x;
        if (g == null) throw new Fail(404, "商品不存在或已下架");
        return g;
    }

    JsonObject converted(JsonObject g, JsonObject u) {
        String click = clickUrl(g, u);
        return obj("click_url", click, "tbAuth_url", "", "qcode_url", "{base}/qr?text=" + enc(click), "qcode_content", click);
    }

    void detailRoutes() {
        onUser("/api/goods/goodsDetail", r -> goodsOut(goodsOrFail(r), r));
        onUser("/api/goods/favorite", r -> {
            JsonObject g = goodsOrFail(r);
            Set<String> f = favs(r.uid());
            boolean added = !f.remove(str(g, "id"));
            if (added) f.add(str(g, "id"));
            return new Ok(added ? "收藏成功" : "已取消收藏", obj("is_favorite", added ? "1" : "0"));
        });
        onUser("/api/user/my_goods_favorite", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String id : favs(r.uid())) l.add(0, goods.get(id));
            return page(r, goodsOut(l, r));
        });
        onUser("/api/goods/goods_url_convert", r -> {
            JsonObject g = convertedGoods(r), u = r.me();
            needTaobao(r, u, g);
            return converted(g, u);
        });
        on("/api/goods/desc", r -> {
            JsonObject g = goods.get(r.s("id", "item_id")), d = new JsonObject();
            if (g != null) {
                String host = r.base.substring("http:".length()), id = str(g, "id");
                d = obj("sellerId", "88" + id, "pcDescContent", "<p>" + str(g, "goods_title") + "</p><p><img style=\"max-width:750px\" src=\"" + host + "/img/desc_" + id + "_1.png\"/>"
                        + "<img src=\"" + host + "/img/desc_" + id + "_2.png\"/></p>");
            }
            return new Raw("application/json; charset=utf-8", G.toJson(obj("api", "mtop.taobao.detail.getdesc", "v", "6.0",
                    "ret", Arrays.asList(g == null ? "FAIL_SYS_ITEM_NOT_FOUND::商品不存在" : "SUCCESS::调用成功"), "data", d)).getBytes(StandardCharsets.UTF_8));
        });
        // The authorization page: marks the user authorized and calls the app back through window.androidJS.
        on("/api/tbauth/authorize", r -> {
            JsonObject u = r.user(), g = goods.get(r.s("id")), result;
            if (u == null) result = obj("status", "401", "info", "登录已失效，请重新登录", "data", obj());
            else {
                if (str(u, "tbk_relation_id").isEmpty()) { u.addProperty("tbk_relation_id", "20" + str(u, "uid")); u.addProperty("tbk_account_name", "tb_" + str(u, "phone").substring(7)); }
                result = obj("status", "200", "info", "授权成功", "data", g == null ? obj("click_url", "", "qcode_url", "", "qcode_content", "") : converted(g, u));
            }
            String json = G.toJson(result).replace("{base}", r.base);
            return html("淘宝授权", "<p>" + str(result, "info") + "</p><script>var result = " + json + ";\n"
                    + "if (window.androidJS) window.androidJS.objectcSelector(JSON.stringify(result));</script>");
        });
        on("/click/", r -> { JsonObject g = goods.get(r.s("id")); return html(g == null ? "商品" : str(g, "goods_title"), "<p>relation_id=" + r.s("relation_id") + "</p>"); });
        on("/coupon", r -> { JsonObject g = goods.get(r.s("id")); return html("领券", g == null ? "" : "<p>" + str(g, "goods_title") + " " + str(g, "coupon_text") + "</p>"); });
        on("/qr", r -> qr(r.s("text").isEmpty() ? "-" : r.s("text").replace("{base}", r.base)));
    }

    // ---------------------------------------------------------------- earnings, orders, team, ranking, membership

    List<JsonObject> directs(String uid) { return users.values().stream().filter(u -> str(u, "pid").equals(uid)).collect(Collectors.toList()); }
    /** Team members: 1 direct, 2 indirect (members' members), 0 both. */
    List<JsonObject> team(String uid, String cate) {
        List<JsonObject> l = new ArrayList<>(), d = directs(uid);
        if (!cate.equals("2")) l.addAll(d);
        if (!cate.equals("1")) for (JsonObject u : d) l.addAll(directs(str(u, "uid")));
        return l;
    }

    JsonObject member(JsonObject u, String owner) {
        String remark = remarks.get(owner + "|" + str(u, "uid"));
        return obj("uid", str(u, "uid"), "pid", str(u, "pid"), "nickname", remark != null ? remark : str(u, "nickname"), "phone", mask(str(u, "phone")),
                "headimg", str(u, "headimg"), "level", String.valueOf(u.get("level").getAsInt()), "level_txt", str(level(u), "txt"),
                "type", str(u, "pid").equals(owner) ? "直属" : "非直属", "people_num", String.valueOf(directs(str(u, "uid")).size()));
    }

    JsonObject period(String uid, LocalDate from, LocalDate to) { return obj("money", money(earned(uid, false, from, to)), "order_num", String.valueOf(orderNum(uid, from, to))); }

    List<JsonObject> ranking(LocalDate from, LocalDate to) {
        return users.values().stream().map(u -> obj("money", money(earned(str(u, "uid"), false, from, to)), "uid", str(u, "uid"), "phone", mask(str(u, "phone")), "headimg", str(u, "headimg")))
                .filter(o -> dbl(o, "money") > 0).sorted((a, b) -> Double.compare(dbl(b, "money"), dbl(a, "money"))).limit(20).collect(Collectors.toList());
    }

    /** The uid asked for when it is the user or one of the user's team; a stranger is refused. */
    JsonObject teamMember(Req r) {
        String me = r.uid(), uid = r.s("uid", "id", "child_uid");
        if (uid.isEmpty() || uid.equals(me)) return r.me();
        for (JsonObject u : team(me, "0")) if (str(u, "uid").equals(uid)) return u;
        throw new Fail(101, "该用户不是您的团队成员");
    }

    boolean inBranch(JsonObject o, String root) {
        for (JsonObject u = user(str(o, "uid")); u != null; u = user(str(u, "pid"))) if (str(u, "uid").equals(root)) return true;
        return false;
    }

    void earningRoutes() {
        onUser("/api/user/my", r -> {
            String uid = r.uid();
            LocalDate t = today(), lm = monthStart().minusMonths(1), lmEnd = monthStart().minusDays(1);
            return obj("all_money", money(earned(uid, false, MIN, MAX)), "today_money", money(earned(uid, false, t, t)),
                    "month_money", money(earned(uid, false, monthStart(), t)), "lm_money", money(earned(uid, false, lm, lmEnd)),
                    "sl_today_money", money(earned(uid, true, t, t)), "sl_month_money", money(earned(uid, true, monthStart(), t)),
                    "sl_lm_money", money(earned(uid, true, lm, lmEnd)), "user", userOut(r.me()));
        });
        onUser("/api/user/income_detaiL", r -> {
            String uid = r.uid();
            LocalDate t = today(), lm = monthStart().minusMonths(1), lmEnd = monthStart().minusDays(1);
            return obj("money", money(balance(uid)), "all_money", money(earned(uid, false, MIN, MAX)), "lm_all_money", money(earned(uid, true, lm, lmEnd)),
                    "today", period(uid, t, t), "yesterday", period(uid, t.minusDays(1), t.minusDays(1)), "month", period(uid, monthStart(), t),
                    "last_month", period(uid, lm, lmEnd), "trend_chart_url", "{base}/api/user/trend_chart?uid=" + uid);
        });
        on("/api/user/trend_chart", r -> {
            StringBuilder sb = new StringBuilder("<table>");
            for (int i = 29; i >= 0; i--) { LocalDate d = today().minusDays(i); sb.append("<tr><td>").append(d).append("</td><td>").append(money(earned(r.s("uid"), false, d, d))).append("</td></tr>"); }
            return html("近30天收益", sb.append("</table>").toString());
        });
        onUser("/api/user/income_rank", r -> {
            LocalDate t = today(), y = t.minusDays(1), lm = monthStart().minusMonths(1);
            return obj("yesterday", ranking(y, y), "all", ranking(MIN, MAX), "month", ranking(monthStart(), t), "last_month", ranking(lm, monthStart().minusDays(1)));
        });
        onUser("/api/user/income_share", r -> {
            JsonObject u = r.me();
            return obj("nickname", str(u, "nickname"), "logo", str(u, "headimg"), "all_money", money(earned(r.uid(), false, MIN, MAX)),
                    "month_money", money(earned(r.uid(), false, monthStart(), today())), "level_txt", str(level(u), "txt"), "iv_code", str(u, "iv_code"));
        });
        onUser("/api/order/index", r -> {
            String uid = r.uid(), st = r.s("tk_status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : orders) {
                if (!st.isEmpty() && !String.valueOf(o.get("tk_status").getAsInt()).equals(st) || share(o, uid) <= 0) continue;
                JsonObject buyer = user(str(o, "uid")), g = goods.get(str(o, "goods_id"));
                int s = o.get("tk_status").getAsInt();
                l.add(obj("trade_id", str(o, "trade_id"), "tk_status", String.valueOf(s), "tk_status_txt", s == 12 ? "已付款" : s == 3 ? "已结算" : "已失效",
                        "item_title", g == null ? "" : str(g, "goods_title"), "item_img", g == null ? "" : str(g, "goods_logo"), "goods_id", str(o, "goods_id"),
                        "alipay_total_price", str(o, "price"), "money", money(share(o, uid)), "create_time", str(o, "create_time"),
                        "phone", mask(str(buyer, "phone")), "nickname", str(buyer, "nickname"), "headimg", str(buyer, "headimg")));
            }
            l.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
            return page(r, l);
        });
        onUser("/api/user/team_cate", r -> {
            String uid = r.uid();
            return obj("all", obj("cate_id", "0", "typeName", "全部", "txt", "全部会员", "count", String.valueOf(team(uid, "0").size())),
                    "directly", obj("cate_id", "1", "typeName", "直属", "txt", "直属会员", "count", String.valueOf(team(uid, "1").size())),
                    "indirect", obj("cate_id", "2", "typeName", "非直属", "txt", "非直属会员", "count", String.valueOf(team(uid, "2").size())));
        });
        onUser("/api/user/team_list", r -> page(r, team(r.uid(), r.s("cate_id")).stream().map(u -> member(u, r.uid())).collect(Collectors.toList())));
        onUser("/api/user/team_user_detail", r -> {
            JsonObject m = teamMember(r);
            String uid = str(m, "uid"), me = r.uid();
            JsonObject user = userOut(m);
            user.addProperty("remark", remarks.getOrDefault(me + "|" + uid, ""));
            List<JsonObject> days = new ArrayList<>();
            double total = 0;
            for (int i = 0; i < 30; i++) {
                LocalDate d = today().minusDays(i);
                double v = earned(uid, false, d, d), branch = 0;
                for (JsonObject o : orders) if (o.get("tk_status").getAsInt() != 13 && date(o, "create_time").equals(d) && inBranch(o, uid)) branch += share(o, me);
                total += v;
                days.add(obj("money", money(v), "date", d.toString(), "order_num", String.valueOf(orderNum(uid, d, d)), "branch_money", money(branch)));
            }
            return obj("user", user, "day30_money", money(total), "day30_lists", days, "people_num", String.valueOf(directs(uid).size()),
                    "trend_chart_url", "{base}/api/user/trend_chart?uid=" + uid, "people", page(r, directs(uid).stream().map(u -> member(u, me)).collect(Collectors.toList())));
        });
        onUser("/api/user/child_remark_save", r -> {
            JsonObject m = teamMember(r);
            if (str(m, "uid").equals(r.uid())) throw new Fail(101, "该用户不是您的团队成员");
            remarks.put(r.uid() + "|" + str(m, "uid"), r.s("remark"));
            return new Ok("保存成功", null);
        });
        onUser("/api/user/index", r -> {
            JsonObject u = r.me();
            List<JsonObject> rebate = new ArrayList<>(), power = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("levels")) rebate.add(obj("fx_level", str(e.getAsJsonObject(), "txt"), "fx_scale", str(e.getAsJsonObject(), "self") + "%"));
            for (JsonElement e : seed.getAsJsonArray("grade_power")) { JsonObject p = e.getAsJsonObject().deepCopy(); p.addProperty("img", "{base}/img/power_" + str(p, "id") + ".png"); power.add(p); }
            JsonObject out = userOut(u);
            return obj("user", out, "advs", seed.getAsJsonArray("member_advs"), "grade_power", power, "upgrade_condition", out.get("upgrade_condition"), "user_rebate", rebate);
        });
        onUser("/api/user/user_power", r -> {
            List<String> cate = new ArrayList<>();
            List<List<JsonObject>> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("levels")) {
                JsonObject l = e.getAsJsonObject();
                cate.add(str(l, "txt"));
                list.add(Arrays.asList(obj("fx_level", "自购订单", "fx_scale", str(l, "self") + "%"), obj("fx_level", "直属会员订单", "fx_scale", str(l, "direct") + "%"),
                        obj("fx_level", "非直属会员订单", "fx_scale", str(l, "indirect") + "%")));
            }
            return obj("cate", cate, "list", list);
        });
    }

    // ---------------------------------------------------------------- withdrawals

    String account(Req r, JsonObject u) {
        String acc = r.s("account");
        if (!acc.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(101, "请输入正确的支付宝账号");
        for (JsonObject o : users.values()) if (o != u && str(o, "_account").equals(acc)) throw new Fail(101, "该支付宝账号已被其他用户绑定");
        return acc;
    }

    void payPassword(Req r, JsonObject u) {
        if (!u.has("_pay")) throw new Fail(101, "请先设置支付密码");
        if (!str(u, "_pay").equals(hash(r.s("pwd", "pay_pwd", "password", "paypwd")))) throw new Fail(333, "支付密码错误");
    }

    void withdrawRoutes() {
        onUser("/api/cash/acount_check", r -> { account(r, r.me()); return new Ok("", null); });
        onUser("/api/cash/acount_save", r -> {
            JsonObject u = r.me();
            String acc = account(r, u), name = r.s("username", "name", "cash_name");
            if (name.isEmpty()) throw new Fail(101, "请输入真实姓名");
            u.addProperty("_account", acc);
            u.addProperty("_name", name);
            return new Ok("保存成功", null);
        });
        onUser("/api/user/set_paypwd", r -> {
            JsonObject u = r.me();
            String phone = r.s("phone").isEmpty() ? str(u, "phone") : r.s("phone"), pwd = r.s("pwd", "pay_pwd", "password"), code = r.s("sms_code");
            if (!phone.equals(str(u, "phone"))) throw new Fail(101, "请使用绑定的手机号");
            if (!pwd.matches("\\d{6}")) throw new Fail(101, "支付密码为6位数字");
            useSms(phone, smsOk(phone, "yq_register", code) ? "yq_register" : "yq_resetinfo", code);
            u.addProperty("_pay", hash(pwd));
            return new Ok("支付密码设置成功", null);
        });
        onUser("/api/cash/index", r -> {
            JsonObject u = r.me();
            String acc = str(u, "_account"), name = str(u, "_name");
            return obj("cash_account", mask(acc), "cash_name", name.isEmpty() ? "" : "*" + name.substring(1), "real_cash_account", acc, "real_cash_name", name,
                    "money", money(balance(r.uid())), "min_money", str(seed, "withdraw_min"),
                    "ishas_pay_pwd", u.has("_pay") ? "1" : "0", "ishas_cash_account", u.has("_account") ? "1" : "0");
        });
        onUser("/api/cash/save", r -> {
            JsonObject u = r.me();
            if (!u.has("_account")) throw new Fail(101, "请先绑定支付宝账号");
            double m;
            try { m = Double.parseDouble(r.s("money", "amount", "cash_money")); } catch (NumberFormatException e) { throw new Fail(101, "请输入正确的金额"); }
            if (m < dbl(seed, "withdraw_min")) throw new Fail(101, "提现金额不能低于" + str(seed, "withdraw_min") + "元");
            if (m > balance(r.uid())) throw new Fail(101, "可提现余额不足");
            payPassword(r, u);
            withdraw(r.uid(), m, "0", now());
            return new Ok("提现申请已提交", null);
        });
        onUser("/api/cash/check_pay_pwd", r -> { payPassword(r, r.me()); return new Ok("", null); });
        onUser("/api/cash/record", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : withdrawals) if (str(w, "uid").equals(r.uid())) { JsonObject o = w.deepCopy(); o.remove("uid"); l.add(0, o); }
            return page(r, l);
        });
    }

    // ---------------------------------------------------------------- settings, uploads, messages, questions, feedback

    void settingRoutes() {
        onUser("/api/common/getQiniuToken", r -> {
            String t = "stub-qiniu-" + UUID.randomUUID();
            qiniuTokens.add(t);
            return obj("token", t, "qiniu_domain", "{base}/files");
        });
        // The Qiniu form upload's stand-in: fields file, key, token; answers {"key", "hash"} like Qiniu does.
        on("/qiniu/upload", r -> {
            byte[] f = r.files.get("file");
            JsonObject o = new JsonObject();
            if (!qiniuTokens.contains(r.s("token"))) o.addProperty("error", "bad token");
            else if (f == null) o.addProperty("error", "file is empty");
            else {
                // With no key given, the file is named upload_ plus the number of stored files
                // plus one. Qiniu would instead use the file's hash as its key.
                String key = r.s("key").isEmpty() ? "upload_" + (files.size() + 1) : r.s("key");
                files.put(key, f);
                o.addProperty("key", key);
                // This hash is the hex form of Java's Arrays.hashCode over the bytes, unlike
                // Qiniu, whose hash is its SHA-1-based etag of the content.
                o.addProperty("hash", Integer.toHexString(Arrays.hashCode(f)));
            }
            // Both error cases still go out as HTTP 200 with an error field in the JSON body.
            // Qiniu answers a bad token with an error status, 401.
            return new Raw("application/json; charset=utf-8", G.toJson(o).getBytes(StandardCharsets.UTF_8));
        });
        on("/files/", r -> {
            byte[] f = files.get(dec(r.path.substring(7)));
            if (f == null) throw new Fail(404, "文件不存在");
            return new Raw(f.length > 3 && f[0] == (byte) 0x89 ? "image/png" : f.length > 3 && f[0] == (byte) 0xFF ? "image/jpeg" : "application/octet-stream", f);
        });
        onUser("/api/user/userinfo_save", r -> {
            JsonObject u = r.me();
            int n = 0;
            for (String k : new String[]{"headimg", "qq", "wx", "nickname"}) if (r.p.containsKey(k) && (!k.equals("headimg") && !k.equals("nickname") || !r.s(k).isEmpty())) { u.addProperty(k, r.s(k)); n++; }
            if (n == 0) throw new Fail(101, "没有要保存的内容");
            return new Ok("保存成功", null);
        });
        onUser("/api/message/index", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (r.s("type").isEmpty() || str(m, "type").equals(r.s("type")))
                    l.add(obj("id", str(m, "id"), "type", str(m, "type"), "title", str(m, "title"), "intro", str(m, "intro"), "detail", str(m, "detail"), "fb_time", daysAgo(m, 8)));
            }
            l.sort((a, b) -> str(b, "fb_time").compareTo(str(a, "fb_time")));
            return page(r, l);
        });
        onUser("/api/user/often_problem", r -> {
            List<JsonObject> l = new ArrayList<>();
            int sort = 0;
            for (JsonElement e : seed.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (str(q, "name").contains(r.s("name", "keyword")))
                    l.add(obj("id", str(q, "id"), "name", str(q, "name"), "sort", String.valueOf(++sort), "status", "1", "create_at", "2026-01-01 00:00:00", "content", str(q, "content"), "url", ""));
            }
            return page(r, l);
        });
        onUser("/api/user/view_save", r -> {
            String text = r.s("content", "text", "feedback", "view");
            if (text.isEmpty()) throw new Fail(101, "请输入反馈内容");
            List<String> pics = new ArrayList<>();
            for (String k : new String[]{"imgs", "pics", "img", "images"}) {
                String v = r.s(k);
                if (v.startsWith("[")) pics.addAll(strings(JsonParser.parseString(v).getAsJsonArray()));
                else if (!v.isEmpty()) pics.addAll(Arrays.asList(v.split(",")));
            }
            for (int i = 1; i <= 9; i++) if (!r.s("img" + i).isEmpty()) pics.add(r.s("img" + i));
            feedback.add(obj("uid", r.uid(), "content", text, "pics", pics, "contact", r.s("contact", "phone"), "create_at", now()));
            return new Ok("感谢您的反馈", null);
        });
        onUser("/api/user/comfield", r -> new Ok("", null));
        on("/download/app.apk", r -> new Raw("application/vnd.android.package-archive", ("stand-in apk " + str(seed.getAsJsonObject("app_config"), "app_android_version")).getBytes(StandardCharsets.UTF_8)));
    }

    // ---------------------------------------------------------------- recommendations, video goods, school, guides

    JsonObject article(JsonObject a) {
        JsonObject o = a.deepCopy();
        String id = str(a, "id");
        o.addProperty("img", "{base}/img/article_" + id + ".png");
        o.addProperty("video_url", str(a, "cate").equals("video") ? "{base}/video/article_" + id + ".mp4" : "");
        o.addProperty("content_url", "{base}/api/rich/article?id=" + id);
        return o;
    }

    JsonObject official(JsonObject s, boolean detail, Req r) {
        JsonObject o = obj("id", str(s, "id"), "title", str(s, "title"), "remark", str(s, "remark"), "create_at", str(s, "create_at"),
                "imgs", goodsByIds(arr(s, "goods")).stream().limit(3).map(g -> str(g, "goods_logo")).collect(Collectors.toList()));
        if (detail) { o.addProperty("detail", str(s, "detail")); o.add("goods", G.toJsonTree(goodsOut(goodsByIds(arr(s, "goods")), r))); }
        return o;
    }

    void recommendRoutes() {
        on("/api/recom/official_buy", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("official")) l.add(0, official(e.getAsJsonObject(), false, r));
            return page(r, l);
        });
        on("/api/recom/official_buy_detail", r -> {
            for (JsonElement e : seed.getAsJsonArray("official")) if (str(e.getAsJsonObject(), "id").equals(r.s("marke_id", "id"))) return official(e.getAsJsonObject(), true, r);
            throw new Fail(404, "推荐不存在");
        });
        on("/api/recom/video_buy_cate", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("video_cates")) { JsonObject c = e.getAsJsonObject().deepCopy(); c.addProperty("title", str(c, "cate_title")); l.add(c); }
            return l;
        });
        on("/api/recom/video_buy_goods", r -> {
            JsonArray ids = new JsonArray();
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("video_goods").entrySet())
                if (r.s("cate_id").isEmpty() || r.s("cate_id").equals("0") || e.getKey().equals(r.s("cate_id"))) ids.addAll(e.getValue().getAsJsonArray());
            return page(r, goodsOut(sorted(goodsByIds(ids), r.s("order")), r));
        });
        on("/api/rich/business_school", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("articles")) l.add(0, article(e.getAsJsonObject()));
            return obj("list", page(r, l));
        });
        on("/api/rich/business_school_list", r -> {
            String cate = r.s("cate", "cate_id", "id", "type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("articles")) if (str(e.getAsJsonObject(), "cate").equals(cate)) l.add(0, article(e.getAsJsonObject()));
            return page(r, l);
        });
        // Guide videos; each entry carries the fields of both shapes the app parses (NewGuideVideoBean and Artical).
        on("/api/rich/new_user_course", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("courses")) {
                JsonObject c = e.getAsJsonObject(), o = article(obj("id", str(c, "id"), "title", str(c, "title"), "describe", str(c, "time"), "cate", "video", "content", "", "create_at", "2026-01-01"));
                o.addProperty("time", str(c, "time"));
                o.addProperty("img", "{base}/img/course_" + str(c, "id") + ".png");
                o.addProperty("video_url", "{base}/video/course_" + str(c, "id") + ".mp4");
                o.addProperty("content_url", "");
                l.add(o);
            }
            return page(r, l);
        });
        on("/api/rich/index", r -> {
            JsonArray page = seed.getAsJsonObject("rich").getAsJsonArray(r.s("type"));
            return page == null ? html("页面不存在", "") : html(page.get(0).getAsString(), page.get(1).getAsString());
        });
        on("/api/rich/article", r -> {
            for (JsonElement e : seed.getAsJsonArray("articles")) if (str(e.getAsJsonObject(), "id").equals(r.s("id"))) return html(str(e.getAsJsonObject(), "title"), str(e.getAsJsonObject(), "content"));
            return html("文章不存在", "");
        });
        on("/video/", r -> new Raw("video/mp4", ("stand-in video " + r.path).getBytes(StandardCharsets.UTF_8)));
    }

    // ---------------------------------------------------------------- sharing

    /** A post of the share feed: 1 one goods, 2 several goods, 3 material (pictures, or one goods's picture). */
    JsonObject post(JsonObject p, Req r) {
        List<JsonObject> gl = goodsOut(goodsByIds(arr(p, "goods")), r);
        JsonObject o = gl.isEmpty() || p.get("cate_id").getAsInt() == 2 ? new JsonObject() : gl.get(0).deepCopy();
        String text = str(p, "text"), id = str(p, "id");
        List<String> pics = new ArrayList<>();
        if (p.get("cate_id").getAsInt() == 1) for (JsonElement e : o.getAsJsonArray("goods_image")) pics.add(e.getAsString());
        else if (!gl.isEmpty()) for (JsonObject g : gl) pics.add(str(g, "goods_logo"));
        else for (int i = 1; i <= (p.has("pics") ? p.get("pics").getAsInt() : 0); i++) pics.add("{base}/img/post_" + id + "_" + i + ".png");
        JsonArray comments = arr(p, "comments");
        o.add("post_id", p.get("id"));
        o.addProperty("app_name", "省钱助手");
        o.addProperty("app_logo", "{base}/img/app_logo.png");
        o.addProperty("add_time", daysAgo(p, 9));
        for (String k : new String[]{"copy_content", "copy_text", "show_content", "show_text", "content"}) o.addProperty(k, text);
        for (String k : new String[]{"copy_comment", "show_comment", "comment"}) o.add(k, comments);
        o.add("itempic", G.toJsonTree(pics));
        o.add("item_data", G.toJsonTree(p.get("cate_id").getAsInt() == 2 ? gl : new ArrayList<>()));
        return o;
    }

    void shareRoutes() {
        on("/api/thirld_tk/fq_goods", r -> {
            int cursor = r.i("page", 1) > 1 ? r.i("min_id", Integer.MAX_VALUE) : Integer.MAX_VALUE;
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("posts")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "cate_id").equals(r.s("cate_id")) && p.get("id").getAsInt() < cursor) all.add(0, p);
            }
            List<JsonObject> l = all.subList(0, Math.min(all.size(), Math.max(1, r.i("size", 20))));
            String min = l.isEmpty() ? r.s("min_id") : str(l.get(l.size() - 1), "id");
            return obj("min_id", min, "list", l.stream().map(p -> post(p, r)).collect(Collectors.toList()));
        });
        onUser("/api/goods/goods_share", r -> {
            JsonObject g = goodsOrFail(r), u = r.me(), o = goodsOut(g, r);
            boolean taobao = str(g, "type").equals("1");
            if (taobao) needTaobao(r, u, g);
            String click = clickUrl(g, u);
            JsonObject d = new JsonObject();
            for (String k : new String[]{"goods_title", "type", "item_id", "type_logo", "shop_title", "coupon_amount", "coupon_price", "market_price", "sale_price",
                    "coupon_share_url", "commission_money", "commission_rate", "package_sale", "show_coupon", "coupon_text", "goods_logo", "goods_image"}) d.add(k, o.get(k));
            d.addProperty("goods_feature", str(g, "goods_desc"));
            d.addProperty("tpwd", taobao ? "￥" + Integer.toString(Math.abs(click.hashCode()), 36) + "￥" : "");
            d.addProperty("iv_code", str(u, "iv_code"));
            d.addProperty("order_url", click);
            d.addProperty("qr_create_url", "{base}/share/landing");
            return d;
        });
        on("/share/landing", r -> html(r.s("name").isEmpty() ? "好物分享" : r.s("name"), "<p>" + r.s("tpwd") + "</p><p>券后价 " + r.s("coupon_price")
                + "</p><p>邀请码 " + r.s("iv_code") + "</p>" + (r.s("img").isEmpty() ? "" : "<img src=\"" + r.s("img") + "\"/>")));
    }

    // ---------------------------------------------------------------- invite code and posters

    static String inviteUrl(JsonObject u) { return "{base}/api/login/invite?iv_code=" + str(u, "iv_code"); }

    void inviteRoutes() {
        onUser("/api/user/share", r -> {
            JsonObject u = r.me();
            List<String> imgs = new ArrayList<>();
            for (int i = 1; i <= seed.get("invite_posters").getAsInt(); i++) imgs.add("{base}/img/poster_" + i + ".png");
            return obj("iv_code", str(u, "iv_code"), "imgs", imgs, "all_money", money(earned(r.uid(), false, MIN, MAX)),
                    "valuation_money", money(earned(r.uid(), false, monthStart(), today())),
                    "valuation_money_txt", "还有" + money(earned(r.uid(), false, monthStart(), today())) + "元即将到账",
                    "iv_code_img", "{base}/api/user/user_qr.html?token=" + r.s("token"), "share_url", inviteUrl(u));
        });
        // Despite its name a picture: the QR of the user's invite link, which ends with iv_code=<code>.
        onUser("/api/user/user_qr.html", r -> qr(inviteUrl(r.me()).replace("{base}", r.base)));
        on("/api/login/invite", r -> html("邀请注册", "<p>邀请码 " + r.s("iv_code") + "</p>"));
    }
}
