/*
 * Runs the share-earnings screen: it loads share details from incomeShareUrl through
 * ShareEarningDetailCallback and shows a share panel that the right-hand title text opens. Cancel
 * and every share or save choice hide the panel. WeChat and QQ first ask to save the picture and
 * then ask to share it, and each step waits for its own storage-permission request; the save-photo
 * choice saves through the same callback class and then shows a toast.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.fpr.R;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareEarningActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.titleBarRightText)
    TextView titleBarRightText;
    @BindView(R.id.myCodePicFrame)
    RelativeLayout myCodePicFrame;
    @BindView(R.id.headPic)
    ImageView headPic;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.earnMoney)
    TextView earnMoney;
    @BindView(R.id.willEarn)
    TextView willEarn;
    @BindView(R.id.code)
    ImageView code;
    @BindView(R.id.codeTxt)
    TextView codeTxt;
    @BindView(R.id.shareFrame)
    RelativeLayout shareFrame;
    /**
     * Read once in onCreate and never refreshed while the screen stays open.
     */
    UserInfoBean userInfo;
    ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_earning);
        ButterKnife.bind(this);
        title.setText("分享收益");
        titleBarRightText.setText("分享海报");
        titleBarRightText.setTextColor(getResources().getColor(R.color.color404042));
        titleBarRightText.setVisibility(View.VISIBLE);
        imageLoader = new ImageLoader();
        userInfo = WellCouponApplication.getUserInfo();
        loadShareInfo();
    }

    @OnClick({R.id.iv_back, R.id.titleBarRightText, R.id.cancel, R.id.wechat, R.id.qq, R.id.savePhoto})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.titleBarRightText:
                shareFrame.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel:
                shareFrame.setVisibility(View.GONE);
                break;
            case R.id.wechat:
                shareFrame.setVisibility(View.GONE);
                // The save request goes out before the share request, under codes 202 and 2001,
                // each with its own callback.
                savePicture();
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.qq:
                shareFrame.setVisibility(View.GONE);
                savePicture();
                shareTo(SHARE_MEDIA.QQ);
                break;
            case R.id.savePhoto:
                shareFrame.setVisibility(View.GONE);
                // The toast follows the save, which runs only after permission is granted.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 202,
                        "需要保存图片在设备，请授予权限。", code -> {
                            // Calls the save callback directly with the granted code so that the
                            // toast can follow in the same callback, unlike savePicture, which
                            // gives the callback to the permission request.
                            new ShareEarningSaveImageCallback(this).hasGotPermissions(code);
                            show("已下载并保留在本地相册");
                        });
                break;
            default:
                break;
        }
    }

    private void loadShareInfo() {
        HttpUtils.postDefault(this, AppConfig.incomeShareUrl, new ShareEarningDetailCallback(this,this), null);
    }

    private void shareTo(SHARE_MEDIA media) {
        // The callback keeps the chosen platform, so one permission flow serves both WeChat and
        // QQ.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001, "第三方登录需要以下权限", new ShareEarningImageShareCallback(this, media));
    }

    private void savePicture() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 202,
                "需要保存图片在设备，请授予权限。", new ShareEarningSaveImageCallback(this));
    }

    String shareUrl;
    /**
     * Created when the object is built, before onCreate, so it exists for this activity's whole
     * life.
     */
    UMShareListener shareListener = new ShareEarningShareListener(this);
}
