/*
 * Runs the Alipay account binding screen. onCreate binds the views, reads the modify and withdraw
 * flags plus optional prefill values from the intent, and fills the inputs. The bind button calls
 * submitBind, which checks both inputs. In modify mode it forwards them to PhoneCheckActivity.
 * Otherwise it posts the account to the account-check URL and hands the rest to BindZfbCallback.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.login.PhoneCheckActivity;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import java.util.HashMap;

/**
 * 绑定支付宝
 */
public class BindZFBActivity extends NetBaseAppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so these view fields are null before that call and
     * again after the binding is undone.
     */
    @BindView(R.id.inputZFBAccount)
    EditText inputZFBAccount;
    @BindView(R.id.inputName)
    EditText inputName;

    @BindView(R.id.tv_titleBarText)
    TextView title;
    /**
     * Prefill values taken from the launching intent. submitBind reads the text fields, not these,
     * so these only seed the inputs.
     */
    private String account;//支付宝账号
    private String username;//支付宝名字

    boolean fromWithdraw = false;//是否从提现页面进入
    /**
     * Chooses submitBind's path: true routes through PhoneCheckActivity, and false posts an
     * account check from this screen.
     */
    boolean modifyZFB = false;//是否是修改支付宝

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_zfb);
        // Must come after setContentView, because binding searches the window's views. The title
        // and prefill lines below use the bound fields.
        ButterKnife.bind(this);
        title.setText("支付宝账号绑定");
        fromWithdraw = getIntent().getBooleanExtra("isFromWithdraw", false);
        modifyZFB = getIntent().getBooleanExtra("isModifyZFB",false);
        account = getIntent().getStringExtra("account");
        username = getIntent().getStringExtra("username");
        setAndroidNativeLightStatusBar(this,true);
        setStatusBarColor(this,android.R.color.transparent);
        WellCouponApplication.addActivity(this);
        // A missing or empty extra leaves the input as the layout defines it.
        if (!TextUtils.isEmpty(account))
            inputZFBAccount.setText(account);
        if (!TextUtils.isEmpty(username))
            inputName.setText(username);
        LogUtils.e("aa", "isFromWithdraw = " + fromWithdraw);
    }

    @OnClick({R.id.bindBtn,R.id.iv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.bindBtn:
                submitBind();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    private void submitBind() {
        String account = inputZFBAccount.getText().toString().trim();
        String name = inputName.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            show("请输入支付宝账号");
            inputZFBAccount.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(name)) {
            show("请填写收款人姓名");
            inputName.requestFocus();
            return;
        }
        // Modify mode posts nothing here. It passes the user's phone and the new account and name
        // on to PhoneCheckActivity.
        if (modifyZFB){//修改支付宝
            Bundle bundle = new Bundle();
            bundle.putBoolean("isModifyZFB",true);
            bundle.putString("phone", WellCouponApplication.getUserPhone());
            bundle.putString("account",account);
            bundle.putString("username",name);
            jumpActivity(PhoneCheckActivity.class, bundle, true);
        }else {
            // Only the account goes into the request; the name reaches BindZfbCallback along with
            // it.
            HashMap<String, String> map = new HashMap<>();
            map.put("account", account);
            HttpUtils.postDefault(this, AppConfig.accountCheckUrl, new BindZfbCallback(this, this, account, name), map);
        }
    }
}
