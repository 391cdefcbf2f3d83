/*
 * Builds a share card for each of several goods in turn, saves each card as a PNG, and then shares
 * through a chosen platform or just reports the pictures as saved. A button click sets shareMedia,
 * shows a progress dialog and calls prepareAndShare. That method takes the first goods not yet
 * marked sharePicSaved and posts its id and type to the share-info endpoint. showShareInfo fills
 * the card from shareInfo and draws a QR code; saveSharePic renders the card to a file, marks the
 * goods saved and posts a refresh runnable. The goods list, currentGoods, goodsLogoUrl, shareInfo
 * and pendingShare are shared across these steps.
 */
package cn.tellazo.coupon.activitys;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.coupon.model.GoodsShareInfoBean;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.RoundLayout;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class MultiGoodsShareActivity extends NetBaseAppCompatActivity {
    /**
     * Read from the "goods" extra; the sharePicSaved flags on its items are changed in place and
     * decide which goods is handled next.
     */
    private ArrayList<GoodsBean> goodsList;
    @BindView(R.id.shareIvCode)
    ImageView shareIvCode;
    @BindView(R.id.shareGoodsOldPrice)
    TextView shareGoodsOldPrice;
    @BindView(R.id.shareGoodsPrice)
    TextView shareGoodsPrice;
    @BindView(R.id.shareCoupon)
    TextView shareCoupon;
    @BindView(R.id.shareGoodsPic)
    ImageView shareGoodsPic;
    @BindView(R.id.shareGoodsTitle)
    TextView shareGoodsTitle;
    @BindView(R.id.shareTopFrame)
    RoundLayout shareTopFrame;
    GoodsBean currentGoods;
    /**
     * Paths of the saved cards, in the order they were written.
     */
    ArrayList<String> savedPicPaths;
    /**
     * Set once a share permission request has been made, so the next onResume leaves the page.
     */
    private boolean pendingShare = false;
    /**
     * Null means save only; otherwise the platform to share to once every card is saved.
     */
    private SHARE_MEDIA shareMedia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muti_goods_share);
        ButterKnife.bind(this);

        goodsList = (ArrayList<GoodsBean>) getIntent().getSerializableExtra("goods");
        // On a null or empty list the page shows a toast, goes back and returns, so the get(0)
        // calls below never run on an empty list.
        if (goodsList != null && !goodsList.isEmpty()) imageLoader = new ImageLoader();
        else {
            ToastUtils.showToast("数据丢失");
            onBackPressed();
            return;
        }

        savedPicPaths = new ArrayList<>();
        imageLoader.loadImage(shareGoodsPic, goodsList.get(0).goods_logo);
        shareGoodsTitle.setText(goodsList.get(0).goods_title);
        shareGoodsPrice.setText(goodsList.get(0).sale_price);
        shareGoodsOldPrice.setText(goodsList.get(0).market_price);
        // The original pixel size is captured before any shrinking so showShareInfo can restore it
        // for later goods.
        couponTextSizePx = shareCoupon.getTextSize();
        // Coupon texts longer than five characters drop to 9sp; a six-character text is shrunk, a
        // five-character one keeps the layout size.
        if(!TextUtils.isEmpty(goodsList.get(0).coupon_text) && goodsList.get(0).coupon_text.length() > 5) shareCoupon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);

        if (!TextUtils.isEmpty(goodsList.get(0).coupon_text)) shareCoupon.setText(goodsList.get(0).coupon_text);
        else shareCoupon.setVisibility(View.GONE);

        UserInfoBean user = WellCouponApplication.getUserInfo();
        // The QR image is fetched only for a logged-in user, since the URL needs the user's token.
        if (user != null) imageLoader.loadImage(shareIvCode, AppConfig.baseUrl + "/api/user/user_qr.html?token=" + user.token);
    }

    @OnClick({R.id.cancelBtn, R.id.savePicBtn, R.id.wechatBtn, R.id.wechatCircleBtn, R.id.qqBtn, R.id.qqZoneBtn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                onBackPressed();
                break;

            case R.id.savePicBtn:
                // Clearing shareMedia makes the final step show the saved message instead of
                // sharing; each platform button sets its platform and runs the same pipeline.
                shareMedia = null;
                showDialog();
                prepareAndShare();
                break;

            case R.id.wechatBtn:
                shareMedia = SHARE_MEDIA.WEIXIN;
                showDialog();
                prepareAndShare();
                break;

            case R.id.wechatCircleBtn:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                showDialog();
                prepareAndShare();
                break;

            case R.id.qqBtn:
                shareMedia = SHARE_MEDIA.QQ;
                showDialog();
                prepareAndShare();
                break;

            case R.id.qqZoneBtn:
                shareMedia = SHARE_MEDIA.QZONE;
                showDialog();
                prepareAndShare();
                break;
        }
    }

    final void prepareAndShare(){
        // pick the next goods whose share picture has not been saved yet
        currentGoods = null;
        for (GoodsBean item : goodsList) {
            if (!item.sharePicSaved) {
                currentGoods = item;
                goodsLogoUrl = item.goods_logo;
                break;
            }
        }

        // While unsaved goods remain, a request is sent with a callback; once none remain the
        // dialog is dismissed and the final share or message follows.
        if (currentGoods != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("id", currentGoods.item_id);
            params.put("type", currentGoods.type);
            HttpUtils.postDefault(this, AppConfig.goodsShareUrl, new MultiGoodsShareInfoCallback(this), params);
        } else {
            dismissDialog();
            if (shareMedia != null) shareWithPermission(shareMedia);
            else show("已下载并保留在本地相册");
        }
    }
    
    /**
     * Requests storage permission under code 2001, with a callback that carries the platform;
     * pendingShare is set right after the request is issued, whatever its result.
     */
    private void shareWithPermission(SHARE_MEDIA shareMedia) {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001, "第三方登录需要以下权限", new MultiGoodsSharePermissionCallback(this, shareMedia));
        pendingShare = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // leave the page when returning from the share target
        if (pendingShare) onBackPressed();
    }

    /**
     * Must be set before showShareInfo is called, since every field of the card is read from it.
     */
    GoodsShareInfoBean shareInfo;
    UMShareListener shareListener = new MultiGoodsShareListener(this);
    private ImageLoader imageLoader;
    /**
     * Logo of currentGoods, set in prepareAndShare and used for the card picture and the img
     * parameter of the QR URL.
     */
    private String goodsLogoUrl;
    private float couponTextSizePx;

    /**
     * The coupon view is reused for every goods, so its size and visibility are set both ways:
     * over five characters gives 9sp, otherwise the captured pixel size is restored so an earlier
     * shrink does not carry over.
     */
    final void showShareInfo() {
        shareGoodsTitle.setText(shareInfo.goods_title);
        shareGoodsPrice.setText(shareInfo.sale_price);
        shareGoodsOldPrice.setText(shareInfo.market_price); // 原价
        if(!TextUtils.isEmpty(shareInfo.coupon_text) && shareInfo.coupon_text.length() > 5) shareCoupon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        else shareCoupon.setTextSize(TypedValue.COMPLEX_UNIT_PX, couponTextSizePx);

        if (!TextUtils.isEmpty(shareInfo.coupon_text)) {
            shareCoupon.setText(shareInfo.coupon_text);
            shareCoupon.setVisibility(View.VISIBLE);
        }
        else shareCoupon.setVisibility(View.GONE);

        // Only the title and logo URL are URL-encoded; the token, prices and invite code are
        // appended as received.
        String url = shareInfo.qr_create_url +
                "?tpwd=" + shareInfo.tpwd +
                "&name=" + URLEncoder.encode(shareInfo.goods_title) +
                "&img=" + URLEncoder.encode(goodsLogoUrl) +
                "&coupon_price=" + shareInfo.coupon_price +
                "&commission_money=" + shareInfo.commission_money +
                "&iv_code=" + shareInfo.iv_code;
        try {
            // The URL is encoded locally into an 800-pixel QR bitmap; if encoding throws, the URL
            // itself is handed to the image loader instead.
            Bitmap url_qr = EncodingHandler.createQRCode(url, 800);
            shareIvCode.setImageBitmap(url_qr);
        } catch (WriterException e) {
            e.printStackTrace();
            imageLoader.loadImage(shareIvCode, url);
        }
        imageLoader.displayWithCallback(shareGoodsPic, goodsLogoUrl, new MultiGoodsShareImageLoadListener(this));
    }

    /**
     * Needs a non-null currentGoods. Marking it saved first makes the next prepareAndShare pick
     * the following goods. The file is named imageDir + "myEarn_" + the current milliseconds +
     * ".png", the card frame is drawn into it, and a media-scanner broadcast lets the gallery list
     * it.
     */
    final void saveSharePic(){
        LogUtils.e("","*********************");
        currentGoods.sharePicSaved = true;
        currentGoods.savePicLocalPath = AppConfig.imageDir + "myEarn_" + String.valueOf(System.currentTimeMillis()) + ".png";
        DisplayUtils.saveViewToFile(shareTopFrame, currentGoods.savePicLocalPath);
        savedPicPaths.add(currentGoods.savePicLocalPath);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentGoods.savePicLocalPath))));

        // The refresh runnable is posted 10 ms later rather than run inline.
        shareTopFrame.postDelayed(new MultiGoodsShareRefreshRunnable(this),10);
    }

}
