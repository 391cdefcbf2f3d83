/*
 * Shares local images to the WeChat app by building an explicit Intent to WeChat's own share
 * activities instead of going through the Umeng share SDK flow. The Umeng API is used only to
 * check that WeChat is installed. WeChat's installed version code, read through getAppVersionCode,
 * decides between the single-image and multi-image intent forms for timeline posts. Only existing
 * ".png" files are attached.
 */
package cn.tellazo.coupon.base.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.tellazo.coupon.base.activity.BaseAppCompatActivity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;

/**
 *分享组件
 */

public class ShareUtils {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final int WX_TIMELINE_MIN_VERSION = 1380;

    /**
     * Returns 0 when the package is missing or the lookup fails, so an absent app compares as
     * older than any threshold.
     */
    public static int getAppVersionCode(Context context, String appPackageName){
        int versionCode = 0;
        try{
            versionCode = context.getPackageManager().getPackageInfo(appPackageName, 0).versionCode;
        }catch (Exception e){
            e.printStackTrace();
        }
        return versionCode;
    }

    public static void shareImagesToWeixin(BaseAppCompatActivity ac, SHARE_MEDIA type, String content, ArrayList<String> images) {
        UMShareAPI api =UMShareAPI.get(ac);
        // Without WeChat installed, nothing is built and a toast is shown instead.
        if (api.isInstall(ac, SHARE_MEDIA.WEIXIN)) {
            Intent wechat = new Intent();
            if (type == SHARE_MEDIA.WEIXIN) {
                wechat.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI"));
                wechat.setAction(Intent.ACTION_SEND_MULTIPLE);
            } else if (type == SHARE_MEDIA.WEIXIN_CIRCLE) {
                wechat.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                // Below WX_TIMELINE_MIN_VERSION the timeline screen takes the multi-image action;
                // at or above it, a single image is sent.
                if (getAppVersionCode(ac, WECHAT_PACKAGE) < WX_TIMELINE_MIN_VERSION) {
                    wechat.setAction(Intent.ACTION_SEND_MULTIPLE);
                } else {
                    wechat.setAction(Intent.ACTION_SEND);
                }
            }

            wechat.setType("image/*");
            wechat.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // The null check comes after the intent is set up but before anything is started, so a
            // null list only shows a toast.
            if (null == images) {
                ToastUtils.showToast("获取图片失败");
                return;
            }

            ArrayList<Uri> uris = new ArrayList<Uri>();
            for (String imgPath : images) {
                File imgFile = new File(imgPath);

                // Files that are missing, are directories, or lack a ".png" suffix are skipped
                // silently. The suffix check is case-sensitive, so ".PNG" is skipped too.
                if (null == imgFile || !imgFile.isFile() || !imgFile.exists() || !imgFile.getAbsolutePath().endsWith(".png")) {
                    continue;
                }
                final Uri imgUri = Uri.fromFile(imgFile);
                if (null != imgUri) {
                    uris.add(imgUri);
                }
            }

            // For chats, the whole Uri list goes in as one EXTRA_STREAM extra.
            if (type == SHARE_MEDIA.WEIXIN) {
                wechat.putExtra(Intent.EXTRA_STREAM, uris);
            } else if (type == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (!TextUtils.isEmpty(content)) {
                    wechat.putExtra("Kdescription", content);
                }
                // The same version test as above keeps the extra's shape matched to the chosen
                // action: a list for SEND_MULTIPLE, one Uri for SEND.
                if (getAppVersionCode(ac, WECHAT_PACKAGE) < WX_TIMELINE_MIN_VERSION) {
                    wechat.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                } else {
                    Parcelable uri = uris.get(0);
                    wechat.putExtra(Intent.EXTRA_STREAM, uri);
                }
            }

            ac.startActivity(wechat);
        } else {
            ToastUtils.showToast("您需要安装微信客户端");
        }
    }
}
