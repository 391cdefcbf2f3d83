/*
 * Screen where the user enters a password twice after phone verification. Intent flags read in
 * onCreate set the title, the input limits and which request submit sends. submit validates both
 * fields, then does one of four things: shows a success dialog directly, sets a withdraw password,
 * resets the login password, or registers or binds a phone, each with its own response handler.
 * Third-party user info is cached from preferences in onCreate, and the preference is cleared
 * after every submit that passes validation.
 */
package cn.tellazo.coupon.activitys.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.DialogUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.ThridPartLoginUserInfoBean;
import cn.tellazo.fpr.R;

import com.google.gson.Gson;

import java.util.HashMap;

public class SetPasswordActivity extends NetBaseAppCompatActivity {
    private String phone;
    private String invateCode;
    private String smsCode;
    /**
     * Set from the "isSettingWithdrawPwd" extra. Together with fromBindingZfb, it selects the
     * 6-character input limit and the pay-password request.
     */
    private boolean withdrawPwdMode = false;
    private boolean fromQQLogin = false;
    private boolean fromWechatLogin = false;
    private ThridPartLoginUserInfoBean thirdPartUserInfo;
    /**
     * Defaults to true both here and when the extra is absent. When false, a third-party submit
     * goes to the bind-phone URL instead of the register URL, and the invite-code check is
     * dropped.
     */
    private boolean thirdPartRegNew = true;
    /**
     * Package-private because SetPasswordWithdrawConfirmListener reads it to decide whether to
     * reopen WithdrawActivity.
     */
    boolean fromBindingZfb = false;
    private boolean fromForgetPwd = false;
    /**
     * When true, submit sends no request and only shows the success dialog; it outranks every
     * other mode.
     */
    private boolean fromWithdraw = false;
    @BindView(R.id.et_pwd)
    EditText inputPwd;
    @BindView(R.id.et_repwd)
    EditText inputRePwd;
    @BindView(R.id.tv_nextStep)
    TextView nextStep;
    @BindView(R.id.tv_titleBarText)
    TextView titleBarText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        //更改状态栏文字、图标为深色
        setStatusBarColor(this, android.R.color.white);
        setAndroidNativeLightStatusBar(this, true);

        ButterKnife.bind(this);

        // These extra names must match the keys PhoneCheckJumpCallback puts. A missing boolean
        // extra falls back to the default given here.
        withdrawPwdMode = getIntent().getBooleanExtra("isSettingWithdrawPwd", false);

        fromQQLogin = getIntent().getBooleanExtra("isFromQQThirdPartLogin", false);
        fromWechatLogin = getIntent().getBooleanExtra("isFromWechatThirdPartLogin", false);
        thirdPartRegNew = getIntent().getBooleanExtra("isThirdPartLoginRegNew", true);
        fromBindingZfb = getIntent().getBooleanExtra("isFromBindingZFB", false);

        fromForgetPwd = getIntent().getBooleanExtra("isFromForgetPwd", false);

        fromWithdraw = getIntent().getBooleanExtra("isFromWithdraw", false);

        LogUtils.e("aa","isFromWithdraw = "+fromWithdraw);

