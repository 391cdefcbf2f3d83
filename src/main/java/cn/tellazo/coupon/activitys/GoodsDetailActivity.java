/*
 * Shows one product and acts on it. onCreate takes either a full GoodsBean from the intent or an
 * id, with an optional type, to fetch through GoodsDetailDataCallback. bindGoods then fills the
 * banner, prices, commission, shop and favourite icon from goods and requests the description
 * HTML. click ignores every button but back until goods is set; the rest favourite, convert the
 * buy link, or open the text share or poster screen. openWithLogin and openUrl finish the buy
 * path, signing the user in to the shopping client first when needed.
 */
package cn.tellazo.coupon.activitys;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.fpr.R;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.stx.xhb.xbanner.XBanner;

import java.util.HashMap;

/**
 * Goods detail: pictures, prices, coupon and commission, favourite, the description page, buying
 * through the shopping client and sharing.
 */
public class GoodsDetailActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.xbanner)
    XBanner banner;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.oldPrice)
    TextView oldPrice;
    @BindView(R.id.couponPrice)
    TextView couponPrice;
    @BindView(R.id.earnMoney)
    TextView earnMoney;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.likeIcon)
    ImageView likeIcon;
    @BindView(R.id.detailFrame)
    LinearLayout detailFrame;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Null until the intent's bean or the fetched detail is stored; click and bindGoods both check
     * it.
     */
    GoodsBean goods;
    ImageLoader imageLoader = new ImageLoader();
    /**
     * From the id extra, or the bean's item_id when the extra is empty.
     */
    private String goodsId;
    /**
     * Optional; sent with the fetch only when present.
     */
    private String goodsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);

        title.setText("商品详情");
        // Strikes through the original price shown in oldPrice.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        webView.setWebViewClient(new GoodsDetailWebViewClient(this));

        goodsId = getIntent().getStringExtra("id");
        goodsType = getIntent().getStringExtra("type");
        GoodsBean bean = (GoodsBean) getIntent().getSerializableExtra("bean");
        // Goods of other platforms come with their bean; the others are loaded by id.
        if (bean != null) {
            goods = bean;
            // Example: a bean with item_id "42" and no id extra leaves goodsId as "42".
            if (TextUtils.isEmpty(goodsId)) goodsId = bean.item_id;
            bindGoods();
        } else if (!TextUtils.isEmpty(goodsId)) {
            loadGoods();
        } else {
            show("丢失商品信息");
            // With neither bean nor id there is nothing to show, so the screen closes.
            onBackPressed();
        }
    }

    private void loadGoods() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        if (!TextUtils.isEmpty(goodsType)) params.put("type", goodsType);
        // The response goes to GoodsDetailDataCallback, which receives this activity twice.
        HttpUtils.postDefault(this, AppConfig.goodsDetailUrl, new GoodsDetailDataCallback(this, this), params);
    }

    final void bindGoods() {
        // Returns at once while goods is null, so an early call does nothing.
        if (goods == null) return;
        // Without pictures the banner is left as it was; the same list backs the banner's click
        // adapter.
        if (goods.goods_image != null && !goods.goods_image.isEmpty()) {
            banner.setData(goods.goods_image, null);
            banner.setmAdapter(new GoodsDetailBannerClickListener(this, goods.goods_image));
        }
        name.setText(goods.goods_title);
        // Sale price with a currency sign, drawn struck through.
        oldPrice.setText("￥" + goods.sale_price);
        // As in the goods rows, only "1" shows the price after the coupon.
        if ("1".equals(goods.show_coupon)) {
            price.setText(goods.coupon_price);
            couponPrice.setVisibility(View.VISIBLE);
            couponPrice.setText(goods.coupon_text);
        } else {
            price.setText(goods.sale_price);
            // GONE rather than INVISIBLE, so the hidden coupon text frees its space.
            couponPrice.setVisibility(View.GONE);
        }
        // commission_money goes in as received, with no formatting.
        earnMoney.setText("赚" + goods.commission_money + "元");
        shopName.setText(goods.shop_title);
        updateLikeIcon();

        // The description is a page of its own; the frame shows once it has content.
        detailFrame.setVisibility(View.GONE);
        // No description request is made without goods.id.
        if (!TextUtils.isEmpty(goods.id)) {
            // The id is appended to the URL as it is; the page comes back through
            // GoodsDetailHtmlCallback.
            HttpUtils.getSimple(this, AppConfig.baseUrl + "/api/goods/desc?id=" + goods.id, new GoodsDetailHtmlCallback(this));
        }
    }

    final void updateLikeIcon() {
        // Any value other than "1", null included, shows the icon unselected; goods must be
        // non-null here.
        likeIcon.setSelected("1".equals(goods.is_favorite));
    }

    @OnClick({R.id.iv_back, R.id.likeBtn, R.id.buyBtn, R.id.shareBtn, R.id.posterBtn})
    public void click(View view) {
        // Back works at all times; the other buttons do nothing until goods is set.
        if (view.getId() != R.id.iv_back && goods == null) return;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.likeBtn:
                HashMap<String, String> params = new HashMap<>();
                params.put("id", goods.id);
                // This click only sends goods.id; the reply goes to GoodsDetailFavoriteCallback.
                HttpUtils.postDefault(this, AppConfig.favoriteUrl, new GoodsDetailFavoriteCallback(this, this), params);
                break;
            case R.id.buyBtn:
                HashMap<String, String> convertParams = new HashMap<>();
                convertParams.put("id", goods.id);
                convertParams.put("coupon_share_url", goods.coupon_share_url);
                convertParams.put("goods_title", goods.goods_title);
                convertParams.put("goods_logo", goods.goods_logo);
                // The product's share link, title and logo go to the convert URL; the reply goes
                // to GoodsDetailConvertUrlCallback.
                HttpUtils.postDefault(this, AppConfig.goodsUrlConvertUrl, new GoodsDetailConvertUrlCallback(this, this), convertParams);
                break;
            case R.id.shareBtn:
                bundle = new Bundle();
                // The share screen gets item_id as its id, not goods.id, plus the price fields as
                // plain strings.
                bundle.putString("id", goods.item_id);
                bundle.putString("type", goods.type);
                bundle.putString("picUrl", goods.goods_logo);
                bundle.putString("couponPrice", goods.coupon_price);
                bundle.putString("commissionPrice", goods.commission_money);
                bundle.putString("title", goods.goods_title);
                bundle.putString("salePrice", goods.sale_price);
                bundle.putString("marketPrice", goods.market_price);
                bundle.putString("couponText", goods.coupon_text);
                jumpActivity(CreateGoodsShareActivity.class, bundle, true);
                break;
            case R.id.posterBtn:
                bundle = new Bundle();
                // The poster screen gets the whole bean instead of single fields.
                bundle.putSerializable("bean", goods);
                jumpActivity(GoodsSharePicActivity.class, bundle, true);
                break;
        }
    }

    /**
     * Opens the converted link in the shopping client once the user has signed in to it.
     */
    final void openWithLogin(String clickUrl) {
        AlibcLogin login = AlibcLogin.getInstance();
        // Already signed in: the link opens at once.
        if (login.isLogin()) {
            openUrl(clickUrl);
        } else {
            // Otherwise the sign-in callback keeps clickUrl, so the same link is at hand after
            // login.
            login.showLogin(new GoodsDetailTaobaoLoginCallback(this, clickUrl));
        }
    }

    final void openUrl(String url) {
        WellCouponApplication.openGoodsPageWithLogin(this, url, false);
    }
}
