/*
 * Shows a paged list of team entries for one category in a recycler view that loads more pages as
 * it is scrolled. onCreate reads the category id from the fragment arguments. The first lazy load
 * builds the adapter and the load-more controller over one shared items list, then requests page
 * 1. Each request posts size, page and category to the team-list endpoint and hands the response
 * to a callback that holds this fragment and the page number.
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
import cn.tellazo.coupon.model.MyTeamInfoBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyTeamListFragment extends BaseLazyLoadFragment {
    private View rootView;
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;
    /**
     * Built in onLazyLoad with the same items list and page size that the requests use.
     */
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;
    private MyCenterAdapter adapter;
    /**
     * Stays empty when the fragment has no arguments. If arguments exist but lack the "id" key,
     * getString sets it to null.
     */
    private String categoryId = "";
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    private List<Pair<ItemViewType, Object>> items = new ArrayList<>();
    private int pageSize = 20 ;
    boolean loading = false;
    ArrayList<MyTeamInfoBean> teamList;

    public MyTeamListFragment() {
    }

    public static MyTeamListFragment newInstance(String id) {
        MyTeamListFragment fragment = new MyTeamListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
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
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_team_list, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onLazyLoad() {
        adapter = new MyCenterAdapter(getActivity(), items);
        listView.setAdapter(adapter);

        // The adapter and the controller receive the same items list object. The pageSize of 20
        // given here is also the size sent with each request.
        loadMoreHelper = new LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>>(listView, adapter, new MyTeamListPageListener(this), pageSize, items);
        loadPage(1);
    }

    void loadPage(int page) {

        HashMap<String, String> params = new HashMap<>();
        params.put("size", "" + pageSize);
        // Values are sent as strings. For example, page 2 gives
        // {"size":"20","page":"2","cate_id":categoryId}.
        params.put("page", "" + page);
        params.put("cate_id", categoryId);
        loading = false;
        // The callback is built with the page number the response answers.
        HttpUtils.postDefault(getContext(), AppConfig.teamListUrl, new MyTeamListPageCallback(this,page) , params);
    }

}
