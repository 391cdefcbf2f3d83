/*
 * Drives registration and social sign-in from the login screen against the Backend server that
 * loginScreen starts. Each screen of the register, phone check and set-password flow is picked up
 * with AppDriver.next, and the resulting user record is read back from Backend's stored users.
 * Helpers chain in a fixed order: loginScreen, then a register or sign-in tap, then verifyPhone,
 * then setPassword. UMShareAPI.account is static and is read by the WeChat and QQ buttons, so it
 * is set before the login screen is built and cleared after each run.
 */
package cn.tellazo.fpr.activitys.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.login.PhoneCheckActivity;
import cn.tellazo.coupon.activitys.login.SetPasswordActivity;
import cn.tellazo.coupon.activitys.main.MainPageActivity;
import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.services.MyIntentService;
import cn.tellazo.fpr.R;

import com.google.zxing.activity.CaptureActivity;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Backend;

/** Registering with phone, SMS code and invite code, and signing in with WeChat / QQ, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @After
    public void signOut() {
        // Without this, a later run's login screen would still see the previous social account.
        UMShareAPI.account = null;
    }

    /**
     * Sets the text directly, with no key events.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the bound clicks are debounced until the looper runs
    }

    /** Asks for the SMS code on the verification screen, types what the stand-in sent, goes on. */
    static void verifyPhone(Activity check, String phone, String type) {
        click(check, R.id.tv_requestCode);
        // The SMS code arrives asynchronously. Waiting until Backend holds a non-empty code for
        // this phone and type avoids typing an empty code.
        AppDriver.waitUntil(() -> !Backend.smsCode(phone, type).isEmpty());
        AppDriver.settle();
        type(check, R.id.et_code, Backend.smsCode(phone, type));
        click(check, R.id.tv_nextStep);
        AppDriver.settle();
    }

    static Activity setPassword(Activity set, String pwd) {
        type(set, R.id.et_pwd, pwd);
        type(set, R.id.et_repwd, pwd);
        click(set, R.id.tv_nextStep);
        AppDriver.settle();
        return set;
    }

    static MainActivity loginScreen() {
        Backend.start();
        // Both permissions are granted before the activity is built, so the checks made during
        // these flows find them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String storedUser(String phone) {
        // The stored users text is split at "},{" into one chunk per user object. The first chunk
        // holding this exact phone key and value is returned, or null if none does.
        for (String u : Backend.stored("users").split("\\},\\{")) if (u.contains("\"phone\":\"" + phone + "\"")) return u;
        return null;
    }

    @Test
    public void registerWithScannedInviteCode() throws Exception {
        MainActivity login = loginScreen();
        // Hands the push device token to the app early. After registration, MyIntentService must
        // upload it to the user's record.
        PushAgent.registerCallback.onSuccess("device-token-11");
        click(login, R.id.registerBtn);
        Activity register = AppDriver.next();
        assertEquals(RegisterActivity.class, register.getClass());

        click(register, R.id.iv_scan);
        // The request intent is captured before the scanner runs so its result can be fed back
        // under the same request.
        Intent scan = shadowOf(register).getNextStartedActivityForResult().intent;
        Activity capture = AppDriver.next();
        assertEquals(CaptureActivity.class, capture.getClass());
        // The capture screen's first content child holds a text field at index 0 and a button at
        // index 1. Typing a URL there and clicking returns that URL as the scan result.
        ViewGroup scanner = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) scanner.getChildAt(0)).setText("http://x/api/login/invite?iv_code=AB12CD");
        scanner.getChildAt(1).performClick();
        shadowOf(register).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        // The invite code is taken from the iv_code query parameter of the scanned URL.
        assertEquals("AB12CD", ((TextView) register.findViewById(R.id.et_code)).getText().toString());
        type(register, R.id.et_phone, "13900000011");
        click(register, R.id.tv_nextStep);
        AppDriver.settle();

        Activity check = AppDriver.next();
        assertEquals(PhoneCheckActivity.class, check.getClass());
        verifyPhone(check, "13900000011", "yq_register");
        Activity set = AppDriver.next();
        assertEquals(SetPasswordActivity.class, set.getClass());
        setPassword(set, "abc12345");

        assertEquals(MainPageActivity.class, AppDriver.next().getClass());
        assertEquals("13900000011", WellCouponApplication.getUserPhone());
        assertTrue(WellCouponApplication.getToken().length() > 0);
        assertTrue(storedUser("13900000011").contains("\"pid\":\"10001\""));
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric does not run started services on its own, so the service is built from the
        // captured intent and started by hand.
        Robolectric.buildIntentService(MyIntentService.class, upload).create().startCommand(0, 1);
        AppDriver.waitUntil(() -> storedUser("13900000011").contains("\"device_token\":\"device-token-11\""));
        // Clearing local user info and then logging in with the new password proves the password
        // was stored.
        WellCouponApplication.clearUserInfo();
        assertNotNull(AppDriver.login("13900000011", "abc12345"));
    }

    /**
     * Sets the social account that UMShareAPI returns, builds a fresh login screen and taps the
     * given button. It returns the next activity: RegisterActivity for an unknown openid,
     * MainPageActivity for one already bound.
     */
    static Activity signInWith(int button, String openid) throws Exception {
        Map<String, String> account = new HashMap<>();
        account.put("openid", openid);
        account.put("name", "新朋友");
        account.put("iconurl", "http://127.0.0.1/face.png");
        UMShareAPI.account = account;
        MainActivity login = loginScreen();
        click(login, button);
        AppDriver.settle();
        return AppDriver.next();
    }

    @Test
    public void wechatSignInRegistersANewUserThenLogsIn() throws Exception {
        Activity register = signInWith(R.id.wechatLoginBtn, "wx-openid-new");
        assertEquals(RegisterActivity.class, register.getClass());
        assertEquals("微信快速注册", ((TextView) register.findViewById(R.id.tv_titleBarText)).getText().toString());
        type(register, R.id.et_code, "EF34GH");
        type(register, R.id.et_phone, "13900000021");
        click(register, R.id.tv_nextStep);
        AppDriver.settle();
        verifyPhone(AppDriver.next(), "13900000021", "yq_register");
        // The first try has no network; the second still carries the WeChat account.
        Activity set = AppDriver.next();
        ConnectivityManager connectivity = (ConnectivityManager) set.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Only the first submit runs without a network. Restoring the saved NetworkInfo lets the
        // second submit through.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        setPassword(set, "wx123456");
        shadowOf(connectivity).setActiveNetworkInfo(network);
        setPassword(set, "wx123456");
        assertEquals(MainPageActivity.class, AppDriver.next().getClass());
        String user = storedUser("13900000021");
        // The record must carry the openid as wechat_id, the account name as nickname, and pid
        // 10002.
        assertTrue(user, user.contains("\"wechat_id\":\"wx-openid-new\"") && user.contains("\"nickname\":\"新朋友\"") && user.contains("\"pid\":\"10002\""));

        WellCouponApplication.clearUserInfo();
        // Signing in again with the same openid skips registration and logs into the bound phone.
        assertEquals(MainPageActivity.class, signInWith(R.id.wechatLoginBtn, "wx-openid-new").getClass());
        assertEquals("13900000021", WellCouponApplication.getUserPhone());
    }

    @Test
    public void qqSignInBindsAnExistingPhone() throws Exception {
        Activity register = signInWith(R.id.qqLoginBtn, "qq-openid-new");
        assertEquals(RegisterActivity.class, register.getClass());
        // isOldFrame switches the form to binding an already registered phone.
        click(register, R.id.isOldFrame);
        type(register, R.id.et_phone, "13800000004");
        click(register, R.id.tv_nextStep);
        AppDriver.settle();
        Activity check = AppDriver.next();
        assertNull(check.getIntent().getStringExtra("code")); // an existing account brings no invite code
        // Binding an existing phone asks for the yq_resetinfo code type instead of yq_register.
        verifyPhone(check, "13800000004", "yq_resetinfo");
        setPassword(AppDriver.next(), "123456");
        assertEquals(MainPageActivity.class, AppDriver.next().getClass());
        assertEquals("13800000004", WellCouponApplication.getUserPhone());
        assertTrue(storedUser("13800000004").contains("\"qq_id\":\"qq-openid-new\""));
    }

    @Test
    public void storedInviteCodeIsFilledInAndRefusalsShowTheirMessages() throws Exception {
        // With an invite code saved in preferences, launching to the main page leads on to the
        // register screen with that code already filled in.
        PrefsUtils.putString("inviteCode", "ZZ99ZZ");
        AppDriver.launchToMainPage();
        Activity register = AppDriver.next();
        assertEquals(RegisterActivity.class, register.getClass());
        assertEquals("ZZ99ZZ", ((TextView) register.findViewById(R.id.et_code)).getText().toString());

        type(register, R.id.et_phone, "13900000012");
        click(register, R.id.tv_nextStep);
        AppDriver.settle();
        // ZZ99ZZ is unknown to Backend, so its refusal message is shown as a toast.
        assertEquals("邀请码不存在", AppDriver.toast());

        type(register, R.id.et_code, "AB12CD");
        type(register, R.id.et_phone, "13800000002");
        click(register, R.id.tv_nextStep);
        AppDriver.settle();
        assertEquals("该手机号已注册", AppDriver.toast());
        // Neither refusal starts another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A code is good only for the phone it was sent to.
        type(register, R.id.et_phone, "13900000013");
        click(register, R.id.tv_nextStep);
        AppDriver.settle();
        Activity check = AppDriver.next();
        click(check, R.id.tv_requestCode);
        AppDriver.waitUntil(() -> !Backend.smsCode("13900000013", "yq_register").isEmpty());
        AppDriver.settle();
        // The phone is changed after the code was sent, so the code no longer matches the number
        // it is checked against.
        type(check, R.id.et_phone, "13900000014");
        type(check, R.id.et_code, Backend.smsCode("13900000013", "yq_register"));
        click(check, R.id.tv_nextStep);
        AppDriver.settle();
        assertEquals("验证码错误或已过期", AppDriver.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
