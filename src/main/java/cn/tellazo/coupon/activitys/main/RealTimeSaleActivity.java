/*
 * Shows a paged hot-sales list under a countdown to the next ranking update. onCreate builds a
 * FirstPageAdapter over the items list and gives that same list and the page size to a
 * LoadMoreController. It then schedules refreshTask one second later on CountdownHandler and loads
 * page 1. loadPage posts page and size to goodsSearchUrl, with a RealTimeGoodsCallback that
 * carries the page number. CountdownHandler rewrites the header text with the remaining minutes
 * and seconds.
 */
package cn.tellazo.coupon.activitys.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.adapter.FirstPageAdapter;
import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 实时热销
 */
public class RealTimeSaleActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.topGap)
    TextView topGap;
    @BindView(R.id.titleBarFrame)
    LinearLayout titleBarFrame;
    @BindView(R.id.backPic)
    ImageView backBtn;
    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;

    private FirstPageAdapter adapter;
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;
    /**
     * The same list instance is shared by the adapter and loadMoreHelper. Replacing the reference
     * instead of changing its contents would split their views of the data.
     */
    private List<Pair<ItemViewType, Object>> items = new ArrayList<>();
    // 一页20条
    private int pageSize = 20;
    /**
     * Created in onCreate on the main thread, so its messages run on that thread's Looper, where
     * text may be updated.
     */
    CountdownHandler countdownHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_real_time_sale);
        ButterKnife.bind(this);

        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, android.R.color.transparent);

        backBtn.setImageResource(R.mipmap.ic_back_white);
        titleBarFrame.setBackgroundResource(R.color.color404042);
        title.setText("实时热销榜");
        title.setTextColor(getResources().getColor(android.R.color.white));
        topGap.setVisibility(View.VISIBLE);

        adapter = new FirstPageAdapter(this, items, new RealTimeItemListener(this));
        listView.setAdapter(adapter);
        loadMoreHelper = new LoadMoreController<>(listView, adapter, new RealTimeLoadMoreListener(this), pageSize, items);

        countdownHandler = new CountdownHandler();
        // refreshTask is a field initializer, so it already exists here. Its first run is 1000 ms
        // later.
        countdownHandler.postDelayed(refreshTask, 1000);
        loadPage(1);
    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    boolean loading = false;

    final void loadPage(int page) {
        HashMap<String, String> data = new HashMap<>();
        // Both values are sent as strings; page 2 sends page=2 and size=20.
        data.put("page", String.valueOf(page));
        data.put("size", String.valueOf(pageSize));
        HttpUtils.postDefault(this, AppConfig.goodsSearchUrl, new RealTimeGoodsCallback(this, page), data);
    }

    Runnable refreshTask = new RealTimeRefreshRunnable(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only pending posts of refreshTask are removed here.
        countdownHandler.removeCallbacks(refreshTask);
    }

    class CountdownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Date date = new Date();
            String countdownStr = "";
            // Remaining seconds come from ClipboardUtils for the current time.
            int baseSecond = ClipboardUtils.getRemainingSeconds(date);
            int minute;
            int second;
            // For baseSecond 2000: 2000/60 = 33, and 33 % 30 = 3 minutes; 2000 % 60 = 20 seconds.
            // For non-negative input the minute is always between 0 and 29.
            minute = baseSecond / 60 % 30;
            second = baseSecond % 60;
            countdownStr += minute + "分" + second + "秒";
            text.setText("24小时内销量排行，" + countdownStr + "后更新");
        }
    }
}
