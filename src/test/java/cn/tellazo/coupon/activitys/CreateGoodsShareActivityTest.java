/*
 * Drives the share screens end to end under Robolectric with native graphics, so posters are
 * really drawn and their QR codes can be read back with zxing. Each test reaches a share screen
 * from a feed row or from the goods detail and presses the share buttons. It then waits in
 * waitForStarted, advancing the main looper, until the app starts the chat app's share activity.
 * The pictures in that intent's EXTRA_STREAM are decoded and their QR text is checked against
 * links served by the backend at Backend.start(). Taobao authorization is set through the static
 * AlibcLogin.openId, which the @After method resets so one test's sign-in cannot leak into the
 * next.
 */
package cn.tellazo.coupon.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.LinearLayout;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Backend;

import static cn.tellazo.coupon.fragment.SendCircleGoodsListFragmentTest.openTab;
import static cn.tellazo.coupon.fragment.SendCircleGoodsListFragmentTest.row;

/** Sharing from the share-circle feed and the goods detail: one goods, its poster, several goods, pictures only; Taobao authorization (also for the poster, and passed over when sharing several goods); a goods without pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateGoodsShareActivityTest {
    @After
    public void signOutOfTaobao() {
        AlibcLogin.openId = null;
    }

    @Test
    public void shareOneGoodsToWechatMomentsSendsThePosterAndTheLink() throws Exception {
        // Makes the package manager report the chat app as installed for the rest of this test.
        installApp("com.tencent.mm");
        Activity main = openTab("每日单品");
        row(main, "降噪耳机直降100元").findViewById(R.id.shareBtn).performClick();
        Activity share = AppDriver.next();
        AppDriver.settle();
        // The settle calls between presses let each step's posted work run before the next button
        // is looked up.
        share.findViewById(R.id.shareBtn).performClick();
        AppDriver.settle();
        share.findViewById(R.id.wechatCircleBtn).performClick();
        Intent wechat = waitForStarted();

        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", wechat.getComponent().getClassName());
        String text = wechat.getStringExtra("Kdescription");
        // The order link is the backend's click URL for goods 1012 with relation_id 2001001, the
        // same link the saved goods poster's QR carries in the save test below.
        assertTrue(text, text.contains("【下单链接】" + Backend.start() + "/click/detail.tmall.com/item.htm?id=1012&relation_id=2001001"));
        ArrayList<Uri> pics = wechat.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, pics.size());
        String qr = qrIn(new File(pics.get(0).getPath()));
        // The single picture is the poster, whose QR points at the share landing page with a tpwd
        // parameter and ends with iv_code AB12CD.
        assertTrue(qr, qr.startsWith(Backend.start() + "/share/landing?tpwd=") && qr.endsWith("&iv_code=AB12CD"));
    }

    @Test
    public void shareAMaterialPostsGoodsToWechatSendsItsPoster() throws Exception {
        installApp("com.tencent.mm");
        Activity main = openTab("宣传素材");
        row(main, "充电宝素材：出门不断电").findViewById(R.id.shareBtn).performClick();
        Activity share = AppDriver.next();
        // A material post that carries goods opens CreateShareActivity, while a picture-only post
        // opens CreateShareJustPicsActivity, as the pictures-only test checks.
        assertTrue(share instanceof CreateShareActivity);
        AppDriver.settle();
        share.findViewById(R.id.shareBtn).performClick();
        AppDriver.settle();
        share.findViewById(R.id.wechatBtn).performClick();
        Intent wechat = waitForStarted();

        // The plain wechatBtn leads to ShareImgUI, while wechatCircleBtn in the first test leads
        // to ShareToTimeLineUI.
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", wechat.getComponent().getClassName());
        ArrayList<Uri> pics = wechat.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        String qr = qrIn(new File(pics.get(0).getPath()));
        // The goods name sits URL-encoded in the QR text, so it is compared in encoded form, with
        // URLEncoder turning the space into a plus.
        assertTrue(qr, qr.contains("name=" + java.net.URLEncoder.encode("充电宝 20000毫安 快充", "UTF-8")) && qr.endsWith("&iv_code=AB12CD"));
    }

    @Test
    public void saveTheGoodsPosterWritesAnImageWhoseQrIsTheGoodsLink() throws Exception {
        AppDriver.login("13800000001", "123456");
        // Saving writes to external storage, so the write permission is granted on the shadow
        // application before the poster is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GoodsDetailActivity detail = GoodsDetailActivityTest.openDetail("1012");
        detail.findViewById(R.id.posterBtn).performClick();
        Activity poster = AppDriver.next();
        AppDriver.settle();
        poster.findViewById(R.id.titleBarRightText).performClick();
        AppDriver.settle();
        poster.findViewById(R.id.savePhoto).performClick();
        AppDriver.settle();

        // Only files whose names start with goodsPic_ are counted, so other images in
        // AppConfig.imageDir do not affect the expected count of one.
        File[] saved = new File(AppConfig.imageDir).listFiles((dir, name) -> name.startsWith("goodsPic_"));
        assertEquals(1, saved.length);
        assertEquals(Backend.start() + "/click/detail.tmall.com/item.htm?id=1012&relation_id=2001001", qrIn(saved[0]));
    }

    @Test
    public void shareSeveralGoodsSendsOnePosterPerGoodsToWechat() throws Exception {
        installApp("com.tencent.mm");
        Activity main = openTab("多品推荐");
        row(main, "吃货必囤三件套").findViewById(R.id.shareBtn).performClick();
        Activity share = AppDriver.next();
        AppDriver.settle();
        share.findViewById(R.id.wechatBtn).performClick();
        Intent wechat = waitForStarted();

        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", wechat.getComponent().getClassName());
        ArrayList<Uri> pics = wechat.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Three goods in the post give three posters in the post's order, so index 2 is the last
        // goods.
        assertEquals(3, pics.size());
        String last = qrIn(new File(pics.get(2).getPath()));
        assertTrue(last, last.contains("name=" + java.net.URLEncoder.encode("新鲜水果 赣南脐橙 5斤装", "UTF-8")));
    }

    @Test
    public void sharePicturesOnlySendsEachPictureToWechat() throws Exception {
        installApp("com.tencent.mm");
        Activity main = openTab("宣传素材");
        row(main, "邀请好友一起省钱").findViewById(R.id.shareBtn).performClick();
        Activity share = AppDriver.next();
        assertTrue(share instanceof CreateShareJustPicsActivity);
        share.findViewById(R.id.wechatBtn).performClick();
        Intent wechat = waitForStarted();

        ArrayList<Uri> pics = wechat.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, pics.size());
        // Picture-only sharing has no QR to read, so each file is only checked to decode into a
        // bitmap.
        for (Uri pic : pics) assertNotNull(decode(new File(pic.getPath())));
    }

    @Test
    public void aUserWithoutTaobaoAuthorizationIsSentToAuthorize() throws Exception {
        // A freshly registered account has not authorized Taobao, unlike the fixed accounts the
        // other tests sign in with.
        String phone = registerFreshUser();
        installApp("com.taobao.taobao");
        // The openId is built from the fresh phone number, so each run signs in to Taobao under a
        // different identity.
        AlibcLogin.openId = "tb-" + phone;
        Activity main = openTab(phone, "每日单品");
        row(main, "降噪耳机直降100元").findViewById(R.id.shareBtn).performClick();
        AppDriver.next();
        // The authorization prompt is waited for as an AlertDialog, and its btn leads on to the
        // authorization page.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        TaobaoAuthWebViewActivity auth = (TaobaoAuthWebViewActivity) AppDriver.next();
        assertEquals("淘宝授权", auth.getIntent().getStringExtra("title"));
        // The page URL is the backend's /api/tbauth/authorize endpoint followed by its query
        // string.
        assertTrue(auth.getIntent().getStringExtra("url").startsWith(Backend.start() + "/api/tbauth/authorize?"));
    }

    @Test
    public void theGoodsPosterGetsItsQrBackFromTaobaoAuthorization() throws Exception {
        String phone = registerFreshUser();
        AppDriver.login(phone, "123456");
        AlibcLogin.openId = "tb-" + phone;
        GoodsDetailActivity detail = GoodsDetailActivityTest.openDetail("1012");
        detail.findViewById(R.id.posterBtn).performClick();
        GoodsSharePicActivity poster = (GoodsSharePicActivity) AppDriver.next();
        AppDriver.settle();
        // Without authorization, the poster starts the authorization screen for a result with
        // request code 1098. Robolectric only records that start, so the test launches the
        // recorded intent itself.
        ShadowActivity.IntentForResult forResult = shadowOf(poster).getNextStartedActivityForResult();
        assertEquals(1098, forResult.requestCode);
        TaobaoAuthWebViewActivity auth = (TaobaoAuthWebViewActivity) AppDriver.start(forResult.intent);
        // Setting the calling activity lets the auth screen's setResult be read back from its
        // shadow.
        shadowOf(auth).setCallingActivity(poster.getComponentName());
        GoodsDetailActivityTest.authorize(auth);
        assertTrue(auth.isFinishing());
        // Hands the auth screen's result code and intent to the poster, the way onActivityResult
        // would receive them.
        shadowOf(poster).receiveResult(forResult.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        assertTrue(poster.codeImage.getDrawable() instanceof BitmapDrawable);
        String qr = qrIn(((BitmapDrawable) poster.codeImage.getDrawable()).getBitmap());
        // Only the relation_id prefix 20 is checked, because the fresh user's relation id is not
        // known in advance.
        assertTrue(qr, qr.startsWith(Backend.start() + "/click/detail.tmall.com/item.htm?id=1012&relation_id=20"));
    }

    @Test
    public void severalGoodsShareSkipsTheGoodsThatNeedsTaobaoAuthorization() throws Exception {
        installApp("com.tencent.mm");
        Activity main = openTab(registerFreshUser(), "多品推荐");
        row(main, "吃货必囤三件套").findViewById(R.id.shareBtn).performClick();
        Activity share = AppDriver.next();
        AppDriver.settle();
        share.findViewById(R.id.wechatBtn).performClick();
        Intent wechat = waitForStarted();

        ArrayList<Uri> pics = wechat.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The fresh user has not authorized Taobao, so of the three goods only two posters are
        // sent, and the first QR names the snack goods.
        assertEquals(2, pics.size());
        String first = qrIn(new File(pics.get(0).getPath()));
        assertTrue(first, first.contains("name=" + java.net.URLEncoder.encode("辣条零食 麻辣小吃组合", "UTF-8")));
    }

    @Test
    public void aGoodsWithoutPicturesCannotBeShared() throws Exception {
        AppDriver.login("13800000001", "123456");
        GoodsDetailActivity detail = GoodsDetailActivityTest.openDetail("1018");
        detail.findViewById(R.id.shareBtn).performClick();
        CreateGoodsShareActivity share = (CreateGoodsShareActivity) AppDriver.next();
        AppDriver.settle();
        // Goods 1018 has no pictures, so the picture container stays empty and pressing share only
        // shows the at-least-one-picture toast.
        assertEquals(0, ((LinearLayout) share.findViewById(R.id.picsContainer)).getChildCount());
        share.findViewById(R.id.shareBtn).performClick();
        assertEquals("请至少选择一张图片", AppDriver.toast());
    }

    /**
     * Makes a package appear installed by adding a bare PackageInfo that holds only the package
     * name to the shadow package manager.
     */
    static void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The next activity the app started, waiting (clock advancing) for the pictures to be prepared one by one. */
    static Intent waitForStarted() {
        // A one-element array lets the lambda keep the intent it polled, since locals captured by
        // a lambda must be effectively final.
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the supplier stores that
        // intent for the return below instead of asking a second time.
        BooleanSupplier done = () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        // The 15-second limit is real time. Each turn advances the main looper by 50 ms and sleeps
        // 20 ms, so work off the main thread can also progress.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("nothing started");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Restores the interrupt flag instead of dropping it, and the loop carries on until an
            // activity starts or the limit passes.
            try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        return started[0];
    }

    /**
     * Returns BitmapFactory's result for the file's bytes, which is null when the data cannot be
     * decoded, and closes the stream either way.
     */
    static Bitmap decode(File file) throws Exception {
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The text of the QR code the image file shows. */
    static String qrIn(File file) throws Exception {
        return qrIn(decode(file));
    }

    /** zxing misses about one crisp code in a hundred (the port in the link varies); turned a quarter, the same code is read. */
    public static String qrIn(Bitmap b) throws Exception {
        // The pixels are copied row by row with stride w into one int array, the layout
        // RGBLuminanceSource expects.
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        // Tries four orientations, the original and three quarter turns, and rethrows the
        // ReaderException after the fourth failure (turn 3).
        for (int turn = 0; ; turn++) {
            try {
                // A new reader, binarizer and luminance source are built from the current px, w
                // and h on every attempt, and TRY_HARDER makes each attempt search more
                // thoroughly.
                return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px))),
                        Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
            } catch (ReaderException e) {
                if (turn == 3) throw e;
                int[] turned = new int[w * h];
                // Turns the image a quarter clockwise: the pixel at row y, column x moves to row
                // x, column h-1-y of an image h wide. For w=3 and h=2, the top-left pixel lands at
                // index 1, the right end of the new first row.
                for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) turned[x * h + (h - 1 - y)] = px[y * w + x];
                px = turned;
                // Width and height swap, so the next attempt reads the turned array with its new
                // shape.
                int t = w;
                w = h;
                h = t;
            }
        }
    }

    /** A new user (through the stand-in's registration), who has not authorized Taobao. */
    static String registerFreshUser() throws Exception {
        // The phone number is 139 followed by the last eight digits of nanoTime, zero-padded. A
        // nanoTime of 1234567890123 gives 13967890123, so successive calls get different numbers
        // as long as the clock has moved.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000);
        // Registration needs an SMS code, so one is requested first and then read back through
        // Backend.smsCode for the same phone and type.
        post("/api/login/sms_send", "phone=" + phone + "&type=yq_register");
        post("/api/login/reg", "phone=" + phone + "&pwd=123456&sms_code=" + Backend.smsCode(phone, "yq_register"));
        return phone;
    }

    /**
     * Posts the form to the backend as raw UTF-8 bytes with no further encoding, so values must
     * already be URL-safe, and fails the test unless the reply code is 200.
     */
    static void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        // The reply body is not read, and closing its stream releases the connection.
        c.getInputStream().close();
    }
}
