/*
 * Shows promoted orders in four swipeable pages, one OrderListFragment per status index from 0 to
 * 3, with a MagicIndicator tab strip that follows the pager through ViewPagerHelper. The intent
 * extra "type" picks the starting page, so callers can open the screen directly on one status.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.fragment.OrderListFragment;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseFragmentAdapter;
import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.view.BaseViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SpreadOrderListActivity extends NetBaseAppCompatActivity {


    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    BaseViewPager viewPager;

    private ArrayList<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    private BaseFragmentAdapter pagerAdapter;
    private int initialType = 0;
    /**
     * One title per page, in the same order as the fragment indices 0 to 3.
     */
    String[] tabTitles = new String[]{"全部", "已付款", "已结算", "已失效"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_order_list);
        ButterKnife.bind(this);
        // Defaults to 0, the "全部" page; for example, type 2 opens the third page, "已结算".
        initialType = getIntent().getIntExtra("type", 0);
        title.setText("推广订单");
        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        fragments.add(OrderListFragment.newInstance(0));
        fragments.add(OrderListFragment.newInstance(1));
        fragments.add(OrderListFragment.newInstance(2));
        fragments.add(OrderListFragment.newInstance(3));
        pagerAdapter = new BaseFragmentAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setScrollable(true);
        CommonNavigator navigator = new CommonNavigator(this);
        // The tab strip gets its entries from SpreadOrderPagerAdapter, which is given this
        // activity.
        navigator.setAdapter(new SpreadOrderPagerAdapter(this));
        magicIndicator.setNavigator(navigator);
        // The indicator is bound only after its navigator is set, so it can follow the pager's
        // page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Selected last and without animation, so the chosen page shows at once and the indicator
        // already follows it.
        viewPager.setCurrentItem(initialType, false);
    }

    @OnClick({R.id.iv_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }


}
