/*
 * Video tutorial list. onCreate sets the title, builds a MyCenterAdapter and a LoadMoreController
 * over the shared items list, and requests page 1. NewGuideCallback receives each page number, and
 * the controller calls loadPage for the pages after it.
 */
package cn.tellazo.coupon.activitys;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.MyCenterAdapter;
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
 * Video tutorials (extras title and type); a row plays its video full screen.
 */
public class NewGuideActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView tv_titleBarText;
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;
    /**
     * These three views are bound here; this class only sets the tip text, once, in onCreate.
     */
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.emptyPic)
    ImageView emptyPic;
    @BindView(R.id.emptyTip)
    TextView emptyTip;
    @BindView(R.id.loadingView)
    TextView loadingView;

    String guideType;
    boolean loading = false;
    private int pageSize = 20;
    private MyCenterAdapter adapter;
    /**
     * The same list is given to both the adapter and the controller.
     */
    private List<Pair<ItemViewType, Object>> items = new ArrayList<>();
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_guide);
        ButterKnife.bind(this);
        tv_titleBarText.setText(getIntent().getStringExtra("title"));
        guideType = getIntent().getStringExtra("type");
        emptyTip.setText("暂无视频教程");
        adapter = new MyCenterAdapter(this, items);
        listView.setAdapter(adapter);
        // The controller is handed loadPage, pageSize and items, and asks for later pages through
        // loadPage.
        loadMoreHelper = new LoadMoreController<>(listView, adapter, this::loadPage, pageSize, items);
        loadPage(1);
    }

    final void loadPage(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        // The request carries only page and size; the callback gets the page number.
        HttpUtils.postDefault(this, AppConfig.newUserCourseUrl, new NewGuideCallback(this, page), params);
    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
