/*
 * Shows a paged list of goods for one category, loading its data only when the base class triggers
 * the lazy load. The category id travels from newInstance through the fragment arguments under the
 * key "id" and is read in onCreate. createView inflates the layout and binds listView; onLazyLoad
 * then wires the adapter and load-more controller to one shared item list and starts the category
 * request. Goods pages are requested through loadGoods. Response handling lives in callback
 * objects that receive this fragment.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.adapter.FirstPageAdapter;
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

public class HomePageGoodsListFragment extends BaseLazyLoadFragment {

    private View rootView;
    private String categoryId;

    private FirstPageAdapter adapter;
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;

    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;

    ArrayList<CategoryBean> categories;

    /**
     * The same list object is handed to both the adapter and the load-more controller, so both see
     * any change made to it.
     */
    private List<Pair<ItemViewType, Object>> items = new ArrayList<>();
    /**
     * Sent as the "size" parameter of every goods request and also given to the load-more
     * controller as its page size.
     */
    private int pageSize = 20;
    String order = "sort";

    public static HomePageGoodsListFragment newInstance(String categoryId) {
        HomePageGoodsListFragment fragment = new HomePageGoodsListFragment();
        Bundle args = new Bundle();
        args.putString("id", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is built without newInstance,
        // categoryId stays null and is put as a null value into every request map.
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
            LogUtils.e("aaa", "********** ID = " + categoryId);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("agafg", "initView time " + System.currentTimeMillis());
        rootView = inflater.inflate(R.layout.fragment_home_page_goods_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        // The list is hidden before any data has been requested.
        listView.setVisibility(View.GONE);
        LogUtils.e("agafg", "initData time " + System.currentTimeMillis());
        adapter = new FirstPageAdapter(getActivity(), items, new HotPointClickListener(this));
        listView.setAdapter(adapter);
        // Built after setAdapter, over the same adapter, item list and page size the requests use.
        loadMoreHelper = new LoadMoreController<>(listView, adapter, new GoodsListLoadMoreListener(this), pageSize, items);

        // Only the category request starts here; goods requests go through loadGoods with an
        // explicit page index.
        loadCategories();
    }


    boolean isLoading = false;

    final void loadCategories() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", categoryId);
        HttpUtils.postDefault(getContext(), AppConfig.cateUrl, new CategoryListCallback(this), map);
    }


    /**
     * index is sent as the "page" parameter, and the same index is passed to the callback together
     * with this fragment.
     */
    void loadGoods(int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(index));
        map.put("size", String.valueOf(pageSize));
        map.put("cate_id", categoryId);
        map.put("order", order);
        HttpUtils.postDefault(getContext(), AppConfig.cateGoodsUrl, new GoodsPageCallback(this, index), map);
    }


}
