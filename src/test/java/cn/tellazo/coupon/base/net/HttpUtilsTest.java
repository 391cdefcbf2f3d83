/*
 * Exercises HttpUtils against a JDK HttpServer on a loopback port chosen at start-up. Each run
 * records callback names into the shared events list through Recorder or Transfers, then compares
 * the sequence. The handler copies the request method and body into received and replies with a
 * fixed JSON body under the current status, so a run can force a server error by changing status
 * before posting. Asynchronous calls are awaited by sleeping and idling the main looper until a
 * final event shows up, because the callbacks arrive on that looper.
 */
package cn.tellazo.coupon.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import cn.tellazo.coupon.base.callback.ResponseCallback;
import cn.tellazo.coupon.base.callback.TransferListener;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** postDefault sends a real form POST; the answer reaches the ResponseCallback on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private HttpServer server;
    private String url;
    /**
     * volatile because the server's handler thread reads status and writes received, while the
     * test thread does the reverse.
     */
    private volatile int status = 200;
    private volatile String received;
    /**
     * Ordered log of callback names. Runs compare its toString, so the exact order of start,
     * response or failure, and finish is part of each assertion.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/goods", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            // Reads the request body to its end so the form fields can be checked afterwards.
            for (int b; (b = in.read()) != -1; ) {
                body.write(b);
            }
            received = exchange.getRequestMethod() + " " + body.toString("UTF-8");
            byte[] answer = "{\"status\":1,\"info\":\"ok\",\"data\":[]}".getBytes("UTF-8");
            // The declared length is the answer's byte count, and the same JSON is written even
            // when status is 500.
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/goods";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void postSendsTheFormAndHandsTheBodyToTheCallback() throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "2");
        HttpUtils.postDefault(RuntimeEnvironment.getApplication(), url, new Recorder(), map);
        awaitFinish();
        // The whole sequence proves that onResponse gets the raw body, and that it comes between
        // onStart and onFinish.
        assertEquals("[start, response {\"status\":1,\"info\":\"ok\",\"data\":[]}, finish]", events.toString());
        // app_type=2 was never in the caller's map, so HttpUtils must have added it to the form.
        assertTrue(received, received.startsWith("POST ") && received.contains("page=2") && received.contains("app_type=2"));
    }

    @Test
    public void urlQueryAndCommonParametersWinOverTheCallersMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "2");
        map.put("app_type", "1");
        // The URL's own page=1 stays and the map's page is dropped, while app_type, absent from
        // the URL, is appended from the map.
        assertEquals("http://h/p?page=1&app_type=1", HttpUtils.appendQuery("http://h/p?page=1", map));
        HashMap<String, String> signed = HttpUtils.signParams(RuntimeEnvironment.getApplication(), map);
        assertEquals("2", signed.get("page"));
        // The map held app_type 1 and page 2. After signing, both are 2, so the common app_type
        // value overrides the caller's.
        assertEquals("2", signed.get("app_type"));
    }

    @Test
    public void serverErrorIsFailureMinus3ThenFinish() throws Exception {
        // Makes the handler answer 500, which HttpUtils reports as failure code -3 with no
        // onResponse in between.
        status = 500;
        HttpUtils.postDefault(RuntimeEnvironment.getApplication(), url, new Recorder(), null);
        awaitFinish();
        assertEquals("[start, failure -3, finish]", events.toString());
    }

    @Test
    public void postWithoutNetworkRetriesFailsWithMinus2ThenFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        // With no active network, HttpUtils reports at once. The events are asserted without any
        // waiting.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HttpUtils.post(app, url, new Recorder(), null, 0);
        assertEquals("[retry, failure -2, finish]", events.toString());
    }

    @Test
    public void uploadReportsProgressAsSentOfTotalAndACancelAsAPause() throws Exception {
        File picture = File.createTempFile("upload", ".jpg");
        // A 200000-byte file gives the upload a body of known size to report progress on.
        Files.write(picture.toPath(), new byte[200000]);
        Transfers transfers = new Transfers();
        HttpUtils.upload(RuntimeEnvironment.getApplication(), url, transfers, new ArrayList<>(Collections.singletonList(picture)), null);
        // Waits at most 500 rounds of 10 ms, about five seconds, for the success event.
        for (int i = 0; i < 500 && !events.contains("success"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // total is the last total passed to onProgress, so a final progress of total/total must
        // have been reported.
        assertTrue(events.toString(), events.contains("success") && events.contains("progress " + transfers.total + "/" + transfers.total));
        for (String event : events) {
            // For "progress 100/200" this gives ["100", "200"]. Events that are not progress are
            // passed by the startsWith check before the split is used.
            String[] sentOfTotal = event.substring(event.indexOf(' ') + 1).split("/");
            assertTrue(event, !event.startsWith("progress") || Long.parseLong(sentOfTotal[0]) <= Long.parseLong(sentOfTotal[1]));
        }
        // A ProgressCallback built directly on the same listener must turn onCancelled into
        // onPause.
        new ProgressCallback(transfers, url).onCancelled();
        assertEquals("pause", events.get(events.size() - 1));
    }

    /**
     * Bounded at 500 rounds of 10 ms, so a lost finish fails the assertion instead of hanging.
     */
    private void awaitFinish() throws InterruptedException {
        for (int i = 0; i < 500 && !events.contains("finish"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private class Transfers implements TransferListener {
        long total;
        @Override public void onStart() { events.add("start"); }
        @Override public void onSuccess(String localPath) { events.add("success"); }
        @Override public void onError(String msg) { events.add("error " + msg); }
        @Override public void onProgress(long transfered, long total) { this.total = total; events.add("progress " + transfered + "/" + total); }
        @Override public void onFinish() { events.add("finish"); }
        @Override public void onPause() { events.add("pause"); }
        @Override public void onResume() { events.add("resume"); }
    }

    private class Recorder implements ResponseCallback {
        @Override public void onStart() { events.add("start"); }
        @Override public void onFinish() { events.add("finish"); }
        @Override public void onResponse(String responseInfo) { events.add("response " + responseInfo); }
        @Override public void onWarning(String msg) { events.add("warning " + msg); }
        @Override public void onMessage(String msg) { events.add("message " + msg); }
        @Override public void onRetry() { events.add("retry"); }
        @Override public void onFailure(String code, String message) { events.add("failure " + code); }
        @Override public void saveUserVars(String varsData) { events.add("vars"); }
        @Override public void onData(String data) { events.add("data"); }
    }
}
