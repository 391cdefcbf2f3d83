/*
 * Tests password reset and session expiry by driving the real screens. Accounts are set up by
 * calling the backend directly over HTTP, with SMS codes read from Backend.smsCode by phone and
 * purpose. forgotPassword then walks from login to the forgot-password check and the SMS step.
 * logsIn reports success only by whether the login screen finished. A saved user whose token the
 * backend rejects shows that both response-handler paths go back to login on a 401 reply.
 */
package cn.tellazo.coupon.activitys.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.main.MessageCenterActivity;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.fpr.R;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Backend;

/** The forgotten password, from the login screen; and an expired session sending the user back to it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneRegisteCheckActivityTest {
    /**
     * The text is set directly, without key events, so any listeners that only react to typing are
     * not triggered.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the bound clicks are debounced until the looper runs
        // Settling after idling lets replies to the requests sent by the click arrive before the
        // caller looks at the next screen.
        AppDriver.settle();
    }

    /** Asks the stand-in directly (not through the app), to set up an account or an earlier SMS. */
    static void call(String path) throws Exception {
        // The value returned by Backend.start() is used as the base URL. The server is started on
        // every call before the path is requested.
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start() + path).openConnection();
        // Any status other than 200 fails the test during setup rather than later in the flow.
        assertEquals(200, c.getResponseCode());
        // Only the stream is closed; the body is never read.
        c.getInputStream().close();
    }

    static void registered(String phone, String pwd) throws Exception {
        // A registration code is sent first so that smsCode has a yq_register code for the phone
        // to put in the reg request.
        call("/api/login/sms_send?type=yq_register&phone=" + phone);
        call("/api/login/reg?type=1&phone=" + phone + "&pwd=" + pwd + "&sms_code=" + Backend.smsCode(phone, "yq_register"));
    }

    /** Login screen → forgot password → phone typed → the SMS step, for the phone. */
    static Activity forgotPassword(String phone) throws Exception {
        // Each call builds a new login screen, so earlier screens in the test do not affect it.
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(login, R.id.forgetPwdBtn);
        Activity check = AppDriver.next();
        assertEquals(PhoneRegisteCheckActivity.class, check.getClass());
        type(check, R.id.et_phone, phone);
        click(check, R.id.tv_nextStep);
        // For an unregistered phone no next screen is started, so callers check the toast before
        // calling AppDriver.next().
        return check;
    }

    /** Types phone and password on a login screen; true when it logged in (the screen closed). */
    static boolean logsIn(MainActivity login, String phone, String pwd) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, pwd);
        click(login, R.id.loginBtn);
        // A failed login leaves the screen open with a toast, so isFinishing is false and the same
        // screen can be tried again.
        return login.isFinishing();
    }

    @Test
    public void forgottenPasswordIsReplacedAndOnlyTheNewOneLogsIn() throws Exception {
        registered("13900000031", "old123");
        forgotPassword("13900000031");
        Activity sms = AppDriver.next();
        assertEquals(PhoneCheckActivity.class, sms.getClass());
        click(sms, R.id.tv_requestCode);
        // The code typed is the one recorded for the reset purpose, yq_resetpwd, and not the
        // earlier registration code.
        type(sms, R.id.et_code, Backend.smsCode("13900000031", "yq_resetpwd"));
        click(sms, R.id.tv_nextStep);
        Activity set = AppDriver.next();
        assertEquals("找回密码", ((TextView) set.findViewById(R.id.tv_titleBarText)).getText().toString());
        type(set, R.id.et_pwd, "new456");
        type(set, R.id.et_repwd, "new456");
        click(set, R.id.tv_nextStep);

        MainActivity login = (MainActivity) AppDriver.next();
        // After the reset the old password is refused with the wrong-password toast, and the
        // screen stays open for the next try on the same login.
        assertFalse(logsIn(login, "13900000031", "old123"));
        assertEquals("密码错误", AppDriver.toast());
        assertTrue(logsIn(login, "13900000031", "new456"));
        assertEquals("13900000031", WellCouponApplication.getUserPhone());
    }

    @Test
    public void unknownPhoneOrACodeSentForAnotherPurposeChangesNothing() throws Exception {
        Backend.start();
        Activity check = forgotPassword("13900000032");
        assertEquals("该手机号未注册", AppDriver.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The phone got a code for another purpose (registration type); it passes the check but resets nothing.
        registered("13900000033", "old123");
        // A second registration-type code is sent after the account exists, so the code typed
        // below is a valid code for this phone but for the wrong purpose.
        call("/api/login/sms_send?type=yq_register&phone=13900000033");
        forgotPassword("13900000033");
        Activity sms = AppDriver.next();
        type(sms, R.id.et_code, Backend.smsCode("13900000033", "yq_register"));
        click(sms, R.id.tv_nextStep);
        Activity set = AppDriver.next();
        type(set, R.id.et_pwd, "new456");
        type(set, R.id.et_repwd, "new456");
        click(set, R.id.tv_nextStep);
        // The code passes the SMS step, but setting the password is refused. The set screen stays
        // open, and the old password still logs in on a new login screen.
        assertEquals("验证码错误或已过期", AppDriver.toast());
        assertFalse(set.isFinishing());
        assertTrue(logsIn(Robolectric.buildActivity(MainActivity.class).setup().get(), "13900000033", "old123"));
    }

    @Test
    public void aReplyWithStatus401OpensTheLoginScreen() throws Exception {
        UserInfoBean stale = new UserInfoBean();
        stale.phone = "13800000001";
        stale.token = "expired-token";
        // The saved token is one the backend rejects, so the next request the app sends is
        // answered with status 401.
        WellCouponApplication.saveUserInfo(stale);
        Activity main = AppDriver.launchToMainPage();

        click(main, R.id.my); // the centre's data comes through a JsonResponseHandler
        assertEquals(MainActivity.class, AppDriver.next().getClass());

        click(main, R.id.messageBtn); // the message centre's through a DialogResponseHandler
        Activity messages = AppDriver.next();
        assertEquals(MessageCenterActivity.class, messages.getClass());
        AppDriver.settle();
        // The 401 for the message centre arrives only after that screen has opened, so the login
        // screen is looked for after settling.
        assertEquals(MainActivity.class, AppDriver.next().getClass());
    }
}
