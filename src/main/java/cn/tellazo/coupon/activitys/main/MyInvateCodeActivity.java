/*
 * Shows the signed-in user's invite code: a QR image loaded from a URL built from the user's
 * token, the code text, and a background picture taken from the app config. Tapping the title
 * bar's right text opens a share panel (shareFrame). Each panel button hides the panel, then
 * requests storage permission to save the code image. For WeChat or QQ it also requests permission
 * again and hands sharing to SharePermissionCallback with the chosen platform. onActivityResult
 * forwards every result to UMShareAPI so the share flow can complete.
 */
package cn.tellazo.coupon.activitys.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.AppConfigBean;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.fpr.R;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class MyInvateCodeActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.shareFrame)
    RelativeLayout shareFrame;
    @BindView(R.id.tv_titleBarText)
    TextView titleBarText;
    @BindView(R.id.titleBarFrame)
    LinearLayout titleBarFrame;
    @BindView(R.id.titleBarRightText)
    TextView titleBarRightText;
    @BindView(R.id.myCodeImg)
    ImageView myCodeImg;
    @BindView(R.id.myCode)
    TextView myCode;
    @BindView(R.id.code)
    LinearLayout codeFrame;
    @BindView(R.id.bgPic)
    ImageView bgPic;
    @BindView(R.id.myCodePicFrame)
    RelativeLayout myCodePicFrame;
    @BindView(R.id.saveCode)
    TextView saveCode;

    String codePicPath;

    /**
     * Read once in onCreate from the launching intent. It stays true unless the intent sets
     * "showSavePicBtn" to false.
     */
    private boolean showSavePicBtn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invate_code);
        ButterKnife.bind(this);

        showSavePicBtn = getIntent().getBooleanExtra("showSavePicBtn", true);

        // GONE rather than INVISIBLE, so the save button takes no layout space when it is hidden.
        saveCode.setVisibility(showSavePicBtn ? View.VISIBLE : View.GONE);

        setStatusBarColor(this, android.R.color.white);
        titleBarFrame.setBackgroundResource(android.R.color.white);
        setAndroidNativeLightStatusBar(this, true);
        titleBarText.setText("邀请码");
        titleBarRightText.setVisibility(View.VISIBLE);
        titleBarRightText.setText("分享海报");
        titleBarRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        titleBarRightText.setTextColor(getResources().getColor(R.color.color404042));

        ImageLoader imageLoader = new ImageLoader();
        UserInfoBean userInfoBean = WellCouponApplication.getUserInfo();
        // The QR image and code text are set only when a user exists with a non-empty token.
        // Otherwise both views keep their layout defaults.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.token)){
            LogUtils.e("aaa", "code url = " + AppConfig.userQrUrl + "?token=" + userInfoBean.token);
            // The token is appended as a raw query string. For token "abc" the image loads from
            // AppConfig.userQrUrl + "?token=abc".
            imageLoader.loadImage(myCodeImg, AppConfig.userQrUrl + "?token=" + userInfoBean.token);
            myCode.setText("邀请码："+userInfoBean.iv_code);
        }
        AppConfigBean appConfigBean = WellCouponApplication.appConfig;
        // The background is replaced only when the config is loaded and my_ivcode_bg is non-empty.
        if (appConfigBean != null && !TextUtils.isEmpty(appConfigBean.my_ivcode_bg)){
            imageLoader.loadImage(bgPic, appConfigBean.my_ivcode_bg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the third-party app's result forwarded here; without this line its share
        // listener would not receive the outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One handler serves all seven ids. The binding class attaches a listener that routes each of
     * these views here.
     */
    @OnClick({R.id.cancel, R.id.iv_back, R.id.qq, R.id.saveCode, R.id.savePhoto, R.id.titleBarRightText, R.id.wechat})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titleBarRightText:
                // Only shows the panel. The cancel, wechat, qq and savePhoto cases each hide it
                // again.
                shareFrame.setVisibility(View.VISIBLE);
                break;
            case R.id.saveCode:
                saveCodeImage();
                show("已下载并保留在本地相册");
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.cancel:
                shareFrame.setVisibility(View.GONE);
                break;
            case R.id.wechat:
                shareFrame.setVisibility(View.GONE);
                // The image save is requested before the share, so both permission requests are
                // issued in this order.
                saveCodeImage();
                shareToPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.qq:
                shareFrame.setVisibility(View.GONE);
                saveCodeImage();
                shareToPlatform(SHARE_MEDIA.QQ);
                break;
            case R.id.savePhoto:
                shareFrame.setVisibility(View.GONE);
                saveCodeImage();
                show("已下载并保留在本地相册");
                break;
            default:
                break;
        }
    }

    /**
     * Built at field initialization with a reference to this activity.
     */
    UMShareListener shareListener = new MyInvateCodeShareListener(this);

    private void shareToPlatform(SHARE_MEDIA shareMedia) {
        // A permission request is made only when the target app is installed. Otherwise a toast is
        // shown and nothing is shared. Request code 2001 keeps this request apart from the 202
        // used by saveCodeImage.
        if (UMShareAPI.get(this).isInstall(this, shareMedia)) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001,
                    "第三方登录需要以下权限", new SharePermissionCallback(this, shareMedia));
        } else {
            ToastUtils.showToast("请先安装相应的应用");
        }
    }

    private void saveCodeImage() {
        // The outcome goes to SaveCodePermissionCallback under request code 202. This method
        // itself writes no file.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                202,
                "需要保存图片在设备，请授予权限。",
                new SaveCodePermissionCallback(this));
    }

}
