/*
 * Shows the splash screen, asks for storage permission, then routes the user either through a deep
 * link or to the main page. Once the permission request calls back, MagicWindow link callbacks are
 * registered and a MessageHandler message is scheduled. That message is what 2 after 100 ms when
 * the launch intent carries a URI, otherwise what 0 after the two-second splash delay. The handler
 * routes the URI, runs checkYYB, or opens MainPageActivity for a given bean. The back key is
 * ignored throughout.
 */
package cn.tellazo.coupon.activitys;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.tellazo.coupon.activitys.main.MainPageActivity;
import cn.tellazo.coupon.base.activity.BaseAppCompatActivity;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.fpr.R;
import cn.magicwindow.MLinkAPIFactory;

public class SplashActivity extends BaseAppCompatActivity {

    private int splashDelay = 2000;
    MessageHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch that only brings an existing task to the front finishes here, so the splash is
        // not shown over the app that is already running.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);

        // 20012 is the request code; the callback does not look at permissionResults before
        // starting navigation.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 20012,
                "需要访问存储设备，请授予该权限。",
                permissionResults -> startNavigation());
    }

    private void startNavigation() {
        handler = new MessageHandler();
        // Registration happens before any routing message is sent, so the callbacks are in place
        // when router runs.
        registerMagicWindow(this);
        if (getIntent().getData() != null){
            handler.sendEmptyMessageDelayed(2, 100);
        }else {
            scheduleHome();
        }
    }

    /**
     * 注册魔窗回调
     */
    private void registerMagicWindow(Context context) {
        LogUtils.e(TAG, "***********mw  registerMagicWindow");
        MLinkAPIFactory.createAPI(this).registerDefault(new SplashDeepLinkCallback(this));

        MLinkAPIFactory.createAPI(this).register("youquan", new SplashJsonLinkCallback(this));
    }



    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so a pending what 2 message routes the new URI rather than
        // the old one.
        setIntent(intent);

        //获取Uri
        Uri uri = intent.getData();
        if (uri != null) {
            MLinkAPIFactory.createAPI(this).router(uri);
        }else {
            MLinkAPIFactory.createAPI(this).checkYYB();
        }
    }

    private void scheduleHome() {
        handler.sendEmptyMessageDelayed(0, splashDelay);
    }



    private void jumpToTarget(HotPointBean bean){
        LogUtils.e(TAG, "***********mw jumpToTarget bean = " + bean.toString());
        if (!TextUtils.isEmpty(bean.link_type)) {
            // Only link type "3" is acted on: its href is saved as the invite code before the main
            // page opens.
            if (bean.link_type.equals("3")) {
                PrefsUtils.putString("inviteCode",bean.href);
            }
        }
        jumpActivity(MainPageActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TASK, false);
        finish();
    }

    /**
     * Not called in this class; it performs the same main-page jump as jumpToTarget, without the
     * invite-code step.
     */
    final void goHomeActivity() {
        LogUtils.e(TAG, "***********mw goHomeActivity");
        jumpActivity(MainPageActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TASK, false);
        finish();
    }



    @Override
    public void onBackPressed() {
    }


    /**
     * Created without a Looper argument, so it delivers messages on the thread that runs
     * startNavigation.
     */
    @SuppressLint("HandlerLeak")
    class MessageHandler extends Handler {
        final SplashActivity activity = SplashActivity.this;
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HotPointBean mwBean;
            if (msg.what == 0) {
                LogUtils.e(TAG,"***********mw msg.what == 0");
                mwBean = (HotPointBean) msg.obj;
                //检测是否安装应用宝
                MLinkAPIFactory.createAPI(SplashActivity.this).checkYYB(SplashActivity.this, new YybInstallCallback(this));
            }
            // No code in this class sends what 1; a sender must put a HotPointBean in obj.
            if (msg.what == 1) {
                LogUtils.e(TAG,"***********mw msg.what == 1");
                mwBean = (HotPointBean) msg.obj;
                jumpToTarget(mwBean);
            }
            if (msg.what == 2) {
                LogUtils.e(TAG,"***********mw msg.what == 2");
                MLinkAPIFactory.createAPI(SplashActivity.this).router(getIntent().getData());
                finish();
            }

        }
    }

}
