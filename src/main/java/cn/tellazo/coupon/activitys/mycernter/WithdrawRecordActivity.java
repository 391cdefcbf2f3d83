/*
 * Withdrawal history list. onCreate builds a MyCenterAdapter over recordItems and hands the
 * recycler view, the adapter and that same list to a LoadMoreController. It then requests page 1.
 * Each request posts the page number and pageSize to the record URL, and the callback is built
 * with the page number that was asked for. The adapter and the controller share one list instance,
 * so both see the same rows.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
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
 * The user's withdrawals, newest first, requested in pages of pageSize; the empty view shows when
 * there are none.
 */
public class WithdrawRecordActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Sent as size with every request and also given to the controller, so both use the same page
     * length.
     */
    private int pageSize = 20;
    boolean isLoading = false;
    private MyCenterAdapter adapter;
    private List<Pair<ItemViewType, Object>> recordItems = new ArrayList<>();
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_record);
        ButterKnife.bind(this);
        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, android.R.color.white);
        title.setText("提现记录");
        adapter = new MyCenterAdapter(this, recordItems);
        listView.setAdapter(adapter);
        // The controller asks for the page after the last one loaded, and page 1 on a pull refresh.
        loadMoreHelper = new LoadMoreController<>(listView, adapter, page -> loadPage(page), pageSize, recordItems);
        // The first page is requested directly here, once the adapter and the controller exist.
        loadPage(1);
    }

    private void loadPage(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        // Both numbers are sent as strings, for example page=2 and size=20.
        HttpUtils.postDefault(this, AppConfig.cashRecordUrl, new WithdrawRecordCallback(this, page), params);
    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