        //如果是第三方登录，提前把用户信息缓存到thirdPartUserInfo
        if (fromQQLogin || fromWechatLogin) {
            // A parse failure only prints the trace and leaves thirdPartUserInfo null. submit()
            // reads the preference again and uses this field only once the preference is cleared.
            String ThirdPartLoginUserInfoJson = PrefsUtils.getString("ThirdPartLoginUserInfo");
            if (!TextUtils.isEmpty(ThirdPartLoginUserInfoJson)) {
                try {
                    thirdPartUserInfo = new Gson().fromJson(ThirdPartLoginUserInfoJson, ThridPartLoginUserInfoBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Each later matching flag overwrites the title, so forgot-password beats QQ, which beats
        // fromWechatLogin, which beats the base choice. For example, QQ plus forgot-password ends
        // with the forgot-password title.
        titleBarText.setText((withdrawPwdMode || fromBindingZfb) ? "设置提现密码" : "手机快速注册");
        if (fromWechatLogin) {
            titleBarText.setText("微信快速注册");
        }
        if (fromQQLogin) {
            titleBarText.setText("QQ快速注册");
        }
        if (fromForgetPwd) {
            titleBarText.setText("找回密码");
        }
        //通过不同条件设置为不同背景
        if (withdrawPwdMode || fromWechatLogin || fromQQLogin ||fromBindingZfb) {
            nextStep.setBackgroundResource(R.drawable.left_right_ring_grad_to_black_bg);
        }
        //提现密码仅支持六位纯数字
        if (withdrawPwdMode || fromBindingZfb) {
            // Combined with submit's minimum of 6 characters, this cap makes a withdraw password
            // exactly 6 characters long.
            inputPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            inputRePwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            inputPwd.setKeyListener(new DigitsKeyListener(false, true));
            inputRePwd.setKeyListener(new DigitsKeyListener(false, true));
        }
        //手机号码、邀请码、验证码，提交时需要
        phone = getIntent().getStringExtra("phone");
        invateCode = getIntent().getStringExtra("invateCode");
        smsCode = getIntent().getStringExtra("code");
        //检查信息是否丢失
        if (TextUtils.isEmpty(phone)) {
            show("手机号码丢失！");
        }
        // The invite code is required only for plain registration or a new third-party
        // registration. For example, a wechat login with thirdPartRegNew false, or any withdraw,
        // ZFB-binding or forgot-password flow, skips this check.
        if (!withdrawPwdMode && !fromBindingZfb && !fromForgetPwd && (!fromQQLogin && !fromWechatLogin || thirdPartRegNew) && TextUtils.isEmpty(invateCode)) {
            show("邀请码丢失！");
        }
        if (TextUtils.isEmpty(smsCode)) {
            show("验证码丢失！");
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_back, R.id.tv_nextStep})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_nextStep:
                submit();
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        //获取数据
        String t_pwd = inputPwd.getText().toString().trim();
        String t_rePwd = inputRePwd.getText().toString().trim();
        //校验
        if (TextUtils.isEmpty(t_pwd)) {
            show("请输入密码");
            return;
        }
        if (t_pwd.length() < 6) {
            show("密码长度不能少于6位");
            return;
        }
        if (TextUtils.isEmpty(t_rePwd)) {
            show("请再次输入密码");
            return;
        }
        if (!t_pwd.equals(t_rePwd)) {
            show("两次输入的密码不一致");
            return;
        }
        //提交
        if (fromWithdraw){
            //仅作嵌入WithdrawActivity流程时跳转
            DialogUtils.showSetPwdSuccess(this,new SetPasswordWithdrawRestartListener(this));
        }else if (withdrawPwdMode || fromBindingZfb) {
            // Reached only when fromWithdraw is false. Withdraw-password mode and ZFB binding
            // share the pay-password URL and send the same three fields.
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("phone", phone);
            paramsMap.put("pwd", t_pwd);
            paramsMap.put("sms_code", smsCode);
            //设置提现密码
            HttpUtils.postDefault(this, AppConfig.setPayPwdUrl, new SetPasswordWithdrawCallback(this,this), paramsMap);
        } else if (fromForgetPwd) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("phone", phone);
            paramsMap.put("pwd", t_pwd);
            paramsMap.put("sms_code", smsCode);
            //找回密码
            HttpUtils.postDefault(this, AppConfig.resetPwdUrl, new SetPasswordMainCallback(this,this), paramsMap);
        } else {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("phone", phone);
            paramsMap.put("pwd", t_pwd);
            //type区分手机注册(1)、微信登录(2)、qq登录(3)
            String typeStr = "1";
            if (fromQQLogin) typeStr = "3";
            // fromWechatLogin is tested last, so if both login flags were set the type would be
            // "2".
            if (fromWechatLogin) typeStr = "2";
            paramsMap.put("type", typeStr);
            // iv_code is sent only when present, so a bind-phone submit without an invite code
            // still goes out.
            if (!TextUtils.isEmpty(invateCode)) {
                paramsMap.put("iv_code", invateCode);
            }
            paramsMap.put("sms_code", smsCode);
            //第三方登录需要加上openid等用户信息
            if (typeStr.equals("2") || typeStr.equals("3")) {
                // The preference wins. The field cached in onCreate is reserialized only when the
                // preference is empty, for example after an earlier submit on this screen cleared
                // it.
                String ThirdPartLoginUserInfoJson = PrefsUtils.getString("ThirdPartLoginUserInfo");
                if (TextUtils.isEmpty(ThirdPartLoginUserInfoJson) && thirdPartUserInfo != null) {
                    ThirdPartLoginUserInfoJson = new Gson().toJson(thirdPartUserInfo);
                }
                if (!TextUtils.isEmpty(ThirdPartLoginUserInfoJson)) {
                    ThridPartLoginUserInfoBean thridPartLoginUserInfoBean = new Gson().fromJson(ThirdPartLoginUserInfoJson, ThridPartLoginUserInfoBean.class);
                    // Each optional value is added only when non-empty, and unionid only for a
                    // wechat login.
                    if (thridPartLoginUserInfoBean != null) {
                        if (!TextUtils.isEmpty(thridPartLoginUserInfoBean.openid)) {
                            paramsMap.put("openid", thridPartLoginUserInfoBean.openid);
                        }
                        if (!TextUtils.isEmpty(thridPartLoginUserInfoBean.name)) {
                            paramsMap.put("nickname", thridPartLoginUserInfoBean.name);
                        }
                        if (!TextUtils.isEmpty(thridPartLoginUserInfoBean.iconurl)) {
                            paramsMap.put("headimg", thridPartLoginUserInfoBean.iconurl);
                        }
                        if (fromWechatLogin && !TextUtils.isEmpty(thridPartLoginUserInfoBean.unionid)) {
                            paramsMap.put("unionid", thridPartLoginUserInfoBean.unionid);
                        }
                    }
                }
            }
            //第三方登录且非新注册时提交至绑定手机接口，否则提交至注册接口
            String destUrl = AppConfig.registerUrl;
            // Only an existing third-party account (thirdPartRegNew false) uses the bind-phone
            // URL. Plain phone registration always uses the register URL.
            if ((fromWechatLogin || fromQQLogin) && !thirdPartRegNew) {
                destUrl = AppConfig.bindPhoneUrl;
            }
            HttpUtils.postDefault(this, destUrl, new SetPasswordLoginCallback(this,this), paramsMap);
        }
        //清空第三方登录缓存
        PrefsUtils.putString("ThirdPartLoginUserInfo", "");
    }

}
