/*
 * Shows a ready-made list of goods passed in through the intent, with no network loading. The
 * goods under "goodsList" are converted to TwinCellsBean rows, each tagged as a
 * CommonGoodsTwoItemView item, and handed to a LoadMoreController as page 1. The controller fills
 * dataList, which it shares with the adapter. A missing goods list shows a toast and backs out
 * before any of the list is built.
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
import cn.tellazo.coupon.adapter.SimpleFirstPageAdapter;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.coupon.model.TwinCellsBean;
import cn.tellazo.coupon.model.TwinCellsListBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.List;

public class SendCircleGoodsListActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView barTitle;

    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;


    private SimpleFirstPageAdapter adapter;
    private LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> refreshHelper;
    private List<Pair<ItemViewType, Object>> dataList = new ArrayList<>();
    private int maxItems = 1000;

    private ArrayList<GoodsBean> goodsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_circle_goods_list);
        ButterKnife.bind(this);
        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, R.color.colorEC5428);

        String title = getIntent().getStringExtra("title");
        barTitle.setText(title);

        goodsList = (ArrayList<GoodsBean>) getIntent().getSerializableExtra("goodsList");
        if (goodsList == null) {
            ToastUtils.showToast("商品数据丢失");
            // The return matters: without it, the null goodsList would reach the conversion below.
            onBackPressed();
            return ;
        }

        adapter = new SimpleFirstPageAdapter(this, dataList);
        listView.setAdapter(adapter);
        listView.setPullEnabled(false);
        listView.setAutoLoadMoreEnabled(false);
        // Pull and auto load are off and the page loader does nothing, so nothing in this class
        // asks for any page beyond the one delivered below.
        refreshHelper = new LoadMoreController<>(listView, adapter, (int page) -> {
        }, maxItems, dataList);

        ArrayList<Pair<ItemViewType, Object>> pairs = new ArrayList<>();
        TwinCellsListBean twinCellsBeanList = new TwinCellsListBean();
        ArrayList<TwinCellsBean> twinCellsList = (ArrayList<TwinCellsBean>) twinCellsBeanList.changeToTwinCellsList(goodsList);
        // A null conversion result leaves pairs empty, so page 1 is still delivered, just with no
        // rows.
        if (twinCellsList != null){
            for (TwinCellsBean twinCellsBean : twinCellsList) {
                pairs.add(new Pair<>(ItemViewType.CommonGoodsTwoItemView, twinCellsBean));
            }
        }

        // Hands all rows over at once as page 1.
        refreshHelper.onPageLoaded(1, pairs);
    }

    @OnClick({R.id.iv_back})
    public void click(View view) {
        if(view.getId() == R.id.iv_back){
            onBackPressed();
        }
    }
}
