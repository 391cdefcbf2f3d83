/*
 * Registration screen that collects a phone number and an invite code; the code can be prefilled
 * from the launching intent or a QR scan. onCreate reads the QQ and WeChat entry flags and adapts
 * the title and layout, and click dispatches every bound view by id. submitRegister validates the
 * input and posts a check request. The result goes to RegisterWithCodeCallback or
 * RegisterWithPhoneCallback, which read this activity's flags to choose the next step.
 */
package cn.tellazo.fpr.activitys.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import com.google.zxing.activity.CaptureActivity;

import java.util.HashMap;

public class RegisterActivity extends NetBaseAppCompatActivity {
    public static final int REQUEST_CODE = 9716;

    @BindView(R.id.tv_titleBarText)
    TextView titleBarText;
    @BindView(R.id.et_phone)
    EditText inputPhone;
    @BindView(R.id.et_code)
    EditText inputCode;
    @BindView(R.id.tv_nextStep)
    TextView nextStep;
    @BindView(R.id.regTypeFrame)
    LinearLayout regTypeFrame;
    @BindView(R.id.isNew)
    TextView isNew;
    @BindView(R.id.isOld)
    TextView isOld;
    @BindView(R.id.invateCodeFrame)
    LinearLayout invateCodeFrame;

    /**
     * These flags are package-private so the register callbacks can read them. isNewUser starts
     * true, and only taps on isNewFrame or isOldFrame change it.
     */
    boolean isFromQQLogin = false; //QQ第三方入口
    boolean isFromWechatLogin = false; //微信
    boolean isNewUser = true; //是否是新用户
    private String inviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        isFromQQLogin = this.getIntent().getBooleanExtra("isFromQQThirdPartLogin", false);
        isFromWechatLogin = this.getIntent().getBooleanExtra("isFromWechatThirdPartLogin", false);
        inviteCode = this.getIntent().getStringExtra("ivCode");
        setStatusBarColor(this, android.R.color.white);
        setAndroidNativeLightStatusBar(this, true);  //设置状态栏图标深色
        // Must come after setContentView, because the binding searches the window's views and
        // throws when an id is absent.
        ButterKnife.bind(this);
        titleBarText.setText("手机快速注册");
        // Later assignments win, so with both flags set the QQ title is shown.
        if (isFromWechatLogin) titleBarText.setText("微信快速注册");
        if (isFromQQLogin) titleBarText.setText("QQ快速注册");
        if (isFromWechatLogin || isFromQQLogin)
            nextStep.setBackgroundResource(R.drawable.left_right_ring_grad_to_black_bg);
        // Only the QQ and WeChat entries show the new or old user choice. For plain phone
        // registration, isNewUser stays true.
        if (isFromQQLogin || isFromWechatLogin) //来自微信 QQ， 显示注册类型选项
            regTypeFrame.setVisibility(View.VISIBLE);
        WellCouponApplication.addActivity(this);

        // An invite code from the intent fills the field, and null is then written under the
        // "inviteCode" preference key.
        if (!TextUtils.isEmpty(inviteCode)) {
            inputCode.setText(inviteCode);
            PrefsUtils.putString("inviteCode", null);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_scan, R.id.tv_nextStep, R.id.isNewFrame, R.id.isOldFrame})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Removes this activity from the application's list before leaving the screen.
                WellCouponApplication.removeActivity(this);
                onBackPressed();
                break;
            case R.id.iv_scan:
                openScanner();
                break;
            case R.id.tv_nextStep:
                submitRegister();
                break;
            case R.id.isNewFrame: // 新用户
                isNew.setVisibility(View.VISIBLE);
                isOld.setVisibility(View.GONE);
                invateCodeFrame.setVisibility(View.VISIBLE);
                isNewUser = true;
                break;
            case R.id.isOldFrame: // 老用户
                isNew.setVisibility(View.GONE);
                isOld.setVisibility(View.VISIBLE);
                invateCodeFrame.setVisibility(View.GONE);
                isNewUser = false;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; a result code of 161 marks a scan result, and data must
        // then carry extras. Everything after the first "iv_code=" (8 characters) becomes the
        // code, so "x?iv_code=AB1234" gives "AB1234". Any other text shows a hint instead.
        if (resultCode == 161) {
            String result = data.getExtras().getString("qr_scan_result");
            if (result.contains("iv_code=")) {
                inputCode.setText(result.substring(result.indexOf("iv_code=") + 8));
            } else {
                show("请扫描粉惠app中的二维码");
            }
        }
    }

    private void openScanner() {
        // Once the permission request completes, the lambda opens CaptureActivity for a result
        // with request code 10989. onActivityResult keys on the result code, not on this number.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 2987, "需要摄像头权限，请授予",
                result -> startActivityForResult(new Intent(this, CaptureActivity.class), 10989));
    }


    private void submitRegister() {
        String code = inputCode.getText().toString().trim();
        // The invite code is required, with at least 6 characters, in every case except a QQ or
        // WeChat entry with the old-user choice. For example, "AB12" fails with the length message
        // and nothing is sent.
        if (!isFromQQLogin && !isFromWechatLogin) {  //非第三方进入
            if (TextUtils.isEmpty(code)) {
                show("请输入邀请码");
                return;
            } else if (code.length() < 6) {
                show("邀请码不少于6位");
                return;
            }
        } else { //第三方进入
            if (isNewUser) { //新用户
                if (TextUtils.isEmpty(code)) {
                    show("请输入邀请码");
                    return;
                } else if (code.length() < 6) {
                    show("邀请码不少于6位");
                    return;
                }
            }
        }

        String phone = inputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            show("请输入手机号");
        } else if (phone.length() != 11 || !TextUtils.isDigitsOnly(phone)) {
            show("手机格式错误");
        } else { //校验
            // Both branches post to checkIvCodeOrPhoneUrl. In the new-user branch success is the
            // go-ahead; in the old-user branch only the phone is sent, and error 102 is the
            // go-ahead.
            if (isNewUser) { //新用户
                HashMap<String, String> params = new HashMap<>();
                if (!TextUtils.isEmpty(code))
                    params.put("iv_code", code);
                params.put("phone", phone);
                HttpUtils.postDefault(this, AppConfig.checkIvCodeOrPhoneUrl, new RegisterWithCodeCallback(this, this, phone, code), params);
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("phone", phone);
                HttpUtils.postDefault(this, AppConfig.checkIvCodeOrPhoneUrl, new RegisterWithPhoneCallback(this, this, phone), params);
            }
        }
    }
}
