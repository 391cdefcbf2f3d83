/*
 * Runs the settings screen: it shows the app version and the cached user's head picture, QQ and
 * WeChat values, sends a user-info request on every resume, and routes taps to other screens, a
 * logout request or an external download link. A head-picture change runs as a chain: a tap asks
 * for camera permission, the chosen photo is clipped under request code 2555, a successful clip
 * requests a Qiniu upload token, and the upload's success posts the new picture URL. uploadHeadPic
 * reads uploadManager, which only showUploadProgress creates, and qiniuToken, which this class
 * never assigns, so both must be in place before it runs.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.WebViewActivity;
import cn.tellazo.coupon.activitys.login.PhoneCheckActivity;
import cn.tellazo.coupon.base.activity.PhotoCaptureActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.base.util.ImageUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.AppConfigBean;
import cn.tellazo.coupon.model.QiNiuTokenBean;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.CircleImageView;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.HashMap;
import java.util.Random;

public class SettingActivity extends PhotoCaptureActivity {
    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.titleBarLine)
    TextView line;
    @BindView(R.id.headPic)
    CircleImageView headPic;
    @BindView(R.id.currentVersion)
    TextView currentVersion;
    @BindView(R.id.qqNum)
    TextView qqnum;
    @BindView(R.id.wxNum)
    TextView wxNum;

    ImageLoader headImageLoader;
    /**
     * Read by uploadHeadPic for the upload token and by updateHeadImg for the domain; nothing in
     * this class sets it, so it must be assigned from outside before the upload starts.
     */
    QiNiuTokenBean qiniuToken;
    private ProgressDialog progressDialog;
    /**
     * Key the storage service reports on a successful upload; updateHeadImg joins it to the
     * token's domain to form the picture URL.
     */
    private String uploadedKey;
    /**
     * Null until showUploadProgress runs, and while null uploadHeadPic does nothing at all.
     */
    private UploadManager uploadManager;
    AppConfigBean appConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setAndroidNativeLightStatusBar(this,true);
        setStatusBarColor(this,android.R.color.transparent);
        title.setText("设置");
        line.setVisibility(View.GONE);
        // The local version name is shown first and is replaced only when the config value is
        // non-empty; the config branch adds no "V", so a local "1.2.0" shows "最新版本V1.2.0" while a
        // config "V1.3" shows "最新版本V1.3".
        currentVersion.setText("最新版本V" + ClipboardUtils.getVersionName(this));
        appConfig = WellCouponApplication.appConfig;
        if(!TextUtils.isEmpty(appConfig.app_android_version)){
            currentVersion.setText("最新版本" + appConfig.app_android_version);
        }
        loadUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the request is
        // sent each time the screen returns to the foreground; the reply is handled by
        // SettingUserInfoCallback.
        HttpUtils.postDefault(this, AppConfig.myUrl, new SettingUserInfoCallback(this), null);
    }

    /**
     * Fills the views from the application's cached user info; a null record leaves every view as
     * the layout set it, and an empty QQ or WeChat value keeps whatever text is already there.
     */
    final void loadUserInfo() {
        UserInfoBean info = WellCouponApplication.getUserInfo();
        if (info != null) {
            headImageLoader = new ImageLoader();
            headImageLoader.loadImage(headPic, info.headimg);
            if (!TextUtils.isEmpty(info.qq)) {
                qqnum.setText(info.qq);
            }
            if (!TextUtils.isEmpty(info.wx)) {
                wxNum.setText(info.wx);
            }
        }
    }


    /**
     * One handler for all nine tappable views; the WeChat and QQ entries open the same
     * SetInfoActivity and differ only in the title they pass.
     */
    @OnClick({R.id.wechat, R.id.feedback, R.id.qq, R.id.saftySetting, R.id.logout, R.id.iv_back, R.id.headPic, R.id.aboutUs, R.id.checkVersion})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.headPic:
                requestCameraPermission();
                break;
            case R.id.saftySetting:
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isSettingWithdrawPwd", true);
                bundle1.putString("phone", WellCouponApplication.getUserPhone());
                // The flag and the stored phone number tell PhoneCheckActivity that it was opened
                // from the security setting.
                jumpActivity(PhoneCheckActivity.class, bundle1, true);
                break;
            case R.id.logout:
                // Logout here only sends the request; anything that happens after it is left to
                // SettingLogoutRequestCallback.
                HttpUtils.postDefault(this, AppConfig.logoutUrl, new SettingLogoutRequestCallback(this, this), null);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.wechat:
                Bundle bundle = new Bundle();
                bundle.putString("title", "微信号");
                jumpActivity(SetInfoActivity.class, bundle, true);
                break;
            case R.id.qq:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "QQ号");
                jumpActivity(SetInfoActivity.class, bundle2, true);
                break;
            case R.id.feedback:
                // FeedBackActivity opens only from the permission callback, so denying storage
                // access keeps the user on this screen.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001, "粉惠需要访问存储设备的权限，请授予", result -> {
                    jumpActivity(FeedBackActivity.class, true);
                });
                break;
            case R.id.aboutUs:
                Bundle bundle0 = new Bundle();
                bundle0.putString("title", "关于我们");
                // "type=gywm" is appended directly with no separator, so richIndexUrl must already
                // end ready for a query parameter.
                bundle0.putString("url", AppConfig.richIndexUrl + "type=gywm");
                jumpActivity(WebViewActivity.class, bundle0, false);
                break;
            case R.id.checkVersion:
                // An empty download URL makes this tap do nothing; otherwise the URL is handed to
                // any app that can VIEW it.
                if (!TextUtils.isEmpty(appConfig.tbk_app_android_donwload_url)) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(appConfig.tbk_app_android_donwload_url);
                    intent.setData(content_url);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onTextSelected(String filePath) {
        LogUtils.e(TAG2, "photoFilePath = " + filePath);
        // The clip result comes back to onActivityResult under request code 2555.
        ImageUtils.clipImage(this, filePath, 100, 2555);
    }

    @Override
    protected void onPhotoUriReceived(Uri uri) {
        // A URI from the picker takes the same clip path as a file path, passed as its string with
        // the extra true flag.
        ImageUtils.clipImage(this, uri.toString(), 100, 2555, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2555 is the request code of the head picture clip
        if (resultCode == RESULT_OK && requestCode == 2555) {
            // A clip that is cancelled or not RESULT_OK never reaches this point, so it fails
            // silently; only a completed clip that reports false shows the error toast.
            boolean result = data.getBooleanExtra("result", false);
            if (result) {
                requestQiniuToken();
            } else {
                Toast.makeText(this, "剪切图片出错!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Prepares the upload: a manager with a 60 response timeout and a horizontal progress dialog
     * running from 0 to 100. It must run before uploadHeadPic, which also dismisses this dialog.
     */
    final void showUploadProgress() {
        Configuration config = new Configuration.Builder()
                .responseTimeout(60)
                .build();
        uploadManager = new UploadManager(config);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("上传图片");
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();
    }

    private void requestQiniuToken() {
        HttpUtils.postDefault(this, AppConfig.qiniuTokenUrl, new SettingQiniuTokenCallback(this), null);
    }

    final void uploadHeadPic() {
        if (uploadManager != null) {
            // A key such as "head_pic_<millis>_<n>" with n in 0..99998 makes a clash unlikely even
            // when two uploads fall in the same millisecond.
            String key = "head_pic_" + String.valueOf(System.currentTimeMillis()) + "_" + String.valueOf(new Random().nextInt(99999));
            // Uploads whatever file currently sits at AppConfig.tempImagePath.
            uploadManager.put(new File(AppConfig.tempImagePath), key, qiniuToken.token,
                    (savedKey, info, res) -> {
                        // Success and failure both dismiss the dialog; only success stores the key
                        // and goes on to save the new picture URL.
                        if (info.isOK()) {
                            LogUtils.e("qiniu", "Upload Success");
                            uploadedKey = savedKey;
                            updateHeadImg();
                            progressDialog.dismiss();
                        } else {
                            LogUtils.e("qiniu", "Upload Fail info=" + String.valueOf(info) + " res = " + String.valueOf(res));
                            show("上传图片失败");
                            progressDialog.dismiss();
                        }
                        LogUtils.e("qiniu", savedKey + ",\r\n " + String.valueOf(info) + ",\r\n " + String.valueOf(res));
                    }, new UploadOptions(null, null, false, (key1, percent) -> {
                progressDialog.setMax(100);
                // The library reports progress as a fraction, so 0.42 becomes 42 on the 0..100
                // dialog scale.
                progressDialog.setProgress((int) (percent * 100));
                progressDialog.setMessage("上传图片中");
                LogUtils.e("qiniu", "key = " + key1 + ",percent = " + percent);
            }, null));
        }
    }

    /**
     * With a domain D and a key K, the posted headimg value is "D/K"; with an empty key no request
     * is sent. The same URL also goes to SettingHeadPicCallback.
     */
    private void updateHeadImg() {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(uploadedKey)) {
            String headImgUrl = qiniuToken.qiniu_domain + "/" + uploadedKey;
            params.put("headimg", headImgUrl);
            HttpUtils.postDefault(this, AppConfig.userInfoSaveUrl, new SettingHeadPicCallback(this, this, headImgUrl), params);
        }
    }
}
