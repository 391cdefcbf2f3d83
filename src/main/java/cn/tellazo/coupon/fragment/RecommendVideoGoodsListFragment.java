/*
 * Shows one category's video goods with sort tabs. The category id arrives through the arguments.
 * onLazyLoad wires the adapter, a scroll listener and the pagination controller over the shared
 * goodsList, then selects the All tab and loads page 1. Each tab click updates the tab and arrow
 * selection states, stores a sort key in sortOrder and reloads from page 1. The coupon and price
 * tabs keep their sort direction in the selected state of their up and down icons, so those icons
 * also serve as sort state. Every request first releases any playing videos through
 * GSYVideoManager.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.RecommendGoodsDetailAdapter;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.VideoGoodsBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendVideoGoodsListFragment extends BaseLazyLoadFragment {
    @BindView(R.id.allTab)
    LinearLayout allTab;
    @BindView(R.id.saleTab)
    LinearLayout saleTab;
    @BindView(R.id.isNewTab)
    LinearLayout isNewTab;
    @BindView(R.id.couponPriceTabTitle)
    TextView couponPriceTab;
    @BindView(R.id.priceTabTitle)
    TextView priceTab;
    @BindView(R.id.couponDownIcon)
    ImageView couponDownIcon;
    @BindView(R.id.couponUpIcon)
    ImageView couponUpIcon;
    @BindView(R.id.priceDownIcon)
    ImageView priceDownIcon;
    @BindView(R.id.priceUpIcon)
    ImageView priceUpIcon;
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;
    ArrayList<VideoGoodsBean> videoGoods;
    RecommendGoodsDetailAdapter goodsAdapter;
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> paginator;

    /**
     * Shared with the adapter and the paginator, which are both given this instance in onLazyLoad,
     * so it must not be swapped for a new list.
     */
    private List<Pair<ItemViewType, Object>> goodsList = new ArrayList<>();
    private View rootView;
    /**
     * Read from the id argument in onCreate and sent as cate_id. It stays null if the fragment has
     * no arguments.
     */
    private String categoryId;

    private int pageSize = 20;

    private String sortOrder = "sort";//排序方式，随标签切换：sort、package_sale、create_at、coupon_amount_up/down、sale_price_up/down
    boolean loading = false;

    /**
     * Stores the category id under the key id, which onCreate reads back.
     */
    public static RecommendVideoGoodsListFragment newInstance(String id) {
        RecommendVideoGoodsListFragment fragment = new RecommendVideoGoodsListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recommend_video_goods_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        goodsAdapter = new RecommendGoodsDetailAdapter(getActivity(), goodsList);
        listView.setAdapter(goodsAdapter);
        listView.addOnScrollListener(new RecommendVideoGoodsScrollListener(this));
        paginator =
                new LoadMoreController<>(listView, goodsAdapter,
                        new RecommendVideoGoodsLoadMoreListener(this), pageSize, goodsList);

        // Highlights All by default, to match the initial sortOrder value of sort.
        allTab.setSelected(true);
        loadPage(1);

    }

    /**
     * The coupon and price handlers are bound to the container ids. The couponPriceTab and
     * priceTab fields, however, hold the title TextViews, so calling setSelected on those fields
     * highlights only the titles.
     */
    @OnClick({R.id.allTab, R.id.saleTab, R.id.isNewTab, R.id.couponPriceTab, R.id.priceTab})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.allTab:
                // The first three tabs have no sort direction, so all four arrows are cleared
                // along with the tab highlights.
                clearIconSelection();
                allTab.setSelected(true);
                sortOrder = "sort";
                GSYVideoManager.releaseAllVideos();
                loadPage(1);
                break;
            case R.id.saleTab:
                clearIconSelection();
                saleTab.setSelected(true);
                sortOrder = "package_sale";
                GSYVideoManager.releaseAllVideos();
                loadPage(1);
                break;
            case R.id.isNewTab:
                clearIconSelection();
                isNewTab.setSelected(true);
                sortOrder = "create_at";
                GSYVideoManager.releaseAllVideos();
                loadPage(1);
                break;
            case R.id.couponPriceTab:
                // Only the tab highlights are cleared here. The coupon arrows must keep their
                // state, because the branch below uses it to pick the direction. The price arrows
                // are reset explicitly.
                clearTabSelection();
                couponPriceTab.setSelected(true);
                priceUpIcon.setSelected(false);
                priceDownIcon.setSelected(false);
                GSYVideoManager.releaseAllVideos();
                // 已选中时在升序和降序之间切换
                if (couponUpIcon.isSelected() || couponDownIcon.isSelected()) {
                    couponUpIcon.setSelected(!couponUpIcon.isSelected());
                    // Flipping both icons keeps exactly one arrow lit, as long as only one was lit
                    // before.
                    couponDownIcon.setSelected(!couponDownIcon.isSelected());
                    sortOrder = couponUpIcon.isSelected() ? "coupon_amount_up" : "coupon_amount_down";
                } else {
                    couponUpIcon.setSelected(true);
                    sortOrder = "coupon_amount_up";
                }
                loadPage(1);
                break;
            case R.id.priceTab:
                clearTabSelection();
                priceTab.setSelected(true);
                couponUpIcon.setSelected(false);
                couponDownIcon.setSelected(false);
                GSYVideoManager.releaseAllVideos();
                // 已选中时在升序和降序之间切换
                if (priceUpIcon.isSelected() || priceDownIcon.isSelected()) {
                    priceUpIcon.setSelected(!priceUpIcon.isSelected());
                    priceDownIcon.setSelected(!priceDownIcon.isSelected());
                    sortOrder = priceUpIcon.isSelected() ? "sale_price_up" : "sale_price_down";
                } else {
                    priceUpIcon.setSelected(true);
                    sortOrder = "sale_price_up";
                }
                loadPage(1);
                break;
        }
    }

    /**
     * Clears every tab highlight and all four arrows. This is used by the tabs that have no
     * direction.
     */
    private void clearIconSelection() {
        clearTabSelection();
        couponDownIcon.setSelected(false);
        couponUpIcon.setSelected(false);
        priceDownIcon.setSelected(false);
        priceUpIcon.setSelected(false);
    }

    /**
     * Clears only the tab and title highlights and leaves the arrows alone, so the direction tabs
     * can read their previous arrow state.
     */
    private void clearTabSelection() {
        allTab.setSelected(false);
        saleTab.setSelected(false);
        isNewTab.setSelected(false);
        couponPriceTab.setSelected(false);
        priceTab.setSelected(false);
    }

    void loadPage(int page) {
        // Releases videos on every request. This includes the first one from onLazyLoad, which
        // does not pass through click.
        GSYVideoManager.releaseAllVideos();

        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        // cate_id is null when no id argument was given. The order value comes from the current
        // tab, for example sale_price_down after two taps on the price tab.
        params.put("cate_id", categoryId);
        params.put("order", sortOrder);
        // The response goes to a callback that holds this fragment and the requested page.
        HttpUtils.postDefault(getContext(), AppConfig.videoBuyGoodsUrl,
                new RecommendVideoGoodsListCallback(this, page), params);
    }
}
