/*
 * onCreate builds an empty fragment pager and posts the invite request, handing
 * MyInviteCodeInviteCallback this activity twice. showInviteData later fills the pager from
 * inviteCodeBean, and until that bean exists every button except back is ignored. Sharing is a
 * two-step path: shareBtn opens shareFrame showing the current poster, then a platform button
 * calls shareTo. shareTo requests storage permission twice, under code 202 to save the poster and
 * code 2001 to share it.
 */
package cn.tellazo.coupon.activitys;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.adapter.BaseFragmentAdapterForMyInviteCodPic;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.fragment.MyInviteCodePicFragment;
import cn.tellazo.coupon.model.MyInviteCodeBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.view.BaseViewPager;
import com.norvelix.android.base.widget.RoundLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

/**
 * Invite posters: a pager of posters with the user's QR and invite code; the shown poster is
 * saved as a picture and shared.
 */
public class MyInviteCodeActivity extends NetBaseAppCompatActivity {

    /**
     * All these views are assigned by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.viewPager)
    BaseViewPager viewPager;
    @BindView(R.id.shareFrame)
    ScrollView shareFrame;
    @BindView(R.id.picFrame)
    RoundLayout picFrame;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.codePic)
    ImageView codePic;
    @BindView(R.id.inviteCode)
    TextView inviteCode;
    @BindView(R.id.savePicBtn)
    TextView savePicBtn;

    /**
     * Null until the invite response is stored. While it is null, click() ignores everything but
     * back and showInviteData does nothing.
     */
    MyInviteCodeBean inviteCodeBean;
    /**
     * Path of the last saved poster picture, which the share reads.
     */
    String inviteUrl;
    private ImageLoader imageLoader;
    /**
     * showInviteData appends to this list and then calls notifyDataSetChanged on the adapter built
     * over it.
     */
    private ArrayList<BaseFragment> fragments;
    private BaseFragmentAdapterForMyInviteCodPic pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite_code);
        ButterKnife.bind(this);

        // The extra defaults to true, so the save button is hidden only when a caller passes false
        // explicitly.
        savePicBtn.setVisibility(getIntent().getBooleanExtra("showSavePicBtn", true) ? View.VISIBLE : View.GONE);
        imageLoader = new ImageLoader();
        fragments = new ArrayList<>();
        // Keeps up to two pages on each side of the current one alive while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setScrollable(true);
        // The gap between pages is 10 dp, converted to pixels for this screen.
        viewPager.setPageMargin(DisplayUtils.dp2px(this, 10));
        pagerAdapter = new BaseFragmentAdapterForMyInviteCodPic(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // Sent without parameters; the callback gets this activity both as its owner and as its
        // dialog view.
        HttpUtils.postDefault(this, AppConfig.shareUrl, new MyInviteCodeInviteCallback(this, this), null);
    }

    /**
     * Each call appends one page per image and never removes the existing pages. An image list of
     * 3 therefore adds 3 pages to whatever the pager already holds.
     */
    final void showInviteData() {
        if (inviteCodeBean != null && inviteCodeBean.imgs != null) {
            // One poster per background, each with the same QR and invite code.
            for (String img : inviteCodeBean.imgs)
                fragments.add(MyInviteCodePicFragment.newInstance(img, inviteCodeBean.iv_code_img, inviteCodeBean.iv_code));
            pagerAdapter.notifyDataSetChanged();
            // The prefix label and the code are shown together in a single text view.
            inviteCode.setText("邀请码 " + inviteCodeBean.iv_code);
            imageLoader.loadImage(codePic, inviteCodeBean.iv_code_img);
        }
    }

    @OnClick({R.id.iv_back, R.id.shareBtn, R.id.copyBtn, R.id.cancelBtn, R.id.wechatBtn, R.id.wechatCircleBtn, R.id.qqBtn, R.id.qqZoneBtn, R.id.savePicBtn})
    public void click(View view) {
        // Only back works before the invite response arrives; without this check the cases below
        // would dereference a null bean.
        if (view.getId() != R.id.iv_back && inviteCodeBean == null) return;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.shareBtn:
                // Stops imgs.get from failing when no posters were returned.
                if (inviteCodeBean.imgs == null || inviteCodeBean.imgs.isEmpty()) break;
                // The poster in view is drawn into the frame that is saved and shared.
                shareFrame.setVisibility(View.VISIBLE);
                // Pages were added in imgs order, so the pager index is also the image index: with
                // the second page shown, getCurrentItem is 1 and imgs.get(1) is loaded into pic.
                imageLoader.loadImage(pic, inviteCodeBean.imgs.get(viewPager.getCurrentItem()));
                break;
            case R.id.copyBtn:
                // The copied text is the label, the code, a space and share_url, in that order.
                ClipboardUtils.copyText(this, "邀请码 " + inviteCodeBean.iv_code + " " + inviteCodeBean.share_url);
                show("复制成功");
                break;
            case R.id.cancelBtn:
                shareFrame.setVisibility(View.GONE);
                break;
            case R.id.wechatBtn:
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.wechatCircleBtn:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qqBtn:
                shareTo(SHARE_MEDIA.QQ);
                break;
            case R.id.qqZoneBtn:
                shareTo(SHARE_MEDIA.QZONE);
                break;
            case R.id.savePicBtn:
                // The toast and the panel closing happen right after the permission request is
                // made, not after the save completes.
                savePicture();
                show("已下载并保留在本地相册");
                shareFrame.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An open share panel is closed first.
        if (shareFrame.getVisibility() == View.VISIBLE) shareFrame.setVisibility(View.GONE);
        else super.onBackPressed();
    }

    /**
     * The poster is saved first, so inviteUrl names a fresh file when the share reads it.
     */
    private void shareTo(SHARE_MEDIA shareMedia) {
        savePicture();
        // Request code 2001; the callback keeps the chosen platform for when permission is
        // granted.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001, "第三方登录需要以下权限", new MyInviteCodeSharePermissionCallback(this, shareMedia));
        shareFrame.setVisibility(View.GONE);
    }

    private void savePicture() {
        // Request code 202; the granted callback receives only this activity.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 202, "需要保存图片在设备，请授予权限。", new MyInviteCodeSaveImagePermissionCallback(this));
    }

    /**
     * Created when the instance is constructed, before onCreate. The same listener object serves
     * every share.
     */
    UMShareListener shareListener = new MyInviteCodeShareListener(this);
}
