/*
 * Shows one team member's header and a paged list of that member's members. onCreate reads the
 * member from the "bean" extra and fills the header. It then builds the adapter and a
 * LoadMoreController over the same memberItems list and requests page 1. Later pages come from the
 * controller calling loadMembers. Each request posts page, size and uid to the team detail URL,
 * and DirectMemberPageCallback receives the page number.
 */
package cn.tellazo.coupon.activitys.mycernter;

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
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.MyTeamInfoBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DirectMemberListActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView tv_titleBarText;
    @BindView(R.id.headPic)
    ImageView headPic;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.memberNum)
    TextView memberNum;

    @BindView(R.id.listView)
    AutoLoadMoreRecyclerView listView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Rows asked for per request, sent as the size parameter.
     */
    private int pageSize = 20;

    private ImageLoader imageLoader;
    private MyCenterAdapter adapter;
    boolean ready = false;
    private MyTeamInfoBean member;
    /**
     * One list handed to both the adapter and the load-more controller, so both work on the same
     * rows.
     */
    private List<Pair<ItemViewType, Object>> memberItems = new ArrayList<>();
    LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_member_list);
        ButterKnife.bind(this);
        member = (MyTeamInfoBean) getIntent().getSerializableExtra("bean");
        // Without the extra the screen leaves before any setup or request. loadMembers reads
        // member.uid and could not run.
        if (member == null) {
            show("参数丢失");
            onBackPressed();
            return;
        }
        imageLoader = new ImageLoader();
        tv_titleBarText.setText("我的团队");
        imageLoader.loadImage(headPic, member.headimg);
        // The name view shows the member's phone.
        name.setText(member.phone);
        level.setText(member.level_txt);
        memberNum.setText(member.people_num);
        adapter = new MyCenterAdapter(this, memberItems);
        listView.setAdapter(adapter);
        // The view's own auto load is off; paging goes through loadMoreHelper's callback.
        listView.setAutoLoadMoreEnabled(false);
        // The load-more callback asks for the page the controller passes: 1 on a refresh, the
        // next one on a load-more.
        loadMoreHelper = new LoadMoreController<>(listView, adapter, page -> loadMembers(page), 1000, memberItems);
        // Initial fill; page numbers start at 1.
        loadMembers(1);
    }

    private void loadMembers(int page) {
        HashMap<String, String> map = new HashMap<>();
        // E.g. page 3 sends page=3, size=20 and the member's uid.
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(pageSize));
        map.put("uid", member.uid);
        HttpUtils.postDefault(this, AppConfig.teamUserDetailUrl, new DirectMemberPageCallback(this, page), map);
    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
