/*
 * Signs the user in with phone and password, or through the share SDK's WeChat or QQ
 * authorisation. onCreate binds the views, creates the UMShareAPI helper and an auth listener, and
 * registers the activity with WellCouponApplication. The click method dispatches on view id. The
 * login path checks the two fields and posts them with a LoginCallback. Platform sign-in first
 * asks for storage permission and passes the chosen platform on to a SharePermissionCallback.
 * onActivityResult must pass every result on to the share helper.
 */
package cn.tellazo.coupon;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.activitys.login.PhoneRegisteCheckActivity;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;
import cn.tellazo.fpr.activitys.login.RegisterActivity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

/**
 * Login screen: phone and password, or WeChat / QQ through the share SDK's sign-in; links to
 * registration and to the forgotten-password steps.
 */
public class MainActivity extends NetBaseAppCompatActivity {
    private static final int REQUEST_CODE_SHARE = 1001;

    @BindView(R.id.et_phone)
    EditText phone;
    @BindView(R.id.et_pwd)
    EditText pwd;

    /**
     * Obtained in onCreate; onActivityResult forwards every result to it, so it must be set before
     * any result can arrive.
     */
    UMShareAPI shareHelper;
    /**
     * Listener built over this activity in onCreate; the shown code only stores it.
     */
    UMAuthListener sharePlatformId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        shareHelper = UMShareAPI.get(this);
        sharePlatformId = new LoginAuthListener(this);
        // Registered with the application's activity list; the back button removes it again before
        // leaving.
        WellCouponApplication.addActivity(this);
    }

    @OnClick({R.id.iv_back, R.id.loginBtn, R.id.forgetPwdBtn, R.id.registerBtn, R.id.wechatLoginBtn, R.id.qqLoginBtn, R.id.showPwdBtn})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Removal comes before onBackPressed, so the list no longer holds this activity
                // once it finishes.
                WellCouponApplication.removeActivity(this);
                onBackPressed();
                break;
            case R.id.loginBtn:
                login();
                break;
            case R.id.forgetPwdBtn:
                jumpActivity(PhoneRegisteCheckActivity.class, false);
                break;
            case R.id.registerBtn:
                jumpActivity(RegisterActivity.class, false);
                break;
            case R.id.wechatLoginBtn:
                thirdPartLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.qqLoginBtn:
                thirdPartLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.showPwdBtn:
                // The button's selected state is the toggle: each click flips it, selected shows
                // the password as plain text, and unselected masks it again.
                view.setSelected(!view.isSelected());
                pwd.setTransformationMethod(view.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                break;
        }
    }

    private void login() {
        String phoneNumber = phone.getText().toString();
        String password = pwd.getText().toString();
        // Only the length is checked, and it must be exactly 11 characters: "1380013800" (10) and
        // an empty field both stop here, while 11 letters would pass.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            show("手机号码位数不对");
        } else if (TextUtils.isEmpty(password)) {
            show("请输入密码");
        } else {
            HashMap<String, String> params = new HashMap<>();
            // type is always "1" on this path; phone and pwd are sent exactly as typed, without
            // trimming.
            params.put("type", "1");
            params.put("phone", phoneNumber);
            params.put("pwd", password);
            // The activity is passed twice to LoginCallback, which handles the server reply;
            // nothing here waits for it.
            HttpUtils.postDefault(this, AppConfig.loginIndexUrl, new LoginCallback(this, this), params);
        }
    }

    private void thirdPartLogin(SHARE_MEDIA media) {
        // Sign-in never starts directly: the platform travels inside SharePermissionCallback and
        // continues from there once requestPermissions reports back under REQUEST_CODE_SHARE.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_SHARE, "登录需要存储权限", new SharePermissionCallback(this, media));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the result of the platform app it launched; without this forwarding
        // the WeChat or QQ authorisation would not reach its listener.
        shareHelper.onActivityResult(requestCode, resultCode, data);
    }
}
