/*
 * Shows a share preview of one product passed in the intent extra "bean", with its images in a
 * banner, its name, coupon price, struck-through sale price and coupon text. On start it posts the
 * product's share URL, title and logo to AppConfig.goodsUrlConvertUrl. A later result with a
 * non-empty qcodeContent extra is drawn as a QR code, and the image at qcodeUrl is loaded instead
 * if encoding fails. The share panel can save sharePicFrame as a PNG and then hand that file to
 * the share SDK for a chosen platform. picPath carries the saved file's path from savePicture to
 * shareTo.
 */
package cn.tellazo.coupon.activitys;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.fpr.R;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsSharePicActivity extends NetBaseAppCompatActivity {

    /**
     * Product read from the launching intent in onCreate; every method below reads it only after
     * that null check has passed.
     */
    private GoodsBean goods;

    @ViewInject(R.id.titleBarFrame)
    private LinearLayout titleBarLayout;
    @ViewInject(R.id.topGap)
    private TextView topGapView;
    @ViewInject(R.id.tv_titleBarText)
    private TextView titleBarText;
    @ViewInject(R.id.backPic)
    private ImageView backImage;
    @ViewInject(R.id.titleBarLine)
    private TextView titleBarLine;
    @ViewInject(R.id.titleBarRightText)
    private TextView titleBarRightText;
    @ViewInject(R.id.xbanner)
    private XBanner banner;
    @ViewInject(R.id.name)
    private TextView nameText;
    @ViewInject(R.id.price)
    private TextView priceText;
    @ViewInject(R.id.oldPrice)
    private TextView oldPriceText;
    @ViewInject(R.id.codePic)
    ImageView codeImage;
    @ViewInject(R.id.couponPrice)
    private TextView couponPriceText;
    @ViewInject(R.id.shareFrame)
    private RelativeLayout shareFrame;

    @ViewInject(R.id.sharePicFrame)
    private LinearLayout sharePicFrame;

    /**
     * Path of the last PNG written by savePicture; shareTo builds the shared image from this path,
     * so a share relies on a save having set it.
     */
    private String picPath;

    ImageLoader imageLoader = new ImageLoader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_share_pic);

        // Fills the @ViewInject fields and binds the @OnClick handler, so it must run after
        // setContentView and before any view field is touched.
        ViewUtils.inject(this);

        goods = (GoodsBean) getIntent().getSerializableExtra("bean");
        // Without a product there is nothing to show or convert; the return stops onCreate before
        // showGoodsInfo and requestShareInfo read fields of goods.
        if (goods == null) {
            show("丢失商品信息");
            onBackPressed();
            return;
        }

        //沉浸式
        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, android.R.color.transparent);

        titleBarLayout.setBackgroundResource(R.drawable.left_right_gray_to_black_bg);
        titleBarLine.setVisibility(View.GONE);
        topGapView.setVisibility(View.VISIBLE);
        titleBarText.setText("分享预览");
        titleBarText.setTextColor(getResources().getColor(android.R.color.white));
        backImage.setImageResource(R.mipmap.ic_back_white);
        titleBarRightText.setText("分享");
        titleBarRightText.setTextColor(getResources().getColor(android.R.color.white));
        titleBarRightText.setVisibility(View.VISIBLE);

        oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        //展示商品大图
        showGoodsInfo();

        //换取RQ码
        requestShareInfo();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with request code 1098 is handled; every other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 1098) {
            String text = data.getStringExtra("qcodeContent");
            if (!TextUtils.isEmpty(text)) {
                //显示二维码
                try {
                    // The QR bitmap's side is 100 dp converted to pixels for this screen.
                    Bitmap cBitmap = EncodingHandler.createQRCode(text, DisplayUtils.dp2px(this, 100.0f));
                    codeImage.setImageBitmap(cBitmap);
                } catch (WriterException e1) {
                    e1.printStackTrace();
                    String url = data.getStringExtra("qcodeUrl");
                    if (!TextUtils.isEmpty(url)) {
                        //显示图片二维码
                        imageLoader.loadImage(codeImage, url);
                    }
                }
            }
        }
    }

    /**
     * 请求分享图片二维码链接等
     */
    private void requestShareInfo() {
        // All three values come from goods, which onCreate has already checked for null.
        HashMap<String, String> params = new HashMap<>();
        params.put("coupon_share_url", goods.coupon_share_url);
        params.put("goods_title", goods.goods_title);
        params.put("goods_logo", goods.goods_logo);

        // The reply is handled by GoodsSharePicQrCallback, which is given this activity.
        HttpUtils.postDefault(this, AppConfig.goodsUrlConvertUrl, new GoodsSharePicQrCallback(this, this), params);
    }

    /**
     * 展示商品信息
     */
    private void showGoodsInfo() {
        if (goods != null) {
            ArrayList<String> images = goods.goods_image;
            // The same image list feeds the banner's pages and its click adapter, so a click
            // position matches the image shown.
            banner.setData(images, null);
            banner.setmAdapter(new GoodsSharePicBannerClickListener(this, images));

            nameText.setText(goods.goods_title);
            priceText.setText(goods.coupon_price);
            oldPriceText.setText(goods.sale_price);
            couponPriceText.setText(goods.coupon_text);
        }
    }

    /**
     * One handler serves all six clickable views and picks the action by view id; every action
     * except back and opening the panel hides the share panel first.
     */
    @OnClick({R.id.titleBarRightText, R.id.iv_back, R.id.savePhoto, R.id.cancel, R.id.wechat, R.id.qq})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
              onBackPressed();
                break;
            case R.id.titleBarRightText:
                //调出分享选项框
                shareFrame.setVisibility(View.VISIBLE);
                break;
            case R.id.cancel:
                shareFrame.setVisibility(View.GONE);
                break;
            case R.id.savePhoto:
                shareFrame.setVisibility(View.GONE);
                //保存图片
                savePicture();
                // The toast is shown as soon as savePicture returns.
                show("已下载并保留在本地相册");
                break;
            case R.id.wechat:
                shareFrame.setVisibility(View.GONE);
                //保存图片
                savePicture();
                //分享到微信
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.qq:
                shareFrame.setVisibility(View.GONE);
                savePicture();
                shareTo(SHARE_MEDIA.QQ);
                break;
        }
    }

    /**
     * 分享内容
     * @param share_media
     */
    private void shareTo(SHARE_MEDIA share_media) {
        // The platform's app must be installed; otherwise only a toast is shown and no permission
        // is requested.
        boolean isInstall = UMShareAPI.get(this).isInstall(this, share_media);
        if (isInstall) {
            // Storage permission is requested before the saved PNG is read; the callback builds
            // the image from picPath and starts the share.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001, "第三方登录需要以下权限", result -> {
                UMImage thumb = new UMImage(GoodsSharePicActivity.this, new File(picPath));
                thumb.compressStyle = UMImage.CompressStyle.SCALE;
                // compressStyle is assigned twice, so QUALITY, the later value, is the one the
                // image keeps, with PNG as its format.
                thumb.compressStyle = UMImage.CompressStyle.QUALITY;
                thumb.compressFormat = Bitmap.CompressFormat.PNG;

                // The outcome of the share is reported to shareListener.
                new ShareAction(GoodsSharePicActivity.this)
                        .withMedia(thumb)
                        .setPlatform(share_media)
                        .setCallback(shareListener)
                        .share();
            });
        } else {
            ToastUtils.showToast("请先安装相应的应用");
        }
    }

    /**
     * 保存分享图片
     */
    private void savePicture() {
        //保存图片到设备
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 202 , "需要保存图片在设备，请授予权限。", result -> {
            // Each save creates a new file named after the current time, for example
            // goodsPic_1500000000000.png under AppConfig.imageDir, and overwrites picPath.
            picPath = AppConfig.imageDir + "goodsPic_" + String.valueOf(System.currentTimeMillis()) + ".png";
            // Only the preview layout sharePicFrame is rendered into the file, not the whole
            // screen.
            DisplayUtils.saveViewToFile(sharePicFrame, picPath);
            //发送广播扫描
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(picPath))));
        });
    }

    /**
     * Callback object passed to every ShareAction built in shareTo.
     */
    private UMShareListener shareListener = new GoodsSharePicShareListener(this);
}
