/*
 * Shows one page-loaded list of orders, filtered by a status code chosen from an order type.
 * newInstance stores the type, and onCreate reads it and maps it to the status string. The first
 * lazy load builds the adapter and the load-more controller on a shared items list, then requests
 * page 1. Each request posts page, size and status to the order index endpoint, with a callback
 * holding this fragment and the page number.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.MyCenterAdapter;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListFragment extends BaseLazyLoadFragment {
    private View rootView;
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;
    private MyCenterAdapter adapter;
    /**
     * This default is kept only when the fragment has no arguments. If arguments exist but lack
     * "type", getInt yields 0.
     */
    private int orderType = 1;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    boolean loading = false;
    private List<Pair<ItemViewType, Object>> items = new ArrayList<>();
    private int pageSize = 20;
    /**
     * Sent as tk_status. It is empty for type 0 and whenever no mapping ran.
     */
    private String status = "";

    public static OrderListFragment newInstance(int type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderType = getArguments().getInt("type");
            // Runs only when arguments are present. Otherwise status keeps its empty default.
            applyStatusFilter();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_order_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        adapter = new MyCenterAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        // The adapter and the controller get the same items list, and the page size given here
        // matches the size sent in each request.
        loadMoreHelper = new LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>>(listView,
                adapter, new OrderListLoadMoreListener(this),
                pageSize, items);
        loadPage(1);
    }

    private void applyStatusFilter() {
        // Maps 0 to "", 1 to "12", 2 to "3" and 3 to "13". Any other type leaves status as it was.
        switch (orderType) {
            case 0:
                status = "";
                break;
            case 1:
                status = "12";
                break;
            case 2:
                status = "3";
                break;
            case 3:
                status = "13";
                break;
        }
    }

    /**
     * For example, type 2 and page 3 post {"page":"3","size":"20","tk_status":"3"}, with the
     * callback holding page 3.
     */
    final void loadPage(int page) {
        HashMap<String, String> params = new HashMap<>();

        params.put("page", "" + page);
        params.put("size", "" + pageSize);
        params.put("tk_status", status);

        HttpUtils.postDefault(getContext(), AppConfig.orderIndexUrl, new OrderListCallback(this, page), params);
    }


}
