/*
 * Follows an invite code from start to finish. A new user is registered through the backend and
 * logs in, and the QR shown on the invite screen must decode to a link ending in that user's code.
 * Sharing must save the poster and send the saved file, whose QR decodes to the same link. A
 * newcomer then puts the link into the register screen's scanner and signs up through the SMS and
 * password steps. The user record stored by the backend must carry the inviter's uid as its pid.
 */
package cn.tellazo.coupon.activitys.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.CreateGoodsShareActivityTest;
import cn.tellazo.coupon.activitys.mycernter.WithdrawActivityTest;
import cn.tellazo.fpr.R;
import cn.tellazo.fpr.activitys.login.RegisterActivity;

import com.umeng.socialize.ShareAction;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Backend;

/** The home header's invite code: the QR on it decodes to a link with the user's own code, which registers a new user under them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyInvateCodeActivityTest {
    /**
     * This click only idles the looper and does not settle, so the callers settle themselves where
     * replies are needed.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String decode(ImageView view) throws Exception {
        // The QR bitmap is set some time after the screen is created, so the test waits until the
        // image holds a BitmapDrawable before decoding it.
        AppDriver.waitUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        return CreateGoodsShareActivityTest.qrIn(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    @Test
    public void theInviteQrCarriesTheUsersOwnCodeAndRegistersANewUserUnderThem() throws Exception {
        // A user of its own, whose team no other test looks at.
        String inviter = "137" + String.valueOf(System.nanoTime()).substring(0, 8);
        // A unique number works out to "137" plus 8 digits of nanoTime, which is 11 digits, so
        // each run registers a fresh account.
        WithdrawActivityTest.post("/api/login/sms_send", "phone", inviter, "type", "yq_register");
        WithdrawActivityTest.post("/api/login/reg", "phone", inviter, "pwd", "123456", "sms_code", Backend.smsCode(inviter, "yq_register"));
        AppDriver.login(inviter, "123456");
        String inviterId = WellCouponApplication.getUserInfo().uid;
        String ownCode = WellCouponApplication.getUserInfo().iv_code;
        Activity main = AppDriver.launchToMainPage();
        click(main, R.id.myCodeBtn);
        MyInvateCodeActivity invite = (MyInvateCodeActivity) AppDriver.next();
        // The label is the prefix followed by the code from the user info that login saved.
        assertEquals("邀请码：" + ownCode, invite.myCode.getText().toString());
        String link = decode(invite.myCodeImg);
        assertTrue(link, link.endsWith("iv_code=" + ownCode));

        // Shared to WeChat: the poster is saved first and the saved file, QR and all, is what goes.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(new PackageInfo() {{ packageName = "com.tencent.mm"; }});
        // The right title-bar text opens the share panel, and the next click picks the chat app
        // whose package was just installed.
        click(invite, R.id.titleBarRightText);
        click(invite, R.id.wechat);
        // The shared image must be the poster file saved at codePicPath, which shows the share
        // sends the saved poster file.
        assertEquals(new File(invite.codePicPath), ShareAction.sharedImage.getFile());
        try (InputStream in = new FileInputStream(invite.codePicPath)) {
            assertEquals(link, CreateGoodsShareActivityTest.qrIn(BitmapFactory.decodeStream(in)));
        }
        assertEquals("分享成功", AppDriver.toast());

        // A newcomer scans it on the register screen and signs up.
        WellCouponApplication.clearUserInfo();
        // Camera permission is granted so that tapping scan opens the capture screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.iv_scan);
        // The scan request intent is kept so the capture screen's result can be delivered back
        // with receiveResult.
        Intent scan = shadowOf(register).getNextStartedActivityForResult().intent;
        Activity capture = AppDriver.next();
        // The capture screen's content root is expected to hold a text field followed by a button.
        // The link is typed into the field, and pressing the button returns it as the scan result.
        ViewGroup scanner = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) scanner.getChildAt(0)).setText(link);
        scanner.getChildAt(1).performClick();
        // Robolectric does not return activity results by itself, so the result code and intent
        // from the capture screen are handed to the register screen here.
        shadowOf(register).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        type(register, R.id.et_phone, "13900000081");
        click(register, R.id.tv_nextStep);
        AppDriver.settle();
        Activity check = AppDriver.next();
        click(check, R.id.tv_requestCode);
        // smsCode stays empty until the backend has recorded the code, so the test waits for a
        // non-empty one before typing it.
        AppDriver.waitUntil(() -> !Backend.smsCode("13900000081", "yq_register").isEmpty());
        AppDriver.settle();
        type(check, R.id.et_code, Backend.smsCode("13900000081", "yq_register"));
        click(check, R.id.tv_nextStep);
        AppDriver.settle();
        Activity set = AppDriver.next();
        type(set, R.id.et_pwd, "abc12345");
        type(set, R.id.et_repwd, "abc12345");
        click(set, R.id.tv_nextStep);
        AppDriver.settle();
        assertEquals(MainPageActivity.class, AppDriver.next().getClass());
        String users = Backend.stored("users");
        // The record is cut from the new phone's field up to the first closing brace. This only
        // works if that record has no nested object before its pid.
        String user = users.substring(users.indexOf("\"phone\":\"13900000081\""));
        assertTrue(user, user.substring(0, user.indexOf('}')).contains("\"pid\":\"" + inviterId + "\""));
    }
}
