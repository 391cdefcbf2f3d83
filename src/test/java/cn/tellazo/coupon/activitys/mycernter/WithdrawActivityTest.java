/*
 * Tests the withdrawal flows: binding a cash account and setting a six-digit pay password,
 * withdrawing, refusing bad amounts and wrong passwords, and changing the bound account. Accounts
 * are prepared directly through Backend's HTTP API with post, and results are read back as JSON
 * from Backend's stored users and withdrawals. readyStranger brings the shared STRANGER account to
 * a bound state with a pay password before each of its tests, whichever runs first. The
 * first-withdraw test instead registers a new phone so it meets an unbound user. smsStep reads SMS
 * codes from Backend and types them in.
 */
package cn.tellazo.coupon.activitys.mycernter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.login.PhoneCheckActivity;
import cn.tellazo.coupon.activitys.login.SetPasswordActivity;
import cn.tellazo.fpr.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Backend;

/**
 * Withdrawing: a new user's first withdraw binds the Alipay account and sets the pay password; a withdrawal
 * lowers the balance and is listed; a wrong pay password offers "forgot password"; the account is changed.
 * Withdrawals are made by the stranger 13800000006, whom no other test lets withdraw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class WithdrawActivityTest {
    static final String STRANGER = "13800000006";

    @Test
    public void firstWithdrawBindsTheAccountAndSetsThePayPassword() throws Exception {
        // "139" plus the first eight digits of nanoTime gives an 11-digit number that varies
        // between runs. For example, nanoTime 123456789012345 gives "13912345678".
        String phone = "139" + String.valueOf(System.nanoTime()).substring(0, 8);
        // Registration goes through the API: send the SMS, then register with the code Backend
        // recorded for that phone and type.
        post("/api/login/sms_send", "phone", phone, "type", "yq_register");
        post("/api/login/reg", "phone", phone, "pwd", "123456", "sms_code", Backend.smsCode(phone, "yq_register"));
        AppDriver.login(phone, "123456");

        View withdrawBtn = myCentre(R.id.withdrawBtn);
        // With no account bound, withdrawing leads first to the bind screen, then to the phone
        // check and the pay-password screen.
        withdrawBtn.performClick();
        BindZFBActivity bind = (BindZFBActivity) AppDriver.next();
        bind.inputZFBAccount.setText(phone);
        bind.inputName.setText("张小三");
        bind.findViewById(R.id.bindBtn).performClick();
        AppDriver.settle();
        PhoneCheckActivity check = (PhoneCheckActivity) AppDriver.next();
        smsStep(check, phone, "yq_resetinfo");
        SetPasswordActivity setPwd = (SetPasswordActivity) AppDriver.next();
        type(setPwd, R.id.et_pwd, "246810");
        type(setPwd, R.id.et_repwd, "246810");
        setPwd.findViewById(R.id.tv_nextStep).performClick();
        AppDriver.settle();
        // Closing the success dialog leads on to the withdraw screen.
        closeDialog(R.id.closeBtn);

        WithdrawActivity withdraw = (WithdrawActivity) AppDriver.next();
        AppDriver.settle();
        // The account is masked as its first three digits, four stars and everything from index 7.
        // For example, "13912345678" becomes "139****5678".
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), withdraw.zfbAccount.getText().toString());
        // Only the name's first character is replaced by a star.
        assertEquals("*小三", withdraw.name.getText().toString());
        JsonObject me = user(phone);
        assertEquals("1", me.get("ishas_pay_pwd").getAsString());
        // The code reads back empty once it has been used.
        assertEquals("", Backend.smsCode(phone, "yq_resetinfo"));

        // No withdrawal yet: the history shows its empty view.
        withdraw.titleBarRightText.performClick();
        WithdrawRecordActivity records = (WithdrawRecordActivity) AppDriver.next();
        AppDriver.settle();
        assertTrue(records.emptyView.isShown());
    }

    @Test
    public void withdrawLowersTheBalanceAndListsTheRecord() throws Exception {
        readyStranger();
        myCentre(R.id.detailBtn).performClick();
        Activity detail = AppDriver.next();
        AppDriver.settle();
        detail.findViewById(R.id.withdrawBtn).performClick();
        WithdrawActivity withdraw = (WithdrawActivity) AppDriver.next();
        AppDriver.settle();
        // maxMoney holds the balance as text.
        double before = Double.parseDouble(withdraw.maxMoney);
        withdraw.inputMoney.setText("1.5");
        withdraw.submit.performClick();
        // Filling all six boxes is what sends the withdrawal, so the next call settles its reply.
        typePassword(withdraw, "123456");
        AppDriver.settle();
        closeDialog(R.id.closeBtn);
        assertTrue(withdraw.isFinishing());

        // A new instance reloads the balance from the server. The comparison allows 0.001 for
        // double rounding.
        WithdrawActivity again = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        AppDriver.settle();
        assertEquals(before - 1.5, Double.parseDouble(again.maxMoney), 0.001);
        assertEquals("可用余额" + again.maxMoney + "元", again.money.getText().toString());

        again.titleBarRightText.performClick();
        WithdrawRecordActivity records = (WithdrawRecordActivity) AppDriver.next();
        AppDriver.settle();
        assertFalse(records.emptyView.isShown());
        // The first visible record shows the amount with two decimals and a pending status.
        assertEquals("1.50", ((TextView) MyCollectionActivityTest.find(records.listView, R.id.money)).getText().toString());
        assertEquals("审核中", ((TextView) MyCollectionActivityTest.find(records.listView, R.id.status)).getText().toString());
    }

    @Test
    public void aWrongPayPasswordOffersToSetItAgain() throws Exception {
        readyStranger();
        // The withdrawal count is taken first, so it can be shown that the wrong password stored
        // nothing.
        int count = withdrawals();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        AppDriver.settle();
        withdraw.inputMoney.setText("1");
        withdraw.submit.performClick();
        typePassword(withdraw, "000000");
        AppDriver.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("密码错误!", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        assertEquals(count, withdrawals());

        // "Forgot password": the SMS step, then six new digits.
        dialog.findViewById(R.id.leftBtn).performClick();
        PhoneCheckActivity check = (PhoneCheckActivity) AppDriver.next();
        assertEquals("设置提现密码", ((TextView) check.findViewById(R.id.tv_titleBarText)).getText().toString());
        // In this flow the code is sent with type "yq_register", unlike the bind flow's
        // "yq_resetinfo".
        smsStep(check, STRANGER, "yq_register");
        SetPasswordActivity setPwd = (SetPasswordActivity) AppDriver.next();
        type(setPwd, R.id.et_pwd, "123456");
        type(setPwd, R.id.et_repwd, "123456");
        setPwd.findViewById(R.id.tv_nextStep).performClick();
        AppDriver.settle();
        closeDialog(R.id.closeBtn);
        assertTrue(setPwd.isFinishing());
        assertEquals("", Backend.smsCode(STRANGER, "yq_register"));
    }

    @Test
    public void changeTheAlipayAccountAfterThePayPassword() throws Exception {
        readyStranger();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        AppDriver.settle();
        // The old account is remembered because the bind screen must open prefilled with it.
        String old = withdraw.withdrawInfo.real_cash_account;
        withdraw.findViewById(R.id.modifyZfb).performClick();
        // Changing the account asks for the pay password first.
        assertTrue(withdraw.passwordInputFrame.isShown());
        typePassword(withdraw, "123456");
        AppDriver.settle();
        BindZFBActivity bind = (BindZFBActivity) AppDriver.next();
        assertEquals(old, bind.inputZFBAccount.getText().toString());
        // The account is unique per run, so the stored value can only come from this test.
        String account = "s" + System.nanoTime() + "@example.com";
        bind.inputZFBAccount.setText(account);
        bind.findViewById(R.id.bindBtn).performClick();
        PhoneCheckActivity check = (PhoneCheckActivity) AppDriver.next();
        smsStep(check, STRANGER, "yq_resetinfo");
        closeDialog(R.id.closeBtn);
        assertTrue(check.isFinishing());
        assertEquals(account, user(STRANGER).get("cash_account").getAsString());
    }

    @Test
    public void amountsOverTheBalanceUnderTheMinimumOrNotANumberAreRefused() throws Exception {
        readyStranger();
        int count = withdrawals();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        AppDriver.settle();
        // One more than the balance changes the label to a warning, the submit is refused with a
        // toast, and no password panel opens.
        withdraw.inputMoney.setText(String.valueOf(Double.parseDouble(withdraw.maxMoney) + 1));
        assertEquals("金额已超过可提现余额", withdraw.money.getText().toString());
        withdraw.submit.performClick();
        assertEquals("请输入正确的提现金额", AppDriver.toast());
        assertFalse(withdraw.passwordInputFrame.isShown());

        // "." is not a number, so the panel again stays closed.
        withdraw.inputMoney.setText(".");
        withdraw.submit.performClick();
        assertFalse(withdraw.passwordInputFrame.isShown());

        // 0.5 is within the balance, so the label returns to normal, but the server refuses it as
        // below the minimum and nothing is stored.
        withdraw.inputMoney.setText("0.5");
        assertEquals("可用余额" + withdraw.maxMoney + "元", withdraw.money.getText().toString());
        withdraw.submit.performClick();
        typePassword(withdraw, "123456");
        AppDriver.settle();
        assertEquals("提现金额不能低于1.00元", AppDriver.toast());
        assertEquals(count, withdrawals());
    }

    @Test
    public void thePasswordBoxesFillInTurnAndRetryEmptiesThem() throws Exception {
        readyStranger();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        AppDriver.settle();
        withdraw.inputMoney.setText("1");
        withdraw.submit.performClick();
        assertTrue(withdraw.passwordInputFrame.isShown());
        // Focus moves to the next box as each one is filled.
        assertTrue(withdraw.pwd1.hasFocus());
        withdraw.pwd1.setText("1");
        assertTrue(withdraw.pwd2.hasFocus());
        withdraw.pwd2.setText("2");
        withdraw.pwd3.setText("3");
        withdraw.pwd4.setText("4");
        withdraw.pwd5.setText("5");
        assertTrue(withdraw.pwd6.hasFocus());
        typePassword(withdraw, "999999");
        AppDriver.settle();

        // Retry after the wrong password: the six boxes are empty, the first has the focus.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        assertTrue(withdraw.passwordInputFrame.isShown());
        for (TextView box : new TextView[]{withdraw.pwd1, withdraw.pwd2, withdraw.pwd3, withdraw.pwd4, withdraw.pwd5, withdraw.pwd6}) {
            assertEquals("", box.getText().toString());
        }
        assertTrue(withdraw.pwd1.hasFocus());
    }

    /** Logs the stranger in; binds an account and sets the pay password 123456 through the stand-in unless done. */
    static void readyStranger() throws Exception {
        // login returns the token that the API calls below need.
        String token = AppDriver.login(STRANGER, "123456");
        // An empty cash_account means none is bound yet.
        if (user(STRANGER).get("cash_account").getAsString().isEmpty()) {
            post("/api/cash/acount_save", "token", token, "account", "stranger" + System.nanoTime() + "@example.com", "username", "路人甲");
        }
        // "0" means no pay password is set, so one is set through the SMS code flow.
        if (user(STRANGER).get("ishas_pay_pwd").getAsString().equals("0")) {
            post("/api/login/sms_send", "phone", STRANGER, "type", "yq_register");
            post("/api/user/set_paypwd", "token", token, "phone", STRANGER, "pwd", "123456", "sms_code", Backend.smsCode(STRANGER, "yq_register"));
        }
    }

    static View myCentre(int id) throws Exception {
        Activity main = AppDriver.launchToMainPage();
        main.findViewById(R.id.my).performClick();
        AppDriver.settle();
        // Searched from the window's root, so only a shown button is returned.
        return MyCollectionActivityTest.find(main.getWindow().getDecorView(), id);
    }

    /** Asks for the SMS code, types the one the stand-in sent and goes on. */
    static void smsStep(PhoneCheckActivity check, String phone, String type) {
        // The phone field is expected to be prefilled with the account's phone.
        assertEquals(phone, ((TextView) check.findViewById(R.id.et_phone)).getText().toString());
        check.findViewById(R.id.tv_requestCode).performClick();
        AppDriver.settle();
        String code = Backend.smsCode(phone, type);
        type(check, R.id.et_code, code);
        check.findViewById(R.id.tv_nextStep).performClick();
        AppDriver.settle();
    }

    static void typePassword(WithdrawActivity withdraw, String pwd) {
        TextView[] boxes = {withdraw.pwd1, withdraw.pwd2, withdraw.pwd3, withdraw.pwd4, withdraw.pwd5, withdraw.pwd6};
        // One character per box. A password shorter than six makes substring throw.
        for (int i = 0; i < 6; i++) boxes[i].setText(pwd.substring(i, i + 1));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void closeDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checked as showing before the click, so a dialog that already closed fails here.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
    }

    static int withdrawals() {
        // The number of stored withdrawals across all users.
        return JsonParser.parseString(Backend.stored("withdrawals")).getAsJsonArray().size();
    }

    static JsonObject user(String phone) {
        // A linear scan by phone that throws AssertionError when no user matches.
        for (JsonElement u : JsonParser.parseString(Backend.stored("users")).getAsJsonArray()) {
            if (u.getAsJsonObject().get("phone").getAsString().equals(phone)) return u.getAsJsonObject();
        }
        throw new AssertionError("no user " + phone);
    }

    /**
     * kv alternates keys and values, and only values are URL-encoded. For example, "a","1","b","x
     * y" gives "a=1&b=x+y". An odd count throws at kv[i + 1].
     */
    public static String post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.start() + path).openConnection();
        // Enabling output makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status. Otherwise the JSON body must report
        // status 200.
        try (InputStream in = c.getInputStream()) {
            String reply = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(reply, reply.contains("\"status\":200"));
            return reply;
        }
    }
}
