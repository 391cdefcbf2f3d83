/*
 * Lists the user's favourite goods page by page. loadGoods posts a page request, and
 * MyCollectionCallback turns the reply into rows and hands them to loadMoreHelper, which pages
 * over the shared items list and the adapter. As PageListener, the activity receives share and
 * delete requests for a row position. It maps that position to its goods and either opens the
 * share screen or removes the favourite, after which the list reloads from page 1.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.activitys.CreateGoodsShareActivity;
import cn.tellazo.coupon.adapter.FirstPageAdapter;
import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.callback.PageListener;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.HotPointDispatcher;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.HeaderAndFooterAdapter;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The user's favourite goods; a long press on a row offers share and delete.
 */
public class MyCollectionActivity extends NetBaseAppCompatActivity implements PageListener {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Sent as the request's page size and also given to the load-more controller, so both use the
     * same page length.
     */
    private int pageSize = 20;
    /**
     * Written by MyCollectionCallback: cleared when a request starts and set when data arrives, so
     * at finish it tells whether the page got data.
     */
    boolean isLoading = false;
    private FirstPageAdapter adapter;
    private List<Pair<ItemViewType, Object>> items = new ArrayList<>();
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        title.setText("我的收藏");
        // Hot points in the rows go to HotPointDispatcher; this activity handles the share and
        // delete actions.
        adapter = new FirstPageAdapter(this, items, hotPoint -> HotPointDispatcher.dispatchHotPoint(this, hotPoint), true, this);
        listView.setAdapter(adapter);
        // The controller is given loadGoods as its page loader, together with the page size and
        // the shared item list.
        loadMoreHelper = new LoadMoreController<>(listView, adapter, this::loadGoods, pageSize, items);
        // The first page is requested directly, after the controller is built, because the
        // callback reports into it.
        loadGoods(1);
    }

    final void loadGoods(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        // The callback carries the page number so the controller learns which page loaded or
        // failed.
        HttpUtils.postDefault(this, AppConfig.myGoodsFavoriteUrl, new MyCollectionCallback(this, page), params);
    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    /** The goods of a row: the rows' positions count the list's header views. */
    private GoodsBean goodsAt(int position) {
        // Example: with one header view, row position 3 maps to items index 2. Every entry holds a
        // GoodsBean, because the callback adds only goods rows.
        return (GoodsBean) items.get(position - ((HeaderAndFooterAdapter) listView.getAdapter()).getHeaderCount()).second;
    }

    @Override
    public void onShare(int position) {
        GoodsBean goods = goodsAt(position);
        Bundle bundle = new Bundle();
        // The share screen gets the goods' id, type, picture, prices and texts, all as strings.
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
    }

    /**
     * The favourite is toggled off on the server, then the list reloads.
     */
    @Override
    public void onDelete(int position) {
        GoodsBean goods = goodsAt(position);
        HashMap<String, String> params = new HashMap<>();
        // The favourite's own id goes to the server, not the item id used for sharing.
        params.put("id", goods.id);
        HttpUtils.postDefault(this, AppConfig.favoriteUrl, new MyCollectionDeleteCallback(this, this), params);
    }
}
