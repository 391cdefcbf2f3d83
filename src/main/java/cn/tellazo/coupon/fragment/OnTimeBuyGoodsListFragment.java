/*
 * Lists the goods of one timed-sale slot, page by page, in a recycler view that loads more as it
 * scrolls. onCreate reads the slot id from the arguments and logs it. The first lazy load hides
 * the list, builds the adapter and load-more controller over a shared items list, and requests
 * page 1. Each request posts page, size and the slot id to the timed-buy goods endpoint, with a
 * callback that holds this fragment and the page number.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.adapter.CommonGoodsListAdapter;
import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.CategoryBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OnTimeBuyGoodsListFragment extends BaseLazyLoadFragment {
    private View rootView;
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;
    private CommonGoodsListAdapter adapter;
    /**
     * Null when the fragment has no arguments or no "id" key. In that case the null is put into
     * the request map unchanged.
     */
    private String marketId;
    private List<Pair<ItemViewType, Object>> items = new ArrayList<>();
    private int pageSize = 20;
    private String sortKey = "sort";
    boolean loading = false;
    private ArrayList<CategoryBean> categories;

    public OnTimeBuyGoodsListFragment() {
    }

    public static OnTimeBuyGoodsListFragment newInstance(String id) {
        OnTimeBuyGoodsListFragment fragment = new OnTimeBuyGoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            marketId = getArguments().getString("id");
            // Passes the id to LogUtils under the tag "aaa" each time the fragment is created with
            // arguments.
            LogUtils.e("aaa", "********** ID = " + marketId);
        }
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_page_goods_list, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }


    @Override
    public void onLazyLoad() {
        // The list is hidden before the first page is requested, and nothing in this class shows
        // it again.
        listView.setVisibility(View.GONE);
        adapter = new CommonGoodsListAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        // The adapter and the controller get the same items list. The pageSize of 20 also goes
        // into every request.
        loadMoreHelper = new LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>>(listView, adapter, new OnTimeBuyGoodsListLoadMoreListener(this), pageSize, items);
        loadPage(1);
    }




    void loadPage(int page) {

        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("size", "" + pageSize);
        // The key is "marke_id", without a t. Renaming it changes the request the server receives.
        params.put("marke_id", marketId);
        // For example, page 1 posts {"page":"1","size":"20","marke_id":marketId}, with the
        // callback holding page 1.
        HttpUtils.postDefault(getContext(), AppConfig.timeBuyGoodsUrl, new OnTimeBuyGoodsListCallback(this, page), params);
    }

}
