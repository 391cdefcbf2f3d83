/*
 * Goods list for one category, one activity or one search keyword, chosen by intent extras, with
 * five sort tabs. onCreate reads the extras, closes the screen if neither an id nor a keyword
 * arrived, then loads page 1. Tab clicks update selectedTab and sortDirection and reload page 1.
 * loadGoods turns those two fields into the "order" parameter and picks the endpoint from the
 * extras, with results going to SubTypeGoodsCallback. goodsLoader, built on the same goodsItems
 * list as the adapter, is given SubTypeLoadMoreListener for paging.
 */
package cn.tellazo.coupon.activitys.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.adapter.FirstPageAdapter;
import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubTypeActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.topGap)
    TextView topGap;

    @BindView(R.id.allTab)
    LinearLayout allTab;
    @BindView(R.id.saleTab)
    LinearLayout saleTab;
    @BindView(R.id.isNewTab)
    LinearLayout isNewTab;
    @BindView(R.id.couponPriceTab)
    LinearLayout couponPriceTab;
    @BindView(R.id.priceTab)
    LinearLayout priceTab;

    @BindView(R.id.couponUpIcon)
    ImageView couponUpIcon;
    @BindView(R.id.couponDownIcon)
    ImageView couponDownIcon;
    @BindView(R.id.priceUpIcon)
    ImageView priceUpIcon;
    @BindView(R.id.priceDownIcon)
    ImageView priceDownIcon;

    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;

    /**
     * Holds the view id of the active sort tab; loadGoods switches on it to choose the order.
     */
    private int selectedTab = R.id.allTab;
    /**
     * Only read for the coupon and price tabs: 0 sends the "_down" order, 1 the "_up" order; the
     * other tabs set it to 0.
     */
    private int sortDirection;
    /**
     * The value "activity" sends the id to the activity endpoint; anything else, including null,
     * uses the category endpoint.
     */
    private String type;
    private String categoryId;
    private String keyword;
    private String pageTitle;
    private FirstPageAdapter goodsAdapter;
    private int pageSize = 20;
    private List<Pair<ItemViewType, Object>> goodsItems = new ArrayList<>();
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> goodsLoader;
    boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_type);
        ButterKnife.bind(this);

        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, android.R.color.transparent);
        topGap.setVisibility(View.VISIBLE);

        // Any of these extras may be null; only id or keyword is required, checked below.
        categoryId = getIntent().getStringExtra("id");
        pageTitle = getIntent().getStringExtra("title");
        keyword = getIntent().getStringExtra("keyword");
        type = getIntent().getStringExtra("type");

        if (!TextUtils.isEmpty(pageTitle))
            title.setText(pageTitle);

        // Without an id or a keyword loadGoods would have no URL, so the screen shows a message
        // and closes; returning early skips adapter and loader setup.
        if (TextUtils.isEmpty(categoryId) && TextUtils.isEmpty(keyword)) {
            show("参数丢失");
            onBackPressed();
            return;
        }

        // Matches the initial selectedTab, so the highlighted tab and the sent order agree on
        // first load.
        allTab.setSelected(true);
        goodsAdapter = new FirstPageAdapter(this, goodsItems, new SubTypeItemListener(this));
        listView.setAdapter(goodsAdapter);

        // Shares goodsItems with the adapter and uses the same page size as the requests.
        goodsLoader = new LoadMoreController<>(listView, goodsAdapter, new SubTypeLoadMoreListener(this), pageSize, goodsItems);

        loadGoods(1);
    }

    @OnClick({R.id.iv_back, R.id.allTab, R.id.saleTab, R.id.isNewTab, R.id.couponPriceTab, R.id.priceTab})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.allTab:
                // resetTabs clears every highlight, so exactly one tab ends up selected after each
                // branch.
                resetTabs();
                allTab.setSelected(true);
                selectedTab = R.id.allTab;
                sortDirection = 0;
                loadGoods(1);
                break;

            case R.id.saleTab:
                resetTabs();
                saleTab.setSelected(true);
                selectedTab = R.id.saleTab;
                sortDirection = 0;
                loadGoods(1);
                break;

            case R.id.isNewTab:
                resetTabs();
                isNewTab.setSelected(true);
                selectedTab = R.id.isNewTab;
                sortDirection = 0;
                loadGoods(1);
                break;

            // First tap from another tab: the direction is reset to 0 and then flipped to 1, so
            // loadGoods sends "coupon_amount_up". The next tap flips it back to 0 and sends
            // "coupon_amount_down", and so on.
            case R.id.couponPriceTab:
                if (selectedTab != R.id.couponPriceTab) {
                    resetTabs();
                    couponPriceTab.setSelected(true);
                    // Leaving the price tab restores its two arrow icons to their normal images.
                    if (selectedTab == R.id.priceTab) {
                        priceUpIcon.setImageResource(R.mipmap.ic_nav_up);
                        priceDownIcon.setImageResource(R.mipmap.ic_nav_down);
                    }
                    selectedTab = R.id.couponPriceTab;
                    sortDirection = 0;
                }
                if (sortDirection == 0) {
                    sortDirection = 1;
                    couponUpIcon.setImageResource(R.mipmap.ic_nav_up_gray);
                    couponDownIcon.setImageResource(R.mipmap.ic_nav_down);
                } else if (sortDirection == 1) {
                    sortDirection = 0;
                    couponUpIcon.setImageResource(R.mipmap.ic_nav_up);
                    couponDownIcon.setImageResource(R.mipmap.ic_nav_down_gray);
                }
                loadGoods(1);
                break;

            // Same toggle as the coupon tab: a first tap sends "sale_price_up", a repeat tap
            // "sale_price_down".
            case R.id.priceTab:
                if (selectedTab != R.id.priceTab) {
                    resetTabs();
                    priceTab.setSelected(true);
                    // Leaving the coupon tab restores its arrows.
                    if (selectedTab == R.id.couponPriceTab) {
                        couponUpIcon.setImageResource(R.mipmap.ic_nav_up);
                        couponDownIcon.setImageResource(R.mipmap.ic_nav_down);
                    }
                    selectedTab = R.id.priceTab;
                    sortDirection = 0;
                }
                if (sortDirection == 0) {
                    sortDirection = 1;
                    priceUpIcon.setImageResource(R.mipmap.ic_nav_up_gray);
                    priceDownIcon.setImageResource(R.mipmap.ic_nav_down);
                } else if (sortDirection == 1) {
                    sortDirection = 0;
                    priceUpIcon.setImageResource(R.mipmap.ic_nav_up);
                    priceDownIcon.setImageResource(R.mipmap.ic_nav_down_gray);
                }
                loadGoods(1);
                break;
        }
    }

    private void resetTabs() {
        allTab.setSelected(false);
        saleTab.setSelected(false);
        isNewTab.setSelected(false);
        couponPriceTab.setSelected(false);
        priceTab.setSelected(false);
    }

    final void loadGoods(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        // Stays null only when both categoryId and keyword are empty, which onCreate rules out
        // before the first call.
        String url = null;
        if (!TextUtils.isEmpty(categoryId)) {
            // type is checked for empty first, so a null type never reaches equals.
            if (TextUtils.isEmpty(type) || !type.equals("activity")) {
                params.put("cate_id", categoryId);
                url = AppConfig.cateGoodsUrl;
            } else {
                params.put("activity_id", categoryId);
                url = AppConfig.activityGoodsUrl;
            }
        }
        // Checked after the category branch, so a keyword overrides the URL. With id "5" and
        // keyword "tea", the request goes to the search URL but still carries cate_id or
        // activity_id "5".
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
            url = AppConfig.goodsSearchUrl;
        }
        String order;
        switch (selectedTab) {
            case R.id.allTab:
                order = "sort";
                break;
            case R.id.saleTab:
                order = "package_sale";
                break;
            case R.id.isNewTab:
                order = "create_at";
                break;
            case R.id.couponPriceTab:
                if (sortDirection == 0)
                    order = "coupon_amount_down";
                else
                    order = "coupon_amount_up";
                break;
            case R.id.priceTab:
                if (sortDirection == 0)
                    order = "sale_price_down";
                else
                    order = "sale_price_up";
                break;
            // Not reached while selectedTab holds a tab id; falls back to the default order.
            default:
                order = "sort";
        }
        params.put("order", order);

        HttpUtils.postDefault(this, url, new SubTypeGoodsCallback(this, page), params);
    }
}
