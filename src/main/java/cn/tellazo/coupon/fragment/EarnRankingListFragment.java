/*
 * Shows a ranking list built from beans passed in at creation, with no network request.
 * newInstance stores the list in the arguments bundle, and onCreate reads it back. createView
 * inflates the layout with pull and auto load-more switched off. onLazyLoad then builds the
 * adapter and the LoadMoreController over one shared items list and fills it. Each bean is wrapped
 * as an EarnRankingItemView pair, and the whole list goes to the controller in a single call as
 * page 1.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.adapter.EarnRankingAdapter;
import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.model.EarnRankingMainBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.List;

public class EarnRankingListFragment extends BaseLazyLoadFragment {

    private View rootView;
    /**
     * Stays null when the fragment has no arguments; populateList then leaves the list empty.
     */
    private ArrayList<EarnRankingMainBean.EarnRankingInfoBean> datas;
    @BindView(R.id.listView) AutoLoadMoreRecyclerView listView;
    private LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;
    private EarnRankingAdapter rankingAdapter;
    private List<Pair<ItemViewType, Object>> items = new ArrayList<>();
    private int page;
    /**
     * Passed to the controller as its page size, but populateList still delivers the whole ranking
     * as page 1, however many entries it has.
     */
    private int pageSize = 50;

    public EarnRankingListFragment() {
    }

    public static EarnRankingListFragment newInstance(ArrayList<EarnRankingMainBean.EarnRankingInfoBean> datas) {
        EarnRankingListFragment fragment = new EarnRankingListFragment();
        Bundle args = new Bundle();
        // The list travels in the arguments Bundle, which the framework keeps when it recreates
        // the fragment, so the beans must be Serializable.
        args.putSerializable("datas", datas);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            datas = (ArrayList<EarnRankingMainBean.EarnRankingInfoBean>) getArguments().getSerializable("datas");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_earn_ranking_list, container, false);
        ButterKnife.bind(this, rootView);
        // Both gestures are off, so the list shows only what populateList supplies.
        listView.setAutoLoadMoreEnabled(false);
        listView.setPullEnabled(false);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        rankingAdapter = new EarnRankingAdapter(getActivity(), items);
        listView.setAdapter(rankingAdapter);
          // The adapter and the controller get the same items list. The controller must exist
          // before populateList calls onPageLoaded.
          loadMoreHelper = new LoadMoreController<>(listView, rankingAdapter, new EarnRankingListener(this), pageSize, items);
        populateList();
    }



    private void populateList(){
        // A null or empty list skips onPageLoaded entirely, so the controller is never given a
        // page.
        if(datas != null && !datas.isEmpty()){
            ArrayList<Pair<ItemViewType,Object>> datas2 = new ArrayList<>();
            for(EarnRankingMainBean.EarnRankingInfoBean bean : datas){
                datas2.add(new Pair<>(ItemViewType.EarnRankingItemView,bean));
            }
            loadMoreHelper.onPageLoaded(1, datas2);
        }
    }

}
