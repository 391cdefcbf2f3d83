/*
 * Shows a paged list of recommended goods in a lazily loaded fragment. createView inflates the
 * layout and binds listView. onLazyLoad builds the adapter and the pagination controller over the
 * shared goodsList, then requests page 1. Each page request posts page and size to the
 * official-buy endpoint and leaves the response to a callback built with this fragment and the
 * page number.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.RecommendGoodsDetailAdapter;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendGoodsListFragment extends BaseLazyLoadFragment {
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;

    /**
     * Backing list shared by the adapter and the LoadMoreController, which are both built with
     * this same instance in onLazyLoad, so it must be changed in place rather than replaced with a
     * new list.
     */
    private List<Pair<ItemViewType, Object>> goodsList = new ArrayList<>();
    private View rootView;
    private RecommendGoodsDetailAdapter goodsAdapter;

    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> paginator;

    /**
     * Sent as the size parameter of every request and also given to the paginator, so both use the
     * same page length.
     */
    private int pageSize = 20;

    boolean loading = false;

    public static RecommendGoodsListFragment newInstance() {
        RecommendGoodsListFragment fragment = new RecommendGoodsListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recommend_goods_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        // The adapter and paginator exist only after this runs, so loadPage and any use of
        // paginator depend on the lazy load having happened first.
        goodsAdapter = new RecommendGoodsDetailAdapter(getActivity(), goodsList);
        listView.setAdapter(goodsAdapter);
        paginator =
                new LoadMoreController<>(listView, goodsAdapter,
                        new RecommendGoodsListLoadMoreListener(this), pageSize, goodsList);
        loadPage(1);
    }

    /**
     * Page numbers start at 1, as onLazyLoad shows. For example, page 3 is posted as page=3 and
     * size=20.
     */
    void loadPage(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        HttpUtils.postDefault(getContext(), AppConfig.officialBuyUrl,
                new RecommendGoodsListCallback(this, page), params);
    }
}
