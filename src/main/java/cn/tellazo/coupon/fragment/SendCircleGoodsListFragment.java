/*
 * Shows one category of share-circle goods in an auto-loading list. newInstance stores the
 * category key in the arguments, onCreate reads it back into categoryType, and onLazyLoad wires an
 * adapter and a LoadMoreController over the shared goodsList before requesting page 1. Each page
 * request maps the key to a cate_id and posts page, size, cate_id and min_id, handing the response
 * to SendCircleGoodsListCallback along with the page number.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.SendCircleAdapter;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * - 分享圈
 */
public class SendCircleGoodsListFragment extends BaseLazyLoadFragment {

    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;

    String categoryType;
    @BindView(R.id.goTopBtn)
    ImageView goTopBtn;

    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;

    /**
     * The key picks a specific cate_id only when it is "single", "multi" or "propagate"; any other
     * non-null key falls back to "1".
     */
    public static SendCircleGoodsListFragment newInstance(String param) {
        SendCircleGoodsListFragment fragment = new SendCircleGoodsListFragment();
        Bundle args = new Bundle();
        args.putString("type", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryType = getArguments().getString("type");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_auto_load_more_recyclerview_list, container, false);
        ButterKnife.bind(this, view);
        goTopBtn.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void onLazyLoad() {
        listView.setVisibility(View.GONE);
        SendCircleAdapter mAdapter = new SendCircleAdapter(getActivity(), goodsList);
        listView.setAdapter(mAdapter);
        // The controller calls back with the page it wants; it gets the same pageSize and the same
        // goodsList instance as the adapter, so both work on one item list.
        loadMoreHelper = new LoadMoreController<>(listView, mAdapter, page -> {
            requestGoods(page);
        }, pageSize, goodsList);
        requestGoods(1);
    }

    private List<Pair<ItemViewType, Object>> goodsList = new ArrayList<>();
    private int pageSize = 20;
    boolean isLoading = false;
    /**
     * Sent as min_id whenever non-empty; requestGoods resets it to "1" for page 1, and later pages
     * send whatever value it holds at the time they are requested.
     */
    String minId = "";

    private void requestGoods(int page) {
        if (page == 1) {
            minId = "1";
        }

        String cateId = "1";
        String url = AppConfig.fqGoodsUrl;
        // categoryType must be non-null here, because switching on a null String throws
        // NullPointerException; a fragment built through newInstance with a non-null key meets
        // this. Example: "multi" sends cate_id "2".
        switch (categoryType) {
            case "single":
                cateId = "1";
                break;
            case "multi":
                cateId = "2";
                break;
            case "propagate":
                cateId = "3";
                break;
            default:
                break;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        params.put("cate_id", cateId);
        if(!TextUtils.isEmpty(minId)){
            params.put("min_id", minId);
        }

        HttpUtils.postDefault(getContext(), url, new SendCircleGoodsListCallback(this,page), params);
    }


    @OnClick(R.id.goTopBtn)
    public void click(View view) {
        int viewId = view.getId();
        if (viewId == R.id.goTopBtn) {
            listView.scrollToPosition(0);
        }
    }

}
