/*
 * Paged list. onCreate builds a SchoolRecommendAdapter and a LoadMoreController over the same
 * dataList, then loadPage(1) requests the first page. Each request carries its page number into
 * NewFishMustSeeCallback, and the controller calls loadPage through a method reference for later
 * pages.
 */
package cn.tellazo.coupon.activitys;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.SchoolRecommendAdapter;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The business school's articles of one category (extras title and id).
 */
public class NewFishMustSeeActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView tv_titleBarText;
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;

    private SchoolRecommendAdapter adapter;
    /**
     * Shared by the adapter and the controller, so the rows they show and extend are one list.
     */
    private List<Pair<ItemViewType, Object>> dataList = new ArrayList<>();
    /**
     * 20 is both the page size sent to the server and the size given to the controller.
     */
    private int pageSize = 20;
    private String cateId;
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;
    boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_fish_must_see);
        ButterKnife.bind(this);
        tv_titleBarText.setText(getIntent().getStringExtra("title"));
        // The category id comes from the intent and is sent with every page request.
        cateId = getIntent().getStringExtra("id");
        adapter = new SchoolRecommendAdapter(this, dataList);
        listView.setAdapter(adapter);
        // The controller gets loadPage as a method reference and calls it with later page numbers.
        loadMoreHelper = new LoadMoreController<>(listView, adapter, this::loadPage, pageSize, dataList);
        // Page numbering starts at 1.
        loadPage(1);
    }

    final void loadPage(final int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        params.put("cate", cateId);
        // The callback is given the page number, so it can tell which page's response it is
        // handling.
        HttpUtils.postDefault(this, AppConfig.businessSchoolListUrl, new NewFishMustSeeCallback(this, page), params);
    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
