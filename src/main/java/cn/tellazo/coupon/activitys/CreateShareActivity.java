/*
 * Builds the goods-share screen. onCreate reads the item id, type and display values from the
 * launching intent, then posts id and type to the share-info endpoint; once goodsShareInfo is set,
 * it feeds bindGoodsInfo, the share text and the share card. The token, order-link and invite-code
 * toggles decide which lines updateContentText shows, while buildCopyText ignores them. Picture
 * views report taps through onSelect and onDeselect into imageUrls, whose first entry becomes the
 * card image and the QR payload. The save and platform buttons record shareMedia and request
 * storage permission, and shareNextImage reads shareMedia after walking imageUrls.
 */
package cn.tellazo.coupon.activitys;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.GoodsShareInfoBean;
import cn.tellazo.coupon.views.GoodsPicInGoodsShareCreateView;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.RoundLayout;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 创建商品分享（生成分享图片，分享）
 */
public class CreateShareActivity extends NetBaseAppCompatActivity implements GoodsPicInGoodsShareCreateView.OnItemSelectListener {

    @BindView(R.id.tv_titleBarText)
    TextView title;

    @BindView(R.id.picTitle)
    TextView picTitle;

    @BindView(R.id.picsContainer)
    LinearLayout picsContainer;

    /**
     * Bound to R.id.title, the goods name line, not the title bar text held by title.
     */
    @BindView(R.id.title)
    TextView goodsName;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.tklBtn)
    LinearLayout tklBtn;

    @BindView(R.id.tklPic)
    ImageView tklPic;

    @BindView(R.id.ivCodeBtn)
    LinearLayout ivCodeBtn;

    @BindView(R.id.ivCodePic)
    ImageView ivCodePic;

    @BindView(R.id.linkBtn)
    LinearLayout linkBtn;

    @BindView(R.id.linkPic)
    ImageView linkPic;

    @BindView(R.id.shareFrame)
    ScrollView shareFrame;

    @BindView(R.id.shareTopFrame)
    RoundLayout shareTopFrame;

    @BindView(R.id.shareGoodsPic)
    ImageView shareGoodsPic;

    @BindView(R.id.shareIvCode)
    ImageView shareIvCode;

    @BindView(R.id.shareGoodsTitle)
    TextView shareGoodsTitle;

    @BindView(R.id.shareGoodsPrice)
    TextView shareGoodsPrice;

    @BindView(R.id.shareGoodsOldPrice)
    TextView shareGoodsOldPrice;

    @BindView(R.id.shareCoupon)
    TextView shareCoupon;

    private String itemId;
    private String itemType;
    /**
     * 选第二个或第三个可能有值
     */
    private String picUrl;
    /**
     * Display values from the intent; for item types 2 and 3, bindGoodsInfo copies them over the
     * server's values.
     */
    private String couponPrice;
    private String commissionPrice;
    private String itemTitle;
    private String salePrice;
    private String marketPrice;
    private String couponText;

    /**
     * Share data from the server, null until the share-info response sets it; copying, content
     * refresh, card generation and bindGoodsInfo all return early while it is null.
     */
    GoodsShareInfoBean goodsShareInfo;

    /**
     * Mirror the selected state of tklPic, linkPic and ivCodePic after each toggle in click; the
     * token flag starts true and the other two start false.
     */
    private boolean tklSelected = true;
    private boolean linkSelected = false;
    private boolean ivCodeSelected = false;

    /**
     * Cleared when the user confirms the Taobao auth dialog, so the next onResume, on returning
     * from the auth page, backs out of this screen.
     */
    private boolean authFlowActive = true;

    private cn.tellazo.coupon.base.util.ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_share);
        // Must follow setContentView, because the binding looks up views in the content just set.
        ButterKnife.bind(this);
        setAndroidNativeLightStatusBar(this, true);

        title.setText("创建分享");

        itemId = getIntent().getStringExtra("id");
        itemType = getIntent().getStringExtra("type");
        picUrl = getIntent().getStringExtra("picUrl");
        couponPrice = getIntent().getStringExtra("couponPrice");
        commissionPrice = getIntent().getStringExtra("commissionPrice");
        itemTitle = getIntent().getStringExtra("title");
        salePrice = getIntent().getStringExtra("salePrice");
        marketPrice = getIntent().getStringExtra("marketPrice");
        couponText = getIntent().getStringExtra("couponText");

        // A missing id or type aborts the screen, since the request needs both and every later
        // branch keys on itemType.
        if (TextUtils.isEmpty(itemId) || TextUtils.isEmpty(itemType)) {
            show("参数丢失，请重试");
            onBackPressed();
            return;
        }

        // Type 1 starts with the token picture marked; other types mark the link button instead.
        if (itemType.equals("1")) {
            tklPic.setSelected(true);
        } else {
            linkBtn.setSelected(true);
        }

        imageLoader = new cn.tellazo.coupon.base.util.ImageLoader();

        taobaoInstalled = cn.tellazo.coupon.base.util.ClipboardUtils.isAppInstalled(this, "com.taobao.taobao");

        loadShareInfo();

    }

    private void loadShareInfo() {

        HashMap<String, String> param = new HashMap<>();
        param.put("id", itemId);
        param.put("type", itemType);

        // Sends id and type as a default POST; the response goes to ShareInfoCallback, which
        // receives this activity for both of its arguments.
        HttpUtils.postDefault(this, AppConfig.goodsShareUrl, new ShareInfoCallback(this, this), param);


    }

    /**
     * Opens the auth page only after the user confirms the dialog; the url and a fixed title
     * travel in the bundle under "url" and "title".
     */
    final void startTaobaoAuth(String url) {
        cn.tellazo.coupon.base.util.DialogUtils.showGoTaobaoAuth(this, () -> {
            authFlowActive = false;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", "淘宝授权");
            jumpActivity(TaobaoAuthWebViewActivity.class, bundle, false);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Closes this screen on the first resume after the auth page was opened.
        if (!authFlowActive) {
            onBackPressed();
        }
    }

    @OnClick({R.id.tklBtn,
            R.id.linkBtn,
            R.id.ivCodeBtn,
            R.id.copyTklBtn,
            R.id.iv_back,
            R.id.shareBtn,
            R.id.savePicBtn,
            R.id.wechatBtn,
            R.id.wechatCircleBtn,
            R.id.qqBtn,
            R.id.qqZoneBtn})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.iv_back:

                onBackPressed();

                break;

            // an option can only be deselected while another one stays selected
            case R.id.tklBtn:
                // Example: with only the token option on, tapping it again leaves it on; with the
                // link also on, the same tap turns it off and tklSelected follows the view.
                if (tklSelected) {
                    if (linkSelected || ivCodeSelected) {
                        tklPic.setSelected(!tklPic.isSelected());
                        tklSelected = tklPic.isSelected();
                    }
                } else {
                    tklPic.setSelected(!tklPic.isSelected());
                    tklSelected = tklPic.isSelected();
                }

                // Runs even when a toggle was refused, so the text always matches the picture
                // views' current state.
                updateContentText();

                break;

            case R.id.linkBtn:
                if (linkSelected) {
                    if (tklSelected || ivCodeSelected) {
                        linkPic.setSelected(!linkPic.isSelected());
                        linkSelected = linkPic.isSelected();
                    }
                } else {
                    linkPic.setSelected(!linkPic.isSelected());
                    linkSelected = linkPic.isSelected();
                }

                updateContentText();

                break;

            case R.id.ivCodeBtn:
                if (ivCodeSelected) {
                    if (tklSelected || linkSelected) {
                        ivCodePic.setSelected(!ivCodePic.isSelected());
                        ivCodeSelected = ivCodePic.isSelected();
                    }
                } else {
                    ivCodePic.setSelected(!ivCodePic.isSelected());
                    ivCodeSelected = ivCodePic.isSelected();
                }

                updateContentText();

                break;

            case R.id.copyTklBtn:

                // Nothing can be copied before the share data arrives; the copied text is the full
                // form from buildCopyText, not the toggled preview.
                if (goodsShareInfo == null) {
                    break;
                }
                cn.tellazo.coupon.base.util.ClipboardUtils.copyText(this, buildCopyText());
                show("复制到粘贴板成功");

                break;

            case R.id.shareBtn:

                generateShareImage();

                break;

            case R.id.savePicBtn:

                // A null shareMedia makes shareNextImage only prepare the images and skip the
                // platform share step.
                shareMedia = null;
                requestStoragePermission();
                show("已下载并保留在本地相册");
                shareFrame.setVisibility(View.GONE);
                break;

            case R.id.wechatBtn:

                // The chosen platform is kept in shareMedia, which shareNextImage reads once it
                // has passed the last image; only save, QQ and Qzone hide the card right away.
                shareMedia = SHARE_MEDIA.WEIXIN;
                requestStoragePermission();
                break;

            case R.id.wechatCircleBtn:

                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                requestStoragePermission();
                break;

            case R.id.qqBtn:

                shareMedia = SHARE_MEDIA.QQ;
                requestStoragePermission();
                shareFrame.setVisibility(View.GONE);
                break;

            case R.id.qqZoneBtn:

                shareMedia = SHARE_MEDIA.QZONE;
                requestStoragePermission();
                shareFrame.setVisibility(View.GONE);
                break;
        }
    }

    private void generateShareImage() {

        // Needs share data and at least one selected image; the first selected URL becomes the
        // card picture and the img parameter of the QR payload.
        if (goodsShareInfo == null || imageUrls.isEmpty()) {
            return;
        }

        imageLoader.loadImage(shareGoodsPic, imageUrls.get(0));

        String url;

        // Type 1 builds the query from server values, including the token tpwd; other types use
        // the intent's title and prices and leave tpwd out. Only name and img are URL-encoded,
        // using URLEncoder's one-argument form with the platform default charset, and the other
        // values go in unchanged. Example for type 2: base?name=<encoded title>&img=<encoded
        // url>&coupon_price=9.9&commission_money=1.2&iv_code=<code>.
        if (itemType.equals("1")) {
            url = goodsShareInfo.qr_create_url + "?tpwd=" + goodsShareInfo.tpwd +
                    "&name=" + URLEncoder.encode(goodsShareInfo.goods_title) +
                    "&img=" + URLEncoder.encode(imageUrls.get(0)) +
                    "&coupon_price=" + goodsShareInfo.coupon_price +
                    "&commission_money=" + goodsShareInfo.commission_money +
                    "&iv_code=" + goodsShareInfo.iv_code;
        } else {
            url = goodsShareInfo.qr_create_url + "?name=" + URLEncoder.encode(itemTitle) +
                    "&img=" + URLEncoder.encode(imageUrls.get(0)) +
                    "&coupon_price=" + couponPrice +
                    "&commission_money=" + commissionPrice +
                    "&iv_code=" + goodsShareInfo.iv_code;
        }

        // Encodes the URL as an 800-pixel QR bitmap; if encoding throws WriterException, the URL
        // itself is passed to the image loader for the code view instead.
        try {
            Bitmap qrCode = EncodingHandler.createQRCode(url, 800);
            shareIvCode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
            imageLoader.loadImage(shareIvCode, url);
        }

        cn.tellazo.coupon.base.util.LogUtils.e("aaa", url);

        // The card frame appears only after both images are set up; the back key or a share button
        // hides it again.
        shareFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the preview line by line: the coupon price always, then the order link and invite
     * code when their pictures are selected, and for type 1 a dashed separator plus the token
     * sentence when the token picture is selected. Example, type 2 with only the link selected:
     * two lines, price and order link, each ending in a newline.
     */
    private void updateContentText() {

        if (goodsShareInfo == null) {
            return;
        }

        String itemDesc = "【券后价】" + goodsShareInfo.coupon_price + "元" + "\n";

        if (linkPic.isSelected()) {
            itemDesc += "【下单链接】" + goodsShareInfo.order_url + "\n";
        }

        if (ivCodePic.isSelected()) {
            itemDesc += "【官方登录邀请码】" + goodsShareInfo.iv_code + "\n";
        }

        if (itemType.equals("1")) {
            itemDesc += "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -" + "\n";
            if (tklPic.isSelected()) {
                itemDesc += "长按复制这段描述 {" + goodsShareInfo.tpwd + "}打开【淘宝】即可抢购";
            }
        }

        content.setText(itemDesc);
    }

    /**
     * Includes every part whatever the toggles say, so the caller must have checked goodsShareInfo
     * for null. Types 2 and 3 are rebuilt as price, link and invite code with no trailing newline;
     * type 1 and any other type keep the full five-part text ending in the token sentence.
     */
    final String buildCopyText() {

        String itemDesc = "【券后价】" + goodsShareInfo.coupon_price + "元" + "\n";

        itemDesc += "【下单链接】" + goodsShareInfo.order_url + "\n";

        itemDesc += "【官方登录邀请码】" + goodsShareInfo.iv_code + "\n";

        itemDesc += "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -" + "\n";

        itemDesc += "长按复制这段描述 {" + goodsShareInfo.tpwd + "}打开【淘宝】即可抢购";

        if (itemType.equals("2") || itemType.equals("3")) {
            itemDesc = "【券后价】" + goodsShareInfo.coupon_price + "元" + "\n";

            itemDesc += "【下单链接】" + goodsShareInfo.order_url + "\n";

            itemDesc += "【官方登录邀请码】" + goodsShareInfo.iv_code;
        }

        return itemDesc;
    }

    final void bindGoodsInfo() {

        if (goodsShareInfo != null) {
            // For types 2 and 3, the intent values replace the server's. The coupon fallback reads
            // market_price before the intent's marketPrice overwrites it, so it takes the server
            // value: with an empty couponPrice and a server market_price of 59, coupon_price
            // becomes 59.
            if (itemType.equals("2") || itemType.equals("3")) {
                goodsShareInfo.coupon_price = couponPrice;
                goodsShareInfo.commission_money = commissionPrice;
                goodsShareInfo.goods_title = itemTitle;
                goodsShareInfo.sale_price = salePrice;
                if (TextUtils.isEmpty(goodsShareInfo.coupon_price)) {
                    goodsShareInfo.coupon_price = goodsShareInfo.market_price;
                }
                goodsShareInfo.market_price = marketPrice;
                goodsShareInfo.coupon_text = couponText;
            }

            goodsName.setText(goodsShareInfo.goods_title);

            // Types 2 and 3 show the intent's picUrl as their only picture and hide the token
            // option, matching the text builders, which leave the token out for these types.
            if (itemType.equals("2") || itemType.equals("3")) {
                goodsShareInfo.goods_image = new ArrayList<>();
                goodsShareInfo.goods_image.add(picUrl);
                tklBtn.setVisibility(View.GONE);
            }

            // Adds one picture view per image; only the first is pre-selected, marked and added to
            // imageUrls here, and later taps reach imageUrls through onSelect and onDeselect.
            if (goodsShareInfo.goods_image != null) {
                for (int i = 0; i < goodsShareInfo.goods_image.size(); i++) {
                    if (i == 0) {
                        imageUrls.add(goodsShareInfo.goods_image.get(i));
                    }
                    GoodsPicInGoodsShareCreateView child = new GoodsPicInGoodsShareCreateView(this);
                    child.bindData(goodsShareInfo.goods_image.get(i), this, i == 0);
                    child.setItemSelected(i == 0);
                    if (i == 0) {
                        child.markCodeFlag(goodsShareInfo.goods_image.get(0));
                        child.setItemSelected(true);
                    }
                    picsContainer.addView(child);
                }
            }

            updateContentText();

            // Long-press copies only the token tpwd, not the displayed text.
            content.setOnLongClickListener(v -> {
                cn.tellazo.coupon.base.util.ClipboardUtils.copyText(CreateShareActivity.this, goodsShareInfo.tpwd);
                return true;
            });

            shareGoodsTitle.setText(goodsShareInfo.goods_title);
            shareGoodsPrice.setText(goodsShareInfo.sale_price);
            shareGoodsOldPrice.setText(goodsShareInfo.market_price);
            // Coupon text longer than five characters drops to 9sp, and empty coupon text hides
            // the badge entirely.
            if (!TextUtils.isEmpty(goodsShareInfo.coupon_text) && goodsShareInfo.coupon_text.length() > 5) {
                shareCoupon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            }
            if (!TextUtils.isEmpty(goodsShareInfo.coupon_text)) {
                shareCoupon.setText(goodsShareInfo.coupon_text);
            } else {
                shareCoupon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * File paths read by shareToWechat; while null, it shows a failure toast and sends nothing.
     */
    ArrayList<String> imagePaths;

    private SHARE_MEDIA shareMedia;

    /**
     * Storage permission request with code 0xca; its result goes to PermissionGrantedCallback.
     */
    private void requestStoragePermission() {
        requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 0xca, "需要保存图片在设备，请授予权限。",
                new PermissionGrantedCallback(this));
    }

    /**
     * Selected image URLs in selection order; index 0 feeds the card and the QR code, and
     * shareNextImage walks the whole list.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    UMShareListener shareListener = new ShareResultListener(this);

    /**
     * Position of shareNextImage in imageUrls; the progress dialog opens only when a call finds it
     * at 0.
     */
    int currentImageIndex = 0;

    /**
     * Set once in onCreate from whether the Taobao package is installed.
     */
    boolean taobaoInstalled = false;

    // loads the selected images one after another, then shares once all are done
    final void shareNextImage() {

        if (currentImageIndex == 0) {
            showDialog();
        }

        if (currentImageIndex < imageUrls.size()) {
            String url = imageUrls.get(currentImageIndex);
            imageLoader.displayWithCallback(shareGoodsPic, url, new ShareTopFrameCallback(this));
        } else {
            if (shareMedia != null) {
                requestPermissionThenShare(shareMedia);
            }
            dismissDialog();
            shareFrame.setVisibility(View.GONE);
        }
    }

    private void requestPermissionThenShare(SHARE_MEDIA shareMedia) {
        // A second storage request, code 2001, that carries the chosen platform to
        // ShareMediaPermissionCallback.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2001, "第三方登录需要以下权限", new ShareMediaPermissionCallback(this, shareMedia));
    }

    private void shareToWechat(SHARE_MEDIA shareMedia, String text) {
        // Sends images straight to WeChat through an explicit component, only when UMShareAPI
        // reports WeChat installed; otherwise it shows an install hint.
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            Intent intent = new Intent();
            ComponentName comp;
            comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            // Chat sharing targets ShareImgUI with multiple images; timeline sharing targets
            // ShareToTimeLineUI, using multiple images below WeChat version code 1380 and a single
            // image from there on.
            if (shareMedia == SHARE_MEDIA.WEIXIN) {
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                if (cn.tellazo.coupon.base.util.ShareUtils.getAppVersionCode(this, "com.tencent.mm") < 1380) {
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                } else {
                    intent.setAction(Intent.ACTION_SEND);
                }
            }
            intent.setType("image/*");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (imagePaths == null) {
                cn.tellazo.coupon.base.util.ToastUtils.showToast("获取图片失败");
                return;
            }
            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            for (String url : imagePaths) {
                File file = new File(url);
                // Only existing regular files whose path ends in .png become file URIs; other
                // entries in imagePaths are skipped without notice.
                if (file != null && file.isFile() && file.exists() && file.getAbsolutePath().endsWith(".png")) {
                    Uri u = Uri.fromFile(file);
                    if (u != null) {
                        imageUris.add(u);
                    }
                }
            }
            if (shareMedia == SHARE_MEDIA.WEIXIN) {
                intent.putExtra(Intent.EXTRA_STREAM, imageUris);
            } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                // Timeline sharing adds the text under Kdescription when it is not empty, and from
                // version code 1380 attaches only the first image.
                if (!TextUtils.isEmpty(text)) {
                    intent.putExtra("Kdescription", text);
                }
                if (cn.tellazo.coupon.base.util.ShareUtils.getAppVersionCode(this, "com.tencent.mm") < 1380) {
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                } else {
                    intent.putExtra(Intent.EXTRA_STREAM, imageUris.get(0));
                }
            }
            startActivity(intent);
        } else {
            cn.tellazo.coupon.base.util.ToastUtils.showToast("您需要安装微信客户端");
        }
    }

    @Override
    public void onSelect(String url) {
        // Empty URLs are ignored. ArrayList.add keeps duplicates and remove drops only the first
        // match, so a URL selected twice stays listed until it is deselected twice.
        if (!TextUtils.isEmpty(url)) {
            imageUrls.add(url);
        }
    }

    @Override
    public void onDeselect(String url) {
        if (!TextUtils.isEmpty(url)) {
            imageUrls.remove(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes an open share card and consumes the key; only with the card hidden
        // does it reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (shareFrame.getVisibility() == View.VISIBLE) {
                shareFrame.setVisibility(View.GONE);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Calls clearListener on each picture view, since every view added in bindGoodsInfo was
        // given this activity as its listener.
        for (int i = 0; i < picsContainer.getChildCount(); i++) {
            ((GoodsPicInGoodsShareCreateView) picsContainer.getChildAt(i)).clearListener();
        }
    }


}
