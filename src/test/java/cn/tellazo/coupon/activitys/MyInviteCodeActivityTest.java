/*
 * Exercises the invite-poster screen, the upgrade hint that leads to it, and the earnings share
 * screen, reading real pixels under native graphics. The click and swipe helpers dispatch events
 * and then run the main looper. middle compares posters by their centre pixel, taken either from
 * an ImageView or from the poster URL. Sharing is checked through ShareAction's static
 * sharedPlatform and sharedImage, and saved files are decoded to check the invite code in their QR
 * or the picture width.
 */
package cn.tellazo.coupon.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.activitys.mycernter.EarnDetailActivity;
import cn.tellazo.fpr.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Invite posters (from my centre and the level-upgrade hint) and the earnings poster: swipe, share, save. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyInviteCodeActivityTest {
    /**
     * Depth-first search returning the first shown view with the id, so views under a hidden tab
     * are passed over.
     */
    static View find(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void click(View v) {
        v.performClick();
        // Idling the main looper runs what the click posted, such as starting activities or
        // showing dialogs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drags from 90% to 10% of the pager's width at mid-height in eight 10 ms moves of 10% each
     * and lifts at 90 ms; one second of looper time then lets the page settle.
     */
    static void swipeLeft(View pager) {
        long t = SystemClock.uptimeMillis();
        float w = pager.getWidth(), y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++) pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (0.9f - i * 0.1f), y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The colour in the middle of the picture a view shows, once loaded. */
    static int middle(ImageView view) {
        // Waits until the image has loaded into a BitmapDrawable before reading its centre pixel.
        AppDriver.waitUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Decoding as RGB_565 rounds the centre colour to 16 bits the same way the shown image is, so
     * the two middle results can be compared for equality.
     */
    static int middle(String url) throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inPreferredConfig = Bitmap.Config.RGB_565; // as the app's image loader
        try (InputStream in = new URL(url).openStream()) {
            Bitmap b = BitmapFactory.decodeStream(in, null, o);
            return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        }
    }

    @Test
    public void swipeThePostersFromMyCentreAndShareTheShownOne() throws Exception {
        AppDriver.login("13800000005", "123456");
        Activity main = AppDriver.launchToMainPage();
        click(main.findViewById(R.id.my));
        AppDriver.settle();
        click(find(main.getWindow().getDecorView(), R.id.myInvateCodeFrame));
        MyInviteCodeActivity posters = (MyInviteCodeActivity) AppDriver.next();
        AppDriver.settle();
        // More than one poster is needed for the swipe to have a second page to show.
        assertTrue(posters.inviteCodeBean.imgs.size() > 1);
        // The save button starts out hidden.
        assertEquals(View.GONE, posters.savePicBtn.getVisibility());

        swipeLeft(posters.viewPager);
        assertEquals(1, posters.viewPager.getCurrentItem());
        click(posters.findViewById(R.id.shareBtn));
        // The shown picture matches poster 1 and not poster 0 by centre colour, so the swipe chose
        // the poster that is shared.
        assertEquals(middle(posters.inviteCodeBean.imgs.get(1)), middle(posters.pic));
        assertNotEquals(middle(posters.inviteCodeBean.imgs.get(0)), middle(posters.pic));
        // Waits for the QR image to load before sharing; the colour it returns is not used.
        middle(posters.codePic);
        click(posters.findViewById(R.id.wechatBtn));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.sharedPlatform);
        // The shared image is the file at inviteUrl, and its QR must end with the user's invite
        // code.
        assertEquals(new File(posters.inviteUrl), ShareAction.sharedImage.getFile());
        try (InputStream in = new FileInputStream(posters.inviteUrl)) {
            assertTrue(CreateGoodsShareActivityTest.qrIn(BitmapFactory.decodeStream(in)).endsWith("iv_code=QR90ST"));
        }
        assertEquals("分享成功", AppDriver.toast());
    }

    @Test
    public void theUpgradeHintOnAGoodsRowLeadsToTheInvitePosters() throws Exception {
        AppDriver.login("13800000005", "123456");
        Activity main = AppDriver.launchToMainPage();
        View hint = find(main.getWindow().getDecorView(), R.id.updateEarnMoney);
        assertTrue(((TextView) hint).getText().toString().startsWith("升级可赚"));
        click(hint);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's btn is the one that leads on to the invite posters.
        click(dialog.getWindow().getDecorView().findViewById(R.id.btn));
        assertEquals(MyInviteCodeActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void saveTheEarningsPosterFromEarnDetail() throws Exception {
        AppDriver.login("13800000005", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity detail = Robolectric.buildActivity(EarnDetailActivity.class).setup().get();
        AppDriver.settle();
        click(detail.findViewById(R.id.titleBarRightText));
        MyEarnShareActivity share = (MyEarnShareActivity) AppDriver.next();
        AppDriver.settle();
        // The label shows the same invite code, QR90ST, that the poster QR ends with in the first
        // test.
        assertEquals("邀请码 QR90ST", share.inviteCode.getText().toString());
        // The pending amount must appear as a number with exactly two decimals inside the
        // sentence.
        assertTrue(share.text.getText().toString(), share.text.getText().toString().matches("还有\\d+\\.\\d\\d元即将到账"));
        click(share.findViewById(R.id.shareBtn));
        click(share.findViewById(R.id.savePicBtn));
        assertEquals("已下载并保留在本地相册", AppDriver.toast());
        // After saving, the share frame is hidden again.
        assertEquals(View.GONE, share.shareFrame.getVisibility());
        try (InputStream in = new FileInputStream(share.inviteText)) {
            // The saved picture is as wide as picFrame, so the file is a capture of that view at
            // its laid-out size.
            assertEquals(share.picFrame.getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
    }
}
