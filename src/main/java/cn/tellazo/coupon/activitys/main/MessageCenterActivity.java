/*
 * Shows a paged message list and links to separate notification and system message screens.
 * onCreate styles the title bar and gives the adapter and the LoadMoreController the same
 * messageItems list object. It then requests page 1. loadPage posts page and size to the message
 * index endpoint, with a MessageCenterCallback that also receives the page number. The two message
 * buttons open MessageListActivity with a type extra that picks the list shown there.
 */
package cn.tellazo.coupon.activitys.main;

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

public class MessageCenterActivity extends NetBaseAppCompatActivity {
    @BindView(R.id.topGap)
    TextView topGap;
    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.backPic)
    ImageView backBtn;

    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;
    /**
     * Built in onCreate from the list view, the adapter, a MessageLoadMoreListener, pageSize and
     * messageItems.
     */
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreController;
    private List<Pair<ItemViewType, Object>> messageItems = new ArrayList<>();
    private MessageListAdapter messageAdapter;
    /**
     * Sent as the size parameter of every request and also given to the LoadMoreController, so
     * both use the same page length of 20.
     */
    private int pageSize = 20;
    /**
     * loading, messages and emptyView are package-visible, so other classes in this package can
     * read and set them.
     */
    boolean loading = false;
    ArrayList<MessageBean> messages;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);

        setStatusBarColor(this, android.R.color.transparent);
        setAndroidNativeLightStatusBar(this, true);

        topGap.setVisibility(View.VISIBLE);
        title.setText("消息中心");
        title.setTextColor(getResources().getColor(android.R.color.white));
        backBtn.setImageResource(R.mipmap.ic_back_white);
        title.setVisibility(View.VISIBLE);
        messageAdapter = new MessageListAdapter(MessageCenterActivity.this, messageItems);
        listView.setAdapter(messageAdapter);


        loadMoreController = new LoadMoreController<>(listView, messageAdapter, new MessageLoadMoreListener(MessageCenterActivity.this), pageSize, messageItems);

        // The first request asks for page 1, so pages are counted from 1.
        loadPage(1);

    }

    @OnClick({R.id.iv_back, R.id.notificationMessageBtn, R.id.systemMessageBtn})
    public void click(View view) {
        switch (view.getId()) {
            // The back click comes from the view with id iv_back; backBtn (id backPic) only gets
            // its white icon in onCreate.
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.notificationMessageBtn:
                Bundle notiBundle = new Bundle();
                // MessageListActivity maps "system" to type code 1 and any other value, including
                // "notification", to 2.
                notiBundle.putString("type", "notification");
                jumpActivity(MessageListActivity.class, notiBundle, true);
                break;

            case R.id.systemMessageBtn:
                Bundle bundle = new Bundle();
                bundle.putString("type", "system");
                jumpActivity(MessageListActivity.class, bundle, true);
                break;

        }
    }

    /**
     * Example: loadPage(3) sends page=3 and size=20 as strings and hands 3 to
     * MessageCenterCallback, which also gets this activity twice as its first two arguments.
     */
    final void loadPage(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize));

        HttpUtils.postDefault(MessageCenterActivity.this, AppConfig.messageIndexUrl, new MessageCenterCallback(
                MessageCenterActivity.this, MessageCenterActivity.this, page), params);
    }

}
