/*
 * Shows an earnings leaderboard in four tabs. onCreate binds the views, sets the title and posts
 * to incomeRankUrl with an EarnRankingDataCallback. setupTabs reads rankingBean, which stays null
 * until the response is stored, and builds one EarnRankingListFragment per period. It then sets up
 * the pager adapter, the tab navigator and the link between indicator and pager.
 */
package cn.tellazo.coupon.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.fragment.EarnRankingListFragment;
import cn.tellazo.coupon.model.EarnRankingMainBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseFragmentAdapter;
import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.view.BaseViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Earnings leaderboard: one tab per period of the ranking response, each an EarnRankingListFragment
 * of that period's list.
 */
public class EarnRankingActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    BaseViewPager viewPager;

    /**
     * Holds the four period lists, yesterday, month, last_month and all, that become the pages.
     */
    EarnRankingMainBean rankingBean;
    /**
     * Set with the pages in setupTabs; null until the data has arrived.
     */
    String[] tabTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_ranking);
        ButterKnife.bind(this);
        title.setText("收益排行");
        // No request parameters; the callback receives the activity twice and handles the reply.
        HttpUtils.postDefault(this, AppConfig.incomeRankUrl, new EarnRankingDataCallback(this, this), null);
    }

    /**
     * Pages and titles are built in the same order, so tab i shows page i. Does nothing while
     * rankingBean is null.
     */
    final void setupTabs() {
        if (rankingBean == null) {
            return;
        }
        // Four titles for four pages, yesterday, this month, last month and all time, in the order
        // the fragments are added below.
        tabTitles = new String[]{"昨日", "本月", "上月", "总榜"};
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(EarnRankingListFragment.newInstance(rankingBean.yesterday));
        fragments.add(EarnRankingListFragment.newInstance(rankingBean.month));
        fragments.add(EarnRankingListFragment.newInstance(rankingBean.last_month));
        fragments.add(EarnRankingListFragment.newInstance(rankingBean.all));
        // A new adapter and new fragments are created on every call.
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setScrollable(true);
        CommonNavigator navigator = new CommonNavigator(this);
        // The navigator gets its tab views from EarnRankingTabAdapter, built over this activity.
        navigator.setAdapter(new EarnRankingTabAdapter(this));
        magicIndicator.setNavigator(navigator);
        // Links the indicator to page changes, so swiping and the selected tab stay in step.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Opens on the first tab, yesterday, with no scroll animation.
        viewPager.setCurrentItem(0, false);
    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        // Only the back button is bound to this method.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
