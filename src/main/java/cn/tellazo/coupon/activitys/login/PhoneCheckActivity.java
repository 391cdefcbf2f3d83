/*
 * Verifies a phone number by SMS code for several flows, chosen by intent flags: plain or
 * third-party registration, password recovery, withdraw-password setup and the ZFB binding or
 * modify flows. onCreate reads the flags and extras, warns when required extras are missing, picks
 * the title and button style, and builds a 60-second timer. Requesting a code validates the
 * number, starts the timer, and posts the number with an SMS type derived from the flags.
 * Submitting posts the number and the typed code for checking. jumpToSetPassword and
 * checkAccountExists are package-visible; nothing in this class calls them.
 */
package cn.tellazo.coupon.activitys.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import java.util.HashMap;

public class PhoneCheckActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView titleBarText;
    @BindView(R.id.et_code)
    EditText inputCode;
    @BindView(R.id.tv_requestCode)
    TextView requestCodeBtn;
    @BindView(R.id.et_phone)
    EditText phone;
    @BindView(R.id.tv_nextStep)
    TextView nextStep;

    /**
     * Gates requestSmsCode. It becomes false as soon as a code is requested, and this class never
     * sets it back to true.
     */
    boolean canSendCode = true;
    private CountDownTimer countDownTimer;

    /**
     * Reset to 0 each time the countdown starts; this class does not read it.
     */
    int countdownSeconds = 0;
    private boolean requestInProgress = false;
    /**
     * Starts as the "phone" extra, then is overwritten from the phone field on every request or
     * submit, so the text currently in the field is what gets sent.
     */
    String phoneNumber;
    private String inviteCode;
    /**
     * Set by checkSmsCode to the same code that is handed to PhoneCheckSuccessCallback.
     */
    String smsCode;

    /**
     * Sent only by checkAccountExists. These stay null when the "account" or "username" extras are
     * absent.
     */
    String account;
    String username;

    /**
     * Flow flags, each read in onCreate from an intent extra of the same name, defaulting to
     * false. Several can be true together.
     */
    boolean isSettingWithdrawPwd = false;
    boolean isFromQQThirdPartLogin = false;
    boolean isFromWechatThirdPartLogin = false;
    boolean isFromBindingZFB = false;
    boolean isFromForgetPwd = false;
    boolean isFromWithdraw = false;
    boolean isModifyZFB = false;

    /**
     * Unlike the other flags, this defaults to true. A third-party flow therefore counts as a new
     * registration unless the extra says otherwise, which keeps the invite-code check and the
     * yq_register type.
     */
    boolean isThirdPartLoginRegNew = true;

    @BindView(R.id.phoneTitle)
    TextView phoneTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, android.R.color.white);
        setAndroidNativeLightStatusBar(this, true);

        isSettingWithdrawPwd = getIntent().getBooleanExtra("isSettingWithdrawPwd", false);
        isFromQQThirdPartLogin = getIntent().getBooleanExtra("isFromQQThirdPartLogin", false);
        isFromWechatThirdPartLogin = getIntent().getBooleanExtra("isFromWechatThirdPartLogin", false);
        isFromBindingZFB = getIntent().getBooleanExtra("isFromBindingZFB", false);
        isFromForgetPwd = getIntent().getBooleanExtra("isFromForgetPwd", false);
        isFromWithdraw = getIntent().getBooleanExtra("isFromWithdraw", false);
        isModifyZFB = getIntent().getBooleanExtra("isModifyZFB", false);
        isThirdPartLoginRegNew = getIntent().getBooleanExtra("isThirdPartLoginRegNew", true);
        phoneNumber = getIntent().getStringExtra("phone");
        inviteCode = getIntent().getStringExtra("code");
        account = getIntent().getStringExtra("account");
        username = getIntent().getStringExtra("username");

        // These checks only show a warning. onCreate carries on and the screen opens anyway.
        if (!isFromForgetPwd && TextUtils.isEmpty(phoneNumber)) {
            show("手机号码丢失！");
        }
        // An invite code is expected only when none of the withdraw-password, binding, recovery or
        // modify flags is set. Because && binds tighter than ||, the inner test reads (no
        // third-party flag) || isThirdPartLoginRegNew. For example, isFromQQThirdPartLogin true
        // with isThirdPartLoginRegNew false skips the warning.
        if (!isSettingWithdrawPwd && !isFromBindingZFB && !isFromForgetPwd && !isModifyZFB) {
            if (!isFromQQThirdPartLogin && !isFromWechatThirdPartLogin || isThirdPartLoginRegNew) {
                if (TextUtils.isEmpty(inviteCode)) {
                    show("邀请码丢失！");
                }
            }

        }

        setContentView(R.layout.activity_phone_check);
        ButterKnife.bind(this);
        // The title checks run in order and the last matching one wins. For example,
        // isFromForgetPwd together with isModifyZFB ends on the modify title.
        titleBarText.setText(isSettingWithdrawPwd ? "设置提现密码" : "手机快速注册");
        if (isFromWechatThirdPartLogin) {
            titleBarText.setText("微信快速注册");
        }
        if (isFromQQThirdPartLogin) {
            titleBarText.setText("QQ快速注册");
        }
        if (isFromForgetPwd) {
            titleBarText.setText("找回密码");
        }
        if (isFromBindingZFB) {
            titleBarText.setText("设置提现密码");
        }
        if (isModifyZFB) {
            titleBarText.setText("修改支付宝账号");
        }
        // The alternate next-step background applies only to these four flows.
        if (isSettingWithdrawPwd || isFromWechatThirdPartLogin || isFromQQThirdPartLogin || isFromBindingZFB) {
            nextStep.setBackgroundResource(R.drawable.left_right_ring_grad_to_black_bg);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            phone.setText(phoneNumber);
        }
        // Recovery locks the number field. If the "phone" extra was empty, the field stays empty
        // and tapping request-code silently does nothing.
        if (isFromForgetPwd) {
            phoneTitle.setText("手机号");
            phone.setEnabled(false);
        }


        // 60 000 ms with 1 000 ms ticks gives 60 ticks. The timer is built here, started only when
        // a code is requested, and cancelled in onDestroy.
        countDownTimer = new PhoneCheckCountDownTimer(this, 60 * 1000L, 1000L);

        // Registered with the application here. This class removes it again only in the back-icon
        // branch.
        WellCouponApplication.addActivity(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_nextStep, R.id.tv_requestCode})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                WellCouponApplication.removeActivity(this);
                onBackPressed();
                break;
            case R.id.tv_requestCode:
                phoneNumber = phone.getText().toString();
                checkPhoneNumber();
                break;
            case R.id.tv_nextStep:
                submitCode();
                break;
        }
    }

    private void checkPhoneNumber() {
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Requires exactly 11 characters starting with "1"; characters after the first are not
            // checked. "13812345678" passes, while "23812345678" or a 10-character input shows the
            // format message. Empty input returns with no message at all.
            if (phoneNumber.startsWith("1") && phoneNumber.length() == 11) {
                requestSmsCode();
            } else {
                show("手机号码格式不正确");
            }
        }
    }

    private void submitCode() {
        phoneNumber = phone.getText().toString();
        requestInProgress = true;
        if (requestInProgress) {
            // Trimmed, so surrounding spaces are not part of the code. This local shadows the
            // field, which checkSmsCode sets.
            String smsCode = inputCode.getText().toString().trim();

            if (!TextUtils.isEmpty(smsCode)) {
                checkSmsCode(smsCode);
            } else {
                show("请填写手机验证码");
            }
        }
    }

    private void requestSmsCode() {
        requestInProgress = true;

        // Both branches clear canSendCode and start the timer before posting, so a second tap
        // during the request is already refused here.
        if (canSendCode) {
            HashMap<String, String> params = new HashMap<>();

            params.put("phone", phoneNumber);

            // Recovery always sends type yq_resetpwd and uses PhoneCheckErrorCallback. Every other
            // flow uses PhoneCheckFailureCallback.
            if (isFromForgetPwd) {
                canSendCode = false;
                countdownSeconds = 0;
                countDownTimer.start();
                params.put("type", "yq_resetpwd");
                HttpUtils.postDefault(this, AppConfig.smsSendUrl, new PhoneCheckErrorCallback(this, this), params);
            } else {
                canSendCode = false;
                countdownSeconds = 0;
                countDownTimer.start();
                // With no third-party flag, or with a new third-party registration, the type stays
                // yq_register unless isFromBindingZFB or isModifyZFB makes it yq_resetinfo. An
                // existing third-party account always gets yq_resetinfo. For example,
                // isFromWechatThirdPartLogin true with isThirdPartLoginRegNew false gives
                // yq_resetinfo.
                String type = "yq_register";
                if (!isFromQQThirdPartLogin && !isFromWechatThirdPartLogin || isThirdPartLoginRegNew) {
                    if (isFromBindingZFB || isModifyZFB) {
                        type = "yq_resetinfo";
                    }
                } else {
                    type = "yq_resetinfo";
                }
                params.put("type", type);
                HttpUtils.postDefault(this, AppConfig.smsSendUrl, new PhoneCheckFailureCallback(this, this), params);
            }


        }

    }

    /**
     * phoneNumber was refreshed from the field in submitCode just before this call, so the number
     * and code posted here match what is on screen.
     */
    private void checkSmsCode(String code) {
        smsCode = code;
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phoneNumber);
        params.put("sms_code", smsCode);
        HttpUtils.postDefault(this, AppConfig.checkSmsCodeUrl, new PhoneCheckSuccessCallback(this, this, code), params);
    }

    /**
     * Packs the number, the verified code and seven flow flags into a bundle for
     * SetPasswordActivity. The invite code goes in under the key "invateCode", and only when it is
     * non-empty. The last argument passed to jumpActivity is false.
     */
    final void jumpToSetPassword(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phoneNumber);
        if (!TextUtils.isEmpty(inviteCode)) {
            bundle.putString("invateCode", inviteCode);
        }
        bundle.putString("code", code);
        bundle.putBoolean("isFromQQThirdPartLogin", isFromQQThirdPartLogin);
        bundle.putBoolean("isFromWechatThirdPartLogin", isFromWechatThirdPartLogin);
        bundle.putBoolean("isThirdPartLoginRegNew", isThirdPartLoginRegNew);
        bundle.putBoolean("isSettingWithdrawPwd", isSettingWithdrawPwd);
        bundle.putBoolean("isFromBindingZFB", isFromBindingZFB);
        bundle.putBoolean("isFromForgetPwd", isFromForgetPwd);
        bundle.putBoolean("isFromWithdraw", isFromWithdraw);

        jumpActivity(SetPasswordActivity.class, bundle, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks once the screen is gone. The null check matters only if onCreate ended
        // before the timer was built.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Posts the account and username extras to accountSaveUrl with PhoneCheckJumpCallback. A
     * missing extra goes into the HashMap as a null value.
     */
    final void checkAccountExists() {
        HashMap<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("username", username);

        HttpUtils.postDefault(this, AppConfig.accountSaveUrl, new PhoneCheckJumpCallback(this, this), params);
    }
}
