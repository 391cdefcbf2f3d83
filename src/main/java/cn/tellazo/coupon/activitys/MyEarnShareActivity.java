/*
 * Shows the user's invite page: invite code, a server-side QR image for the user's token, and a
 * pager of poster fragments, one per image URL in invite info fetched from the share endpoint. The
 * share button opens a shareFrame overlay showing the poster at currentPage. Platform buttons
 * issue a storage permission request and then a share permission request whose callback carries
 * the platform, and hide the overlay; the save button only requests storage permission and shows a
 * message. Back closes the overlay before leaving the page.
 */
package cn.tellazo.coupon.activitys;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.adapter.BaseFragmentAdapterForMyInviteCodPic;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.fragment.MyEareSharePicFragment;
import cn.tellazo.coupon.model.MyInviteCodeBean;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.view.BaseViewPager;
import com.norvelix.android.base.widget.RoundLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

public class MyEarnShareActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.shareBtn)
    TextView shareBtn;
    @BindView(R.id.picFrame)
    RoundLayout picFrame;
    @BindView(R.id.shareFrame)
    ScrollView shareFrame;
    @BindView(R.id.viewPager)
    BaseViewPager viewPager;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.inviteCode)
    TextView inviteCode;
    @BindView(R.id.codePic)
    ImageView codePic;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.pic)
    ImageView pic;

    /**
     * Index into inviteInfo.imgs of the poster shown in the overlay; starts at 0.
     */
    int currentPage = 0;
    /**
     * Null until the invite request stores a result; the share button does nothing while it is
     * null or has no images.
     */
    MyInviteCodeBean inviteInfo;
    String inviteText;
    private ImageLoader imageLoader;
    private ArrayList<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    private BaseFragmentAdapterForMyInviteCodPic pagerAdapter;
    /**
     * Set only when a user is logged in; it is appended to every QR URL built here.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_earn_share);
        ButterKnife.bind(this);
        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, android.R.color.transparent);

        picFrame.setRadius(30);
        imageLoader = new ImageLoader();
        UserInfoBean user = WellCouponApplication.getUserInfo();
        // With no user, the invite code, token and QR image stay unset until invite info arrives.
        if (user != null) {
            inviteCode.setText("邀请码 " + user.iv_code);
            token = user.token;
            imageLoader.loadImage(codePic, AppConfig.baseUrl + "/api/user/user_qr.html?token=" + token);
        }

        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        // Keeps two pages on each side alive and separates pages by 10 dp converted to pixels.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setScrollable(true);
        viewPager.setPageMargin(DisplayUtils.dp2px(this, 10));
        // The adapter shares the fragments list, so later additions become visible only after
        // notifyDataSetChanged.
        pagerAdapter = new BaseFragmentAdapterForMyInviteCodPic(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new MyEarnSharePageChangeListener(this));

        loadInviteInfo();
    }

    private void loadInviteInfo() {
        HttpUtils.postDefault(this, AppConfig.shareUrl, new MyEarnShareInviteCodeCallback(this, this), null);
    }

    @OnClick({R.id.iv_back, R.id.shareBtn, R.id.qqBtn, R.id.qqZoneBtn, R.id.wechatBtn, R.id.wechatCircleBtn, R.id.savePicBtn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.shareBtn:
                if (inviteInfo == null || inviteInfo.imgs == null || inviteInfo.imgs.isEmpty()) break;
                shareFrame.setVisibility(View.VISIBLE);
                // currentPage must be a valid index into imgs.
                imageLoader.loadImage(pic, inviteInfo.imgs.get(currentPage));
                break;

            case R.id.qqBtn:
                // The storage request (code 202) and the share request (code 2001) are issued back
                // to back, and the overlay is hidden without waiting for either result.
                requestStoragePermission();
                shareWithPermission(SHARE_MEDIA.QQ);
                shareFrame.setVisibility(View.GONE);
                break;

            case R.id.qqZoneBtn:
                requestStoragePermission();
                shareWithPermission(SHARE_MEDIA.QZONE);
                shareFrame.setVisibility(View.GONE);
                break;

            case R.id.wechatBtn:
                requestStoragePermission();
                shareWithPermission(SHARE_MEDIA.WEIXIN);
                shareFrame.setVisibility(View.GONE);
                break;

            case R.id.wechatCircleBtn:
                requestStoragePermission();
                shareWithPermission(SHARE_MEDIA.WEIXIN_CIRCLE);
                shareFrame.setVisibility(View.GONE);
                break;

            case R.id.savePicBtn:
                requestStoragePermission();
                // The saved message is shown right after the permission request is issued, without
                // waiting for its result.
                show("已下载并保留在本地相册");
                shareFrame.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fragments are appended rather than replaced, so each call adds another set of pages; every
     * page gets the same QR URL, invite code, money and text alongside its own image URL.
     */
    final void showInviteInfo() {
        if (inviteInfo != null) {
            inviteCode.setText("邀请码 " + inviteInfo.iv_code);
            if (inviteInfo.imgs != null)
                for (String item : inviteInfo.imgs)
                    fragments.add(MyEareSharePicFragment.newInstance(item, AppConfig.baseUrl + "/api/user/user_qr.html?token=" + token, inviteInfo.iv_code, inviteInfo.all_money, inviteInfo.valuation_money_txt));
            pagerAdapter.notifyDataSetChanged();
            money.setText(inviteInfo.all_money);
            text.setText(inviteInfo.valuation_money_txt);
        }
    }

    @Override
    public void onBackPressed() {
        if (shareFrame.getVisibility() == View.VISIBLE) shareFrame.setVisibility(View.GONE);
        else super.onBackPressed();
    }

    private void requestStoragePermission() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 202
                , "需要保存图片在设备，请授予权限。", new MyEarnSaveImagePermissionCallback(this));
    }

    private void shareWithPermission(SHARE_MEDIA shareMedia) {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001, "第三方登录需要以下权限", new MyEarnSharePermissionCallback(this, shareMedia));
    }

    UMShareListener shareListener  = new MyEarnShareListener(this);
}
