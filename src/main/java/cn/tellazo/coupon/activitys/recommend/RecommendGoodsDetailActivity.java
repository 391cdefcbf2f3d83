/*
 * Shows the detail page of a recommended item. On creation it reads an id from the intent, builds
 * a list whose adapter and pager share one item list, and requests page 1. Each request posts the
 * id to a detail URL with a RecommendPageCallback, which fills detail and loaded and then turns
 * them into rows for the pager. Back-button clicks reach click through the view binding's
 * debounced listener.
 */
package cn.tellazo.coupon.activitys.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.RecommendGoodsDetailAdapter;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.RecommendGoodsDetailBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 精选商品的详情页面
 */
public class RecommendGoodsDetailActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.topGap)
    TextView topGap;
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;

    private String goodsId;

    private RecommendGoodsDetailAdapter goodsAdapter;

    /**
     * The same list instance is passed to both the adapter and the pager.
     */
    private List<Pair<ItemViewType, Object>> items = new ArrayList<>();
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> pager;
    /**
     * Passed to the pager as its page length.
     */
    private int pageSize = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_goods_detail);
        ButterKnife.bind(this);

        setStatusBarColor(this, android.R.color.white);
        setAndroidNativeLightStatusBar(this, true);

        topGap.setVisibility(View.VISIBLE);
        title.setText("精选详情");

        goodsId = getIntent().getStringExtra("id");
        // Without an id there is nothing to request, so the page shows a message and closes before
        // the adapter or pager is created.
        if (TextUtils.isEmpty(goodsId)) {
            show("参数丢失");
            onBackPressed();
            return;
        }

        goodsAdapter = new RecommendGoodsDetailAdapter(RecommendGoodsDetailActivity.this, items);
        listView.setAdapter(goodsAdapter);
        // Pull-to-refresh is turned off; only load-more paging stays active.
        listView.setPullEnabled(false);
        pager = new LoadMoreController<>(listView, goodsAdapter, new PageLoadListener(this), pageSize, items);

        // First request. Later pages arrive through PageLoadListener when the pager asks for more.
        loadPage(1);
    }

    @OnClick(R.id.iv_back)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Parsed response, written by RecommendPageCallback.onData and read by its onFinish.
     */
    RecommendGoodsDetailBean detail;

    /**
     * The page number travels only to the callback. The request body carries just marke_id, so
     * every page posts the same parameters.
     */
    final void loadPage(int page) {
        HashMap<String, String> param = new HashMap<>();
        param.put("marke_id", goodsId);
        HttpUtils.postDefault(this, AppConfig.officialBuyDetailUrl, new RecommendPageCallback(this, this, page), param);
    }

    /**
     * Set by the callback: true after data arrives and false after a failure. onFinish reads it to
     * choose between onPageLoaded and onPageFailed.
     */
    boolean loaded = false;
}
