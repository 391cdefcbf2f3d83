/*
 * Builds and shares a promotion post for one product. onCreate reads the product fields from the
 * launching intent, and posts id and type to goodsShareUrl. bindGoodsInfo does nothing until
 * goodsShareInfo is set; then it fills the picture strip, the preview poster and the share text.
 * Three toggles choose which lines updateShareText writes. The picture views report taps through
 * onSelect and onDeselect, and these keep selectedPicUrls in selection order. Platform buttons
 * store shareMedia and request storage permission. shareNextPic then steps through the selected
 * pictures by picIndex and finally calls shareToPlatform.
 */
package cn.tellazo.coupon.activitys;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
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
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.coupon.base.util.DialogUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.GoodsShareInfoBean;
import cn.tellazo.coupon.views.GoodsPicInGoodsShareCreateView;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.RoundLayout;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the OnItemSelectListener for every picture view created in bindGoodsInfo, so picture
 * taps land in onSelect and onDeselect below.
 */
public class CreateGoodsShareActivity extends NetBaseAppCompatActivity implements GoodsPicInGoodsShareCreateView.OnItemSelectListener {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.tklBtn)
    LinearLayout tklBtn;
    @BindView(R.id.linkBtn)
    LinearLayout linkBtn;
    @BindView(R.id.ivCodeBtn)
    LinearLayout ivCodeBtn;
    @BindView(R.id.picsContainer)
    LinearLayout picsContainer;
    @BindView(R.id.shareFrame)
    ScrollView shareFrame;
    @BindView(R.id.tklPic)
    ImageView tklPic;
    @BindView(R.id.linkPic)
    ImageView linkPic;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.ivCodePic)
    ImageView ivCodePic;
    @BindView(R.id.copyFeatureBtn)
    TextView copyFeatureBtn;
    @BindView(R.id.topGap)
    TextView topGap;
    @BindView(R.id.shareGoodsTitle)
    TextView shareGoodsTitle;
    @BindView(R.id.shareGoodsPic)
    ImageView shareGoodsPic;
    @BindView(R.id.shareGoodsPrice)
    TextView shareGoodsPrice;
    @BindView(R.id.shareCoupon)
    TextView shareCoupon;
    @BindView(R.id.shareGoodsOldPrice)
    TextView shareGoodsOldPrice;
    @BindView(R.id.shareIvCode)
    ImageView shareIvCode;
    @BindView(R.id.shareTopFrame)
    RoundLayout shareTopFrame;
    @BindView(R.id.title)
    TextView goodsName;
    @BindView(R.id.titleBarFrame)
    LinearLayout titleBarFrame;
    @BindView(R.id.picTitle)
    TextView picTitle;

    @BindView(R.id.goodsFeatureTitle)
    TextView goodsFeatureTitle;
    @BindView(R.id.goodsFeature)
    TextView goodsFeature;


    /**
     * Toggle flags for the three share-text parts. The click handler turns a part off only while
     * another part is on, so at least one flag stays true once any is set.
     */
    private boolean tklChecked = true;
    private boolean linkChecked = false;
    private boolean ivCodeChecked = false;

    private String goodsId;
    /**
     * "1" selects token-style sharing with server-side fields; "2" and "3" replace several server
     * fields with the intent values below.
     */
    private String shareType;

    /**
     * Null until the share-info response sets it; the copy, text and bind steps return early while
     * it is null.
     */
    GoodsShareInfoBean goodsShareInfo;
    private ImageLoader imageLoader;
    private String picUrl;
    /**
     * Intent values that bindGoodsInfo copies over the server fields for types 2 and 3, and that
     * showSharePreview puts into the QR URL for those types.
     */
    private String couponPrice;
    private String commissionPrice;
    private String goodsTitle;
    private String salePrice;
    private String marketPrice;
    private String couponText;

    /**
     * Set to false once the user accepts the auth dialog, so the next onResume closes this screen
     * instead of showing it again.
     */
    private boolean authRedirectPending = true;
    boolean taobaoInstalled = false;

    /**
     * Target of the next share; null means shareNextPic finishes without calling shareToPlatform,
     * which is how the save-picture button works.
     */
    private SHARE_MEDIA shareMedia;
    /**
     * The picture currently carrying the code flag; onSelect and onDeselect keep it equal to the
     * first entry of selectedPicUrls.
     */
    String currentPicUrl = null;
    /**
     * Selected picture URLs in tap order; entry 0 becomes the poster image and the img parameter
     * of the QR URL.
     */
    private ArrayList<String> selectedPicUrls = new ArrayList<>();
    ArrayList<String> picUrls;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_share);
        ButterKnife.bind(this);

        setAndroidNativeLightStatusBar(this, true);
        title.setText("创建分享");
        topGap.setVisibility(View.VISIBLE);
        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, android.R.color.transparent);
        titleBarFrame.setBackgroundResource(R.drawable.left_right_gray_to_black_bg);

        // All share inputs arrive as string extras; any of them may be null apart from id and
        // type, which are checked next.
        goodsId = getIntent().getStringExtra("id");
        shareType = getIntent().getStringExtra("type");
        picUrl = getIntent().getStringExtra("picUrl");
        couponPrice = getIntent().getStringExtra("couponPrice");
        commissionPrice = getIntent().getStringExtra("commissionPrice");
        goodsTitle = getIntent().getStringExtra("title");
        salePrice = getIntent().getStringExtra("salePrice");
        marketPrice = getIntent().getStringExtra("marketPrice");
        couponText = getIntent().getStringExtra("couponText");
        // Without id or type the request would be meaningless, so the screen shows a toast and
        // leaves; the return keeps requestShareInfo from running.
        if (TextUtils.isEmpty(goodsId) || TextUtils.isEmpty(shareType)) {
            show("参数丢失，请重试");
            onBackPressed();
            return;
        }
        if (shareType.equals("1")) {//淘口令分享
            tklPic.setSelected(true);
        } else {
            linkBtn.setSelected(true);
        }

        imageLoader = new ImageLoader();

        taobaoInstalled = ClipboardUtils.isAppInstalled(this, "com.taobao.taobao");

        // Sets the strike-through flag on the old-price paint, so the sale price shows crossed out
        // on the poster.
        shareGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        requestShareInfo();
    }


    /**
     * Sends id and type with postDefault; CreateGoodsShareInfoCallback receives this activity for
     * handling the response.
     */
    private void requestShareInfo() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("id", goodsId);
        parms.put("type", shareType);
        HttpUtils.postDefault(this, AppConfig.goodsShareUrl, new CreateGoodsShareInfoCallback(this, this), parms);
    }


    /**
     * Shows a confirmation dialog. On confirm it clears authRedirectPending and opens the auth web
     * view with the given url, so the screen closes when the user comes back.
     */
    final void openTaobaoAuth(String url) {
        DialogUtils.showGoTaobaoAuth(this, () -> {
            authRedirectPending = false;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", "淘宝授权");
            jumpActivity(TaobaoAuthWebViewActivity.class, bundle, false);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reached after returning from the auth web view, because openTaobaoAuth cleared the flag.
        if (!authRedirectPending) {
            onBackPressed();
        }
    }


    @OnClick({R.id.iv_back, R.id.tklBtn, R.id.linkBtn, R.id.ivCodeBtn, R.id.shareBtn, R.id.savePicBtn, R.id.wechatBtn, R.id.wechatCircleBtn, R.id.qqBtn, R.id.qqZoneBtn, R.id.copyTklBtn,R.id.copyFeatureBtn})
    public void click(View view) {

        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.copyTklBtn:
                if (null == goodsShareInfo) {
                    break;
                }
                ClipboardUtils.copyText(this, buildTklText());
                show("复制到粘贴板成功");
                break;

            case R.id.copyFeatureBtn:
                ClipboardUtils.copyText(this,goodsFeature.getText().toString());
                show("复制到粘贴板成功");
                break;

            case R.id.tklBtn:
                // A part that is on may be switched off only if another part is on; a part that is
                // off can always be switched on. With only tkl on, tapping tklBtn changes nothing
                // but still refreshes the text.
                if (tklChecked) {
                    if (linkChecked || ivCodeChecked) {
                        // The flag is read back from the view's selected state, so the icon and
                        // the flag cannot drift apart.
                        tklPic.setSelected(!tklPic.isSelected());
                        tklChecked = tklPic.isSelected();
                    }
                } else {
                    tklPic.setSelected(!tklPic.isSelected());
                    tklChecked = tklPic.isSelected();
                }
                updateShareText();
                break;

            case R.id.linkBtn:
                if (linkChecked) {
                    if (tklChecked || ivCodeChecked) {
                        linkPic.setSelected(!linkPic.isSelected());
                        linkChecked = linkPic.isSelected();
                    }
                } else {
                    linkPic.setSelected(!linkPic.isSelected());
                    linkChecked = linkPic.isSelected();
                }
                updateShareText();

                break;

            case R.id.ivCodeBtn:
                if (ivCodeChecked) {
                    if (tklChecked || linkChecked) {
                        ivCodePic.setSelected(!ivCodePic.isSelected());
                        ivCodeChecked = ivCodePic.isSelected();
                    }
                } else {
                    ivCodePic.setSelected(!ivCodePic.isSelected());
                    ivCodeChecked = ivCodePic.isSelected();
                }
                updateShareText();

                break;

            case R.id.shareBtn:
                // The preview reads selectedPicUrls.get(0), so it opens only when at least one
                // picture is chosen.
                if (selectedPicUrls.size() > 0) {
                    showSharePreview();
                } else {
                    show("请至少选择一张图片");
                }

                break;

            case R.id.wechatBtn:
                // Platform buttons only record the target and ask for storage permission; sharing
                // continues from SharePermissionCallback.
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
                // The QQ buttons hide the preview at once, while the two buttons above leave it
                // visible.
                shareFrame.setVisibility(View.GONE);

                break;

            case R.id.qqZoneBtn:
                shareMedia = SHARE_MEDIA.QZONE;
                requestStoragePermission();
                shareFrame.setVisibility(View.GONE);
                break;

            case R.id.savePicBtn:
                // Clearing shareMedia makes shareNextPic skip shareToPlatform, so this path only
                // stores the pictures.
                shareMedia = null;
                requestStoragePermission();
                show("已下载并保留在本地相册");

                shareFrame.setVisibility(View.GONE);
                break;

        }
    }


    /**
     * Loads the first selected picture into the poster, then renders a QR code for a URL that
     * carries the post's details.
     */
    private void showSharePreview() {
        imageLoader.loadImage(shareGoodsPic, selectedPicUrls.get(0));

        String qrCodeStr;
        // Type 1 takes the token, title and prices from the server response. Other types take
        // title, coupon and commission from the intent. URLEncoder turns a title such as "A B"
        // into "A+B", so spaces and symbols do not break the query string.
        if (shareType.equals("1")) {
            qrCodeStr = goodsShareInfo.qr_create_url
                    + "?tpwd=" + goodsShareInfo.tpwd
                    + "&name=" + URLEncoder.encode(goodsShareInfo.goods_title)
                    + "&img=" + URLEncoder.encode(selectedPicUrls.get(0))
                    + "&coupon_price=" + goodsShareInfo.coupon_price
                    + "&commission_money=" + goodsShareInfo.commission_money
                    + "&iv_code=" + goodsShareInfo.iv_code;
        } else {//type 2|3
            qrCodeStr = goodsShareInfo.qr_create_url
                    + "?name=" + URLEncoder.encode(goodsTitle)
                    + "&img=" + URLEncoder.encode(selectedPicUrls.get(0))
                    + "&coupon_price=" + couponPrice
                    + "&commission_money=" + commissionPrice
                    + "&iv_code=" + goodsShareInfo.iv_code;
        }
        // Renders an 800-pixel QR bitmap. If encoding throws, the same URL is instead loaded as an
        // image through imageLoader.
        try {
            Bitmap qrbmp = EncodingHandler.createQRCode(qrCodeStr, 800);
            shareIvCode.setImageBitmap(qrbmp);
        } catch (WriterException e) {
            e.printStackTrace();
            imageLoader.loadImage(shareIvCode, qrCodeStr);
        }

        LogUtils.e("aaa", qrCodeStr);

        shareFrame.setVisibility(View.VISIBLE);
    }


    /**
     * Builds the copyable text from the views' selected states rather than the flags. For type 2
     * with link and code selected, it gives a coupon-price line, a link line and a code line, with
     * no divider and no token line.
     */
    private void updateShareText() {
        if (null == goodsShareInfo) {
            return;
        }
        String contentStr = "【券后价】" + goodsShareInfo.coupon_price + "元\n";
        if (linkPic.isSelected()) {
            contentStr += "【下单链接】" + goodsShareInfo.order_url + "\n";
        }
        if (ivCodePic.isSelected()) {
            contentStr += "【官方登录邀请码】" + goodsShareInfo.iv_code + "\n";
        }
        // Only type 1 adds the divider, and the token line is added only when tkl is selected.
        if (shareType.equals("1")) {
            contentStr += "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -\n";
            if (tklPic.isSelected()) {
                contentStr += "长按复制这段描述 {" + goodsShareInfo.tpwd + "}打开【TaoBao】即可抢购";
            }
        }
        content.setText(contentStr);
    }


    /**
     * Builds the clipboard text, which ignores the toggles: it always holds price, link and code.
     * Any type other than "2" or "3" also gets the divider and token line.
     */
    final String buildTklText() {
        String contentStr = "【券后价】" + goodsShareInfo.coupon_price + "元\n" +
                "【下单链接】" + goodsShareInfo.order_url + "\n" +
                "【官方登录邀请码】" + goodsShareInfo.iv_code + "\n" +
                "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -\n" +
                "长按复制这段描述 {" + goodsShareInfo.tpwd + "}打开【淘宝】即可抢购";

        if (shareType.equals("2") || shareType.equals("3")) {
            contentStr = "【券后价】" + goodsShareInfo.coupon_price + "元\n" +
                    "【下单链接】" + goodsShareInfo.order_url + "\n" +
                    "【官方登录邀请码】" + goodsShareInfo.iv_code;
        }
        return contentStr;
    }

    /**
     * Fills the screen from goodsShareInfo. It must run after the response is set, and before
     * sharing, since the later steps read the fields it overrides.
     */
    final void bindGoodsInfo() {
        if (null == goodsShareInfo) {
            return;
        }
        // The order matters. coupon_price falls back to the server's market_price before
        // market_price is replaced by the intent value. If couponPrice is empty and the server
        // sent "39", coupon_price becomes "39".
        if (shareType.equals("2") || shareType.equals("3")) {
            goodsShareInfo.coupon_price = couponPrice;
            goodsShareInfo.commission_money = commissionPrice;
            goodsShareInfo.goods_title = goodsTitle;
            goodsShareInfo.sale_price = salePrice;
            if (TextUtils.isEmpty(goodsShareInfo.coupon_price)) {
                goodsShareInfo.coupon_price = goodsShareInfo.market_price;
            }
            goodsShareInfo.market_price = marketPrice;
            goodsShareInfo.coupon_text = couponText;
        }

        goodsName.setText(goodsShareInfo.goods_title);
        // Types 2 and 3 show only the single intent picture and hide the token toggle.
        if (shareType.equals("2") || shareType.equals("3")) {
            goodsShareInfo.goods_image = new ArrayList<String>();
            goodsShareInfo.goods_image.add(picUrl);
            tklBtn.setVisibility(View.GONE);
        }
        // Preselects, code-flags and makes current only the first picture; each picture view gets
        // this activity as its listener.
        if (goodsShareInfo.goods_image != null) {
            for (int i = 0; i < goodsShareInfo.goods_image.size(); i++) {
                if (i == 0) {
                    selectedPicUrls.add(goodsShareInfo.goods_image.get(i));
                }
                GoodsPicInGoodsShareCreateView pic = new GoodsPicInGoodsShareCreateView(this);
                pic.bindData(goodsShareInfo.goods_image.get(i), this, i == 0);

                pic.setItemSelected(i == 0);
                if (i == 0) {
                    pic.markCodeFlag(goodsShareInfo.goods_image.get(0));

                    pic.setItemSelected(true);
                    currentPicUrl = goodsShareInfo.goods_image.get(0);
                }
                picsContainer.addView(pic);
            }
        }

        updateShareText();

        // A long press copies only the token, not the whole text.
        content.setOnLongClickListener(v -> {
            ClipboardUtils.copyText(this, goodsShareInfo.tpwd);


            return true;
        });

        shareGoodsTitle.setText(goodsShareInfo.goods_title);

        shareGoodsPrice.setText(goodsShareInfo.coupon_price);
        shareGoodsOldPrice.setText(goodsShareInfo.sale_price);

        // Coupon text over five characters drops to 9sp to fit the badge. Text of seven characters
        // is shrunk; text of five is not.
        if (!TextUtils.isEmpty(goodsShareInfo.coupon_text) && goodsShareInfo.coupon_text.length() > 5) {
            shareCoupon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        }
        if (!TextUtils.isEmpty(goodsShareInfo.coupon_text)) {
            shareCoupon.setText(goodsShareInfo.coupon_text);
        } else {
            shareCoupon.setVisibility(View.GONE);
        }


        // The feature block and its copy button appear only when a feature exists. The feature is
        // rendered from HTML, so the copy button copies the rendered text, not the markup.
        if (!TextUtils.isEmpty(goodsShareInfo.goods_feature)) {
            goodsFeatureTitle.setVisibility(View.VISIBLE);
            goodsFeature.setVisibility(View.VISIBLE);
            copyFeatureBtn.setVisibility(View.VISIBLE);
            goodsFeature.setText(Html.fromHtml(goodsShareInfo.goods_feature));
        }else {
            goodsFeatureTitle.setVisibility(View.GONE);
            goodsFeature.setVisibility(View.GONE);
            copyFeatureBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for write access to storage with a rationale message; SharePermissionCallback handles
     * the result.
     */
    private void requestStoragePermission() {
        requestPermissions(
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                202,
                "需要保存图片在设备，请授予权限。",
                new SharePermissionCallback(this));
    }


    /**
     * Each call handles the picture at picIndex. The progress dialog opens only at index 0, and
     * once picIndex passes the last picture the dialog and preview close and the share goes to
     * shareMedia if set.
     */
    final void shareNextPic() {
        if (picIndex == 0) {
            showDialog();
        }
        if (picIndex < selectedPicUrls.size()) {
            String url = selectedPicUrls.get(picIndex);
            // ShareImageCallback gets this activity and is invoked once the picture is shown in
            // the poster.
            imageLoader.displayWithCallback(shareGoodsPic, url, new ShareImageCallback(this));
        } else {
            if (null != shareMedia) {
                shareToPlatform(shareMedia);
            }
            dismissDialog();
            shareFrame.setVisibility(View.GONE);
        }
    }

    /**
     * A second permission request with its own request code; GoodsShareMediaPermissionCallback
     * receives the chosen platform.
     */
    private void shareToPlatform(SHARE_MEDIA media) {

        requestPermissions(
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                2001,
                "第三方登录需要以下权限",
                new GoodsShareMediaPermissionCallback(this, media));
    }

    /**
     * When nothing was selected, the new picture becomes the cover: every child view is re-flagged
     * and currentPicUrl follows. Later selections are only appended.
     */
    @Override
    public void onSelect(String picUrl) {
        if (!TextUtils.isEmpty(picUrl)) {
            if (selectedPicUrls.size() == 0) {
                for (int i = 0; i < picsContainer.getChildCount(); i++) {
                    GoodsPicInGoodsShareCreateView pic = (GoodsPicInGoodsShareCreateView) picsContainer.getChildAt(i);
                    pic.markCodeFlag(picUrl);
                }
                currentPicUrl = picUrl;
                selectedPicUrls.add(picUrl);
            } else {
                selectedPicUrls.add(picUrl);
            }
        }
    }

    /**
     * After a removal the first remaining entry becomes the cover. With [a, b, c] selected,
     * deselecting a moves the code flag to b. With nothing left, a toast asks for a picture and
     * currentPicUrl is cleared.
     */
    @Override
    public void onDeselect(String picUrl) {
        if (!TextUtils.isEmpty(picUrl)) {
            selectedPicUrls.remove(picUrl);
        }
        if (selectedPicUrls.size() == 0) {
            show("请至少选择一张图片");
            currentPicUrl = null;
        } else {
            for (int i = 0; i < picsContainer.getChildCount(); i++) {
                GoodsPicInGoodsShareCreateView pic = (GoodsPicInGoodsShareCreateView) picsContainer.getChildAt(i);
                pic.markCodeFlag(selectedPicUrls.get(0));
                currentPicUrl = selectedPicUrls.get(0);
            }
        }
    }


    /**
     * Built during construction with this activity.
     */
    UMShareListener shareListener = new CreateGoodsShareShareListener(this);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open preview and consumes the key; only a second press goes to
            // the default handling.
            if (shareFrame.getVisibility() == View.VISIBLE) {
                shareFrame.setVisibility(View.GONE);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Position in selectedPicUrls for shareNextPic; a value of 0 marks the start of a run and
     * opens the dialog.
     */
    int picIndex = 0;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches each picture view's listener when the screen is destroyed.
        for (int i = 0; i < picsContainer.getChildCount(); i++) {
            GoodsPicInGoodsShareCreateView pic = (GoodsPicInGoodsShareCreateView) picsContainer.getChildAt(i);
            pic.clearListener();
        }
    }
}
