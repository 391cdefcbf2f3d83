/*
 * Shares or saves the pictures handed in through the picUrls extra. onCreate previews the first
 * picture. Each button records the chosen platform in shareMedia, or null to only save, and then
 * asks for storage permission. processPictures walks index through picUrls, and the
 * JustPicsImageSaveCallback it hands to the image loader carries the loop on. After the last
 * picture, either a second permission request leads to the share or a message reports the result.
 * picUrls, shareUrls, index and shareMedia are the state these callbacks share with the activity.
 */
package cn.tellazo.coupon.activitys;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.fpr.R;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

/**
 * Shares a post's pictures only (extra picUrls): each picture is saved to the album in turn, then
 * all go to WeChat or Moments, or the first one to QQ or QZone.
 */
public class CreateShareJustPicsActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.shareGoodsPic)
    ImageView shareGoodsPic;

    /**
     * Set in onCreate from the extra; past that point it is known to be non-empty.
     */
    private ArrayList<String> picUrls;
    /**
     * processPictures reads it only after index passes the end of picUrls, and treats an empty
     * list as no picture saved.
     */
    ArrayList<String> shareUrls;
    /**
     * Position in picUrls of the next picture to load; starts at 0 and is compared with
     * picUrls.size() to end the loop.
     */
    int index;
    /**
     * null means "save only": no platform share follows the saving.
     */
    private SHARE_MEDIA shareMedia;
    private ImageLoader imageLoader = new ImageLoader();
    UMShareListener shareListener = new JustPicsShareListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_share_just_pics);
        ButterKnife.bind(this);

        picUrls = getIntent().getStringArrayListExtra("picUrls");
        if (picUrls == null || picUrls.isEmpty()) {
            show("没有可分享的图片");
            // With nothing to share the screen closes; the return keeps picUrls.get(0) below from
            // running on a missing list.
            onBackPressed();
            return;
        }
        imageLoader.loadImage(shareGoodsPic, picUrls.get(0));
    }

    @OnClick({R.id.cancelBtn, R.id.savePicBtn, R.id.wechatBtn, R.id.wechatCircleBtn, R.id.qqBtn, R.id.qqZoneBtn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                onBackPressed();
                // Return, not break: cancelling must not reach the permission request after the
                // switch.
                return;
            case R.id.savePicBtn:
                // null selects save-only, which processPictures turns into a confirmation message
                // instead of a share.
                shareMedia = null;
                break;
            case R.id.wechatBtn:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.wechatCircleBtn:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.qqBtn:
                shareMedia = SHARE_MEDIA.QQ;
                break;
            case R.id.qqZoneBtn:
                shareMedia = SHARE_MEDIA.QZONE;
                break;
        }
        // Every choice but cancel goes through this request (code 202); what follows the grant is
        // up to JustPicsPermissionCallback.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 202, "需要保存图片在设备，请授予权限。", new JustPicsPermissionCallback(this));
    }

    /**
     * One step of a loop: loads the picture at index into shareGoodsPic, whose callback saves it
     * and comes back here with the next index; after the last one the share starts.
     */
    final void processPictures() {
        // With three URLs the loader runs for index 0, 1 and 2; at index 3 the checks below decide
        // how the run ends.
        if (index < picUrls.size()) {
            imageLoader.displayWithCallback(shareGoodsPic, picUrls.get(index), new JustPicsImageSaveCallback(this));
        } else if (shareUrls.isEmpty()) {
            show("图片保存失败");
        } else if (shareMedia != null) {
            // The share waits on a second request (code 2001) whose callback holds the media value
            // taken now, so a later button press cannot change it.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001, "第三方登录需要以下权限", new JustPicsSharePermissionCallback(this, shareMedia));
        } else {
            // Reached only when pictures were saved and no platform was chosen.
            show("已下载并保留在本地相册");
        }
    }
}
