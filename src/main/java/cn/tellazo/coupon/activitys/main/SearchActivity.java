/*
 * Search screen with two states: a default panel with hot keys and local search history, and a
 * results panel listing goods. A key submitted from the box, from history or from a tag goes
 * through search. search switches panels, requests page 1 through loadGoods, adds the key to the
 * history string in preferences and reloads the history list. The keyword, page size and order
 * fields are shared state read by every loadGoods call, so later pages and re-sorts reuse the last
 * searched key. Hot keys arrive asynchronously through SearchHotKeyCallback.
 */
package cn.tellazo.coupon.activitys.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.adapter.FirstPageAdapter;
import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.DialogUtils;
import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.coupon.model.RecommendSearchKeyBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseListAdapter;
import com.norvelix.android.base.widget.TagLayout;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.defaultFrame)
    LinearLayout defaultFrame;
    @BindView(R.id.searchResultFrame)
    RelativeLayout searchResultFrame;
    @BindView(R.id.goodsListView)
    AutoLoadMoreRecyclerView goodsListView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    @BindView(R.id.inputKey)
    EditText inputKey;
    @BindView(R.id.clearKeyBtn)
    ImageView clearKeyBtn;
    @BindView(R.id.deleteBtn)
    ImageView deleteBtn;
    @BindView(R.id.tags)
    TagLayout tags;
    @BindView(R.id.historyListView)
    ListView historyListView;

    ArrayList<GoodsBean> goods;
    TagAdapter tagAdapter;
    /**
     * Pages the goods list over the same goodsItems list the adapter shows, pageSize items per
     * page.
     */
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> goodsLoader;
    private LayoutInflater inflater;

    private FirstPageAdapter goodsAdapter;
    private String keyword;
    private List<Pair<ItemViewType, Object>> goodsItems = new ArrayList<>();
    /**
     * Sent as "size" and also given to goodsLoader, so changing this one field changes both.
     */
    private int pageSize = 20;
    boolean loading = false;

    /**
     * Backing list for historyAdapter; loadHistory replaces it with a new list on each non-empty
     * reload, so hold no reference to an old instance.
     */
    ArrayList<String> historyKeys = new ArrayList<>();
    private HistoryAdapter historyAdapter;
    ArrayList<RecommendSearchKeyBean> recommendKeys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, android.R.color.transparent);

        title.setText("搜索");

        // Must be set before any adapter row is drawn, since both inner adapters inflate rows with
        // this inflater.
        inflater = LayoutInflater.from(this);
        // Created before loadHistory runs, because loadHistory pushes its list straight into this
        // adapter.
        historyAdapter = new HistoryAdapter(this, historyKeys);

        historyListView.setAdapter(historyAdapter);
        historyListView.setOnItemClickListener(new SearchItemClickListener(this));

        loadRecommendKeys();
        loadHistory();

        inputKey.addTextChangedListener(new SearchKeyWatcher(this));
        tags.setAdapter(tagAdapter);
        tags.setOnTagClickListener(new SearchTagClickListener(this));

        goodsAdapter = new FirstPageAdapter(this, goodsItems, new SearchOrderListener(this));
        goodsListView.setAdapter(goodsAdapter);
        // The loader shares goodsItems with goodsAdapter, so both work on the same rows.
        goodsLoader = new LoadMoreController<>(goodsListView, goodsAdapter, new SearchLoadMoreListener(this), pageSize, goodsItems);
    }

    /**
     * Sort key sent with every search. SearchOrderListener changes it when a sort tab is tapped.
     */
    String order = "sort";

    // search history is stored as one string, the keys joined by "&&&&&&&&"
    private void loadHistory() {
        String record = PrefsUtils.getString("historySearchKeys");
        if (!TextUtils.isEmpty(record)) {
            // Each search stores the key plus a trailing separator, e.g. "b&&&&&&&&a&&&&&&&&";
            // String.split drops the trailing empty piece, giving ["b", "a"], newest first.
            historyKeys = new ArrayList<>(Arrays.asList(record.split("&&&&&&&&")));
            historyAdapter.setDataList(historyKeys);
        } else {
            // A null or empty record, such as the one clearHistory writes, shows an empty list.
            historyAdapter.setDataList(new ArrayList<String>());
        }
    }

    class HistoryAdapter extends BaseListAdapter {

        public HistoryAdapter(Context c, ArrayList<String> s) {
            super(c, s);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String text = (String) dataList.get(position);
            View contentView = inflater.inflate(R.layout.sublayout_item_search_history, parent, false);
            TextView view = (TextView) contentView.findViewById(R.id.key);
            view.setText(text);
            return contentView;
        }
    }

    class TagAdapter extends BaseListAdapter {

        public TagAdapter(Context c, ArrayList<RecommendSearchKeyBean> s) {
            super(c, s);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only the bean's text field is shown on the tag.
            RecommendSearchKeyBean item = (RecommendSearchKeyBean) dataList.get(position);
            View contentView = inflater.inflate(R.layout.item_common_tag, parent, false);
            TextView tagView = (TextView) contentView.findViewById(R.id.tag);
            tagView.setText(item.text);
            return contentView;
        }
    }

    @OnClick({R.id.iv_back, R.id.clearKeyBtn, R.id.deleteBtn, R.id.searchBtn})
    public void click(View view) {
        // Reached through the debounced listeners set in SearchActivity_ViewBinding; each case
        // matches one id in the OnClick list.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.searchBtn:
                submitSearch();
                break;

            // Clears the box and returns to the default panel; the result list itself is left as
            // it is.
            case R.id.clearKeyBtn:
                inputKey.setText("");
                clearKeyBtn.setVisibility(View.GONE);
                defaultFrame.setVisibility(View.VISIBLE);
                searchResultFrame.setVisibility(View.GONE);
                break;

            case R.id.deleteBtn:
                // Only SearchRetryListener is supplied; the other listener slot is null.
                DialogUtils.showTwoButtonDialog("是否删除搜索历史？", "取消", "确定", this, null, new SearchRetryListener(this));
                break;
        }
    }

    private void loadRecommendKeys() {
        // Sends no params; the result comes back through SearchHotKeyCallback after onCreate has
        // returned.
        HttpUtils.postDefault(this, AppConfig.searchHistoryUrl, new SearchHotKeyCallback(this, this), null);
    }

    private void submitSearch() {
        // Trimmed first, so a whitespace-only box is ignored and never stored in history.
        String text = inputKey.getText().toString().trim();
        if (TextUtils.isEmpty(text))
            return;
        search(text);
    }

    final void clearHistory() {
        String newHistory;
        // An empty record makes loadHistory take its empty branch and show no rows.
        newHistory = "";
        PrefsUtils.putString("historySearchKeys", newHistory);
        loadHistory();
    }

    void search(String key) {
        keyword = key;
        searchResultFrame.setVisibility(View.VISIBLE);
        defaultFrame.setVisibility(View.GONE);
        // Page 1 restarts the results for the new keyword; the request is sent before the history
        // update below.
        loadGoods(1);

        String record = PrefsUtils.getString("historySearchKeys");
        String newHistory;
        // Skips keys already stored. With record "b&&&&&&&&a&&&&&&&&", key "a" matches the middle
        // test and the record stays as is, so a repeated key keeps its old position. Key "c" fails
        // both tests and is prepended, giving "c&&&&&&&&b&&&&&&&&a&&&&&&&&".
        if (record.startsWith(key + "&&&&&&&&") || record.contains("&&&&&&&&" + key + "&&&&&&&&"))
            newHistory = record;
        else
            newHistory = key + "&&&&&&&&" + record;
        PrefsUtils.putString("historySearchKeys", newHistory);
        // Reload so the history list shows the new key at once.
        loadHistory();
    }

    void loadGoods(int page) {
        HashMap<String, String> params = new HashMap<>();
        // Reads the fields set by search and by the sort listener, so any page requested later
        // uses the current key and order.
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        params.put("order", order);
        HttpUtils.postDefault(this, AppConfig.goodsSearchUrl, new SearchGoodsCallback(this, page), params);
    }
}
