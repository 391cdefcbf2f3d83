/*
 * Shows one kind of message as a paged list, chosen by the "type" extra of the starting intent.
 * onCreate derives the title and typeCode from that extra, then requests page 1. loadPage sends
 * page, size and typeCode to the message index endpoint, with a MessageListCallback that receives
 * the page number. The adapter and the LoadMoreController are given the same messageItems list
 * object.
 */
package cn.tellazo.coupon.activitys.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.MessageListAdapter;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.MessageBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageListActivity extends NetBaseAppCompatActivity {
    @BindView(R.id.tv_titleBarText)
    TextView title;

    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreController;
    private List<Pair<ItemViewType, Object>> messageItems = new ArrayList<>();
    private MessageListAdapter messageAdapter;
    private int pageSize = 20;
    boolean loading = false;
    private String type;
    ArrayList<MessageBean> messages;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * "1" for system messages and "2" for every other type; it is sent as the type parameter on
     * every page request.
     */
    private String typeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        // Null when the intent has no "type" extra; the check below then falls to the notification
        // branch.
        type = getIntent().getStringExtra("type");
        setStatusBarColor(this, android.R.color.transparent);
        setAndroidNativeLightStatusBar(this, true);

        // The isEmpty check keeps a null type away from equals. Only the exact string "system"
        // selects code 1; "notification", any other value or a missing extra all select code 2.
        if (!TextUtils.isEmpty(type) && type.equals("system")) {
            title.setText("系统消息");
            typeCode = "1";
        } else {
            title.setText("通知消息");
            typeCode = "2";
        }

        messageAdapter = new MessageListAdapter(MessageListActivity.this, messageItems);
        listView.setAdapter(messageAdapter);


        loadMoreController = new LoadMoreController<>(listView, messageAdapter, new MessageListLoadListener(MessageListActivity.this), pageSize, messageItems);
        // typeCode is set above, before this first request, which sends it as a parameter.
        loadPage(1);

    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

        }
    }

    /**
     * Example: for the system type, loadPage(2) sends page=2, size=20 and type=1, and passes 2 to
     * MessageListCallback.
     */
    final void loadPage(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));
        params.put("type", typeCode);

        HttpUtils.postDefault(MessageListActivity.this, AppConfig.messageIndexUrl, new MessageListCallback(
                MessageListActivity.this, MessageListActivity.this, page), params);
    }

}
