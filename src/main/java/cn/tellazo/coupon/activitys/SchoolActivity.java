/*
 * Shows a business-school screen with a title bar, four fixed picture entries and a paged
 * recommendation list. The list's rows live in dataList, which the adapter and the
 * LoadMoreController share. The controller asks for further pages through loadPage, and each
 * page's response goes to a SchoolCallback built with that page number. The first page is
 * requested once, in onCreate.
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

public class SchoolActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView tv_titleBarText;
    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;
    private SchoolRecommendAdapter adapter;
    /**
     * The same list instance is handed to both the adapter and the controller, so it should be
     * changed in place rather than replaced.
     */
    private List<Pair<ItemViewType, Object>> dataList = new ArrayList<>();
    private int pageSize = 20;
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> refreshHelper;
    boolean isLoading = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);
        ButterKnife.bind(this);
        tv_titleBarText.setText("商学院");
        adapter = new SchoolRecommendAdapter(this, dataList);
        listView.setAdapter(adapter);
        // Automatic loading on scroll is turned off here. Apart from onCreate, the only other
        // caller of loadPage is the controller.
        listView.setAutoLoadMoreEnabled(false);
        // this::loadPage is the controller's page loader, so any page number it asks for reaches
        // the request built in loadPage.
        refreshHelper = new LoadMoreController<>(listView, adapter, this::loadPage, 1000, dataList);
        loadPage(1);
    }

    /**
     * Posts page and size as strings; for page 2 the body holds page=2 and size=20. The
     * SchoolCallback receives the same page number that was requested.
     */
    final void loadPage(final int page) {
        HashMap<String,String> params = new HashMap<>();
        params.put("page",String.valueOf(page));
        params.put("size",String.valueOf(pageSize));
        HttpUtils.postDefault(this, AppConfig.businessSchoolUrl, new SchoolCallback(this, page), params);
    }


    @OnClick({R.id.iv_back,R.id.pic1,R.id.pic2,R.id.pic3,R.id.pic4})
    public void click(View view) {
        Bundle bundle;
        // Picture entries 1 to 3 open NewFishMustSeeActivity with a title and ids "1" to "3".
        // Entry 4 opens NewGuideActivity with type "videoGuide" and no id. Ids not listed in the
        // annotation never reach this switch.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.pic1:
                bundle = new Bundle();
                bundle.putString("title","新手必看");
                bundle.putString("id","1");
                jumpActivity(NewFishMustSeeActivity.class, bundle, false);
                break;
            case R.id.pic2:
                bundle = new Bundle();
                bundle.putString("title","高手进阶");
                bundle.putString("id","2");
                jumpActivity(NewFishMustSeeActivity.class, bundle, false);
                break;
            case R.id.pic3:
                bundle = new Bundle();
                bundle.putString("title","经验分享");
                bundle.putString("id","3");
                jumpActivity(NewFishMustSeeActivity.class, bundle, false);
                break;
            case R.id.pic4:
                bundle = new Bundle();
                bundle.putString("title","视频教程");
                bundle.putString("type","videoGuide");
                jumpActivity(NewGuideActivity.class, bundle, false);
                break;
        }
    }
}
