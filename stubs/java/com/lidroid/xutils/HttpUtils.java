// Stand-in for xUtils 2 (com.lidroid.xutils) HttpUtils: real HTTP over HttpURLConnection on worker threads;
// every callback is posted to the main looper in the order onStart, onLoading..., onSuccess or onFailure.
// An answer other than 200 (206 for a resumed download) or an I/O error is a failure with its message.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpUtils {
    private static final int STEP = 32 * 1024;
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "HttpUtils");
            t.setDaemon(true);
            return t;
        }
    });
    /** GET bodies are answered from memory for this many ms (0: no cache). */
    private static long defaultCacheExpiry = 0;
    private static final Map<String, Object[]> GET_CACHE = new HashMap<String, Object[]>();

    private int timeout = 15000;

    static {
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    public HttpUtils() {
    }

    public HttpUtils configDefaultHttpCacheExpiry(long expiry) {
        defaultCacheExpiry = expiry;
        return this;
    }

    /** Connect and read timeout of this client's requests, in ms. */
    public HttpUtils configTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public HttpUtils configRequestThreadPoolSize(int size) {
        synchronized (EXECUTOR) {
            if (size > EXECUTOR.getMaximumPoolSize()) {
                EXECUTOR.setMaximumPoolSize(size);
                EXECUTOR.setCorePoolSize(size);
            } else {
                EXECUTOR.setCorePoolSize(size);
                EXECUTOR.setMaximumPoolSize(size);
            }
        }
        return this;
    }

    /**
     * Returns nothing here, while xUtils 2 returns an HttpHandler that can cancel the request;
     * here a request, once queued, always runs to onSuccess or onFailure.
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        EXECUTOR.execute(new Task<T>(method, url, params, null, false, false, callBack));
    }

    /**
     * Returns nothing here too, unlike xUtils 2, whose download gives back an HttpHandler that can
     * stop it.
     */
    public void download(String url, String target, boolean autoResume, boolean autoRename, RequestCallBack<File> callBack) {
        EXECUTOR.execute(new Task<File>(HttpRequest.HttpMethod.GET, url, null, target, autoResume, autoRename, callBack));
    }

    private final class Task<T> implements Runnable {
        final HttpRequest.HttpMethod method;
        final String url;
        final RequestParams params;
        final String target;
        final boolean autoResume;
        final boolean autoRename;
        final RequestCallBack<T> callBack;
        final Handler main = new Handler(Looper.getMainLooper());
        long lastPosted;

        Task(HttpRequest.HttpMethod method, String url, RequestParams params, String target, boolean autoResume,
             boolean autoRename, RequestCallBack<T> callBack) {
            this.method = method;
            this.url = url;
            this.params = params;
            this.target = target;
            this.autoResume = autoResume;
            this.autoRename = autoRename;
            this.callBack = callBack;
        }

        @Override
        public void run() {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onStart();
                }
            });
            Object result = null;
            HttpException failure = null;
            try {
                result = target == null ? fetchText() : fetchFile();
            } catch (HttpException e) {
                failure = e;
            } catch (IOException e) {
                failure = new HttpException(e.getMessage() != null ? e.getMessage() : e.toString(), e);
            } catch (RuntimeException e) {
                failure = new HttpException(e.toString(), e);
            }
            final HttpException error = failure;
            @SuppressWarnings("unchecked") final T value = (T) result;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (error != null) {
                        callBack.onFailure(error, error.getMessage());
                    } else {
                        callBack.onSuccess(new ResponseInfo<T>(value));
                    }
                }
            });
        }

        /**
         * This stub throttles onLoading by bytes (every 32 KiB, plus the last chunk), while xUtils
         * 2 throttles it by time, using the callback's rate (1000 ms by default).
         */
        void loading(final long total, final long current, final boolean uploading, boolean force) {
            if (!force && current != total && current - lastPosted < STEP) {
                return;
            }
            lastPosted = current;
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onLoading(total, current, uploading);
                }
            });
        }

        String fetchText() throws IOException, HttpException {
            List<NameValuePair> query = params != null ? params.getQueryStringParams() : new ArrayList<NameValuePair>();
            List<NameValuePair> texts = params != null ? params.getBodyParams() : new ArrayList<NameValuePair>();
            boolean get = method == HttpRequest.HttpMethod.GET;
            String fullUrl = !query.isEmpty() ? url + (url.contains("?") ? "&" : "?") + encode(query) : url;
            if (get && defaultCacheExpiry > 0) {
                synchronized (GET_CACHE) {
                    Object[] hit = GET_CACHE.get(fullUrl);
                    if (hit != null && System.currentTimeMillis() - (Long) hit[1] < defaultCacheExpiry) {
                        return (String) hit[0];
                    }
                }
            }
            HttpURLConnection conn = open(fullUrl);
            try {
                conn.setRequestMethod(method.name());
                if (!get) {
                    writeBody(conn, texts, params != null ? params.getFileParams() : new HashMap<String, Object[]>());
                }
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new HttpException(code + " " + conn.getResponseMessage());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                copy(conn.getInputStream(), body, 0, conn.getContentLength());
                String text = new String(body.toByteArray(), charset(conn.getContentType()));
                if (get && defaultCacheExpiry > 0) {
                    synchronized (GET_CACHE) {
                        GET_CACHE.put(fullUrl, new Object[]{text, System.currentTimeMillis()});
                    }
                }
                return text;
            } finally {
                conn.disconnect();
            }
        }

        File fetchFile() throws IOException, HttpException {
            File file = new File(target);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            long have = autoResume && file.isFile() ? file.length() : 0;
            HttpURLConnection conn = open(url);
            try {
                if (have > 0) {
                    conn.setRequestProperty("Range", "bytes=" + have + "-");
                }
                int code = conn.getResponseCode();
                if (have > 0 && code == 416) {
                    return file; // the file is already complete
                }
                boolean resumed = have > 0 && code == HttpURLConnection.HTTP_PARTIAL;
                if (code != HttpURLConnection.HTTP_OK && !resumed) {
                    throw new HttpException(code + " " + conn.getResponseMessage());
                }
                long start = resumed ? have : 0;
                long length = conn.getContentLength();
                OutputStream out = new FileOutputStream(file, resumed);
                try {
                    copy(conn.getInputStream(), out, start, length < 0 ? -1 : start + length);
                } finally {
                    out.close();
                }
                String disposition = conn.getHeaderField("Content-Disposition");
                if (autoRename && disposition != null && disposition.contains("filename=")) {
                    String name = disposition.substring(disposition.indexOf("filename=") + 9).replace("\"", "").trim();
                    File renamed = new File(file.getParentFile(), new File(name).getName());
                    if (file.renameTo(renamed)) {
                        return renamed;
                    }
                }
                return file;
            } finally {
                conn.disconnect();
            }
        }

        void writeBody(HttpURLConnection conn, List<NameValuePair> texts, Map<String, Object[]> files) throws IOException {
            List<Object> pieces = new ArrayList<Object>();
            if (files.isEmpty()) {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                pieces.add(encode(texts).getBytes("UTF-8"));
            } else {
                String boundary = "----xutils" + System.nanoTime();
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                for (NameValuePair p : texts) {
                    pieces.add(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p.getName()
                            + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + p.getValue() + "\r\n").getBytes("UTF-8"));
                }
                for (Map.Entry<String, Object[]> e : files.entrySet()) {
                    File f = (File) e.getValue()[0];
                    String mime = e.getValue()[1] != null ? (String) e.getValue()[1] : "application/octet-stream";
                    pieces.add(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                            + "\"; filename=\"" + f.getName() + "\"\r\nContent-Type: " + mime + "\r\n\r\n").getBytes("UTF-8"));
                    pieces.add(f);
                    pieces.add("\r\n".getBytes("UTF-8"));
                }
                pieces.add(("--" + boundary + "--\r\n").getBytes("UTF-8"));
            }
            long total = 0;
            for (Object piece : pieces) {
                total += piece instanceof File ? ((File) piece).length() : ((byte[]) piece).length;
            }
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(total);
            OutputStream out = conn.getOutputStream();
            long sent = 0;
            try {
                for (Object piece : pieces) {
                    if (piece instanceof File) {
                        InputStream in = new FileInputStream((File) piece);
                        try {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                out.write(buf, 0, n);
                                sent += n;
                                loading(total, sent, true, false);
                            }
                        } finally {
                            in.close();
                        }
                    } else {
                        out.write((byte[]) piece);
                        sent += ((byte[]) piece).length;
                        loading(total, sent, true, false);
                    }
                }
            } finally {
                out.close();
            }
            lastPosted = 0;
        }

        void copy(InputStream in, OutputStream out, long start, long total) throws IOException {
            long current = start;
            try {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    current += n;
                    loading(total, current, false, false);
                }
                if (total < 0 || current == start) {
                    loading(current, current, false, true);
                }
            } finally {
                in.close();
            }
        }
    }

    private HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        conn.setUseCaches(false);
        return conn;
    }

    private static String encode(List<NameValuePair> pairs) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (NameValuePair p : pairs) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private static String charset(String contentType) {
        if (contentType != null && contentType.toLowerCase().contains("charset=")) {
            return contentType.substring(contentType.toLowerCase().indexOf("charset=") + 8).replace("\"", "").split(";")[0].trim();
        }
        return "UTF-8";
    }
}
