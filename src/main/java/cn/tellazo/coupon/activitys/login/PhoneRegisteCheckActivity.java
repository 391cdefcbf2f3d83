/*
 * Starts password recovery. On next-step, the typed number is length-checked and posted to
 * checkPhoneUrl, and the number is handed to PhoneRegisteCheckForgetCallback for the reply. The
 * back icon unregisters the activity from the application before going back.
 */
package cn.tellazo.coupon.activitys.login;

import android.os.Bundle;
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

public class PhoneRegisteCheckActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView titleBarText;
    @BindView(R.id.et_phone)
    EditText phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, android.R.color.white);
        setAndroidNativeLightStatusBar(this, true);
        setContentView(R.layout.activity_phone_registe_check);
        ButterKnife.bind(this);
        // The title is always the recovery wording; this screen reads no intent extras.
        titleBarText.setText("找回密码");
        WellCouponApplication.addActivity(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_nextStep})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                WellCouponApplication.removeActivity(this);
                onBackPressed();
                break;
            case R.id.tv_nextStep:
                checkPhoneRegistered();
                break;
        }
    }

    private void checkPhoneRegistered() {
        String phoneNumber = phone.getText().toString();
        // Only emptiness and length are checked, not the leading digit, so "23812345678" passes
        // here although the SMS screen would reject it. Empty input, or any length other than 11,
        // shows the digit-count message.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
            HashMap<String, String> params = new HashMap<>();
            params.put("phone", phoneNumber);
            HttpUtils.postDefault(this, AppConfig.checkPhoneUrl, new PhoneRegisteCheckForgetCallback(this, this, phoneNumber), params);
        } else {
            show("手机号码位数不对");
        }
    }
}
