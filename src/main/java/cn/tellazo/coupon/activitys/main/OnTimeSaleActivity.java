/*
 * Shows flash-sale goods split into time-slot tabs. onCreate styles the title bar for a
 * transparent status bar and posts to allTimeBuyUrl with a TimeSaleDataCallback. populateTabs
 * takes the slot list and builds one label, one HotPointBean and one OnTimeBuyGoodsListFragment
 * per slot, all in the same order. It then attaches the pager and a MagicIndicator fed by
 * OnTimeTabAdapter. Finally it selects the slot whose time starts with the current hour.
 */
package cn.tellazo.coupon.activitys.main;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.StringUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.fragment.OnTimeBuyGoodsListFragment;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.coupon.model.OnTimeBuyTypeBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseFragmentAdapter;
import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.view.BaseViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class OnTimeSaleActivity extends NetBaseAppCompatActivity {
    @BindView(R.id.backPic)
    ImageView backPic;

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.topGap)
    TextView topGap;
    @BindView(R.id.titleBarLine)
    TextView line;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    BaseViewPager viewPager;

    /**
     * Null until populateTabs runs. After that it holds one label per slot, in list order.
     */
    private String[] timeLabels = null;
    private ArrayList<BaseFragment> fragments;
    private BaseFragmentAdapter pagerAdapter;
    private FragmentManager fragmentManager;
    /**
     * Index i here, in timeLabels and in fragments all refer to the same slot.
     */
    ArrayList<HotPointBean> hotPoints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_time_sale);
        ButterKnife.bind(this);

        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, android.R.color.transparent);

        topGap.setVisibility(View.VISIBLE);

        title.setTextColor(getResources().getColor(android.R.color.white));
        title.setText("整点抢购");
        backPic.setImageResource(R.mipmap.ic_back_white);
        line.setVisibility(View.GONE);

        loadTimeTypes();
    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            default:break;
        }
    }

    private void loadTimeTypes() {
        // No request parameters are sent. The callback receives this activity both as context and
        // as target.
        HttpUtils.postDefault(this, AppConfig.allTimeBuyUrl, new TimeSaleDataCallback(this, this), null);
    }


    final void populateTabs(ArrayList<OnTimeBuyTypeBean> onTimeBuyTypeList) {
        // Two-digit hour from the device clock; for example 9:30 gives "09".
        String currentHourStr = StringUtils.formatDate("HH", System.currentTimeMillis());
        // 热点页面
        hotPoints = new ArrayList<>();

        int defaultIndex = 0;
        // Tracks the position so timeLabels and defaultIndex line up with the list order.
        int index = 0;
        timeLabels = new String[onTimeBuyTypeList.size()];
        for (OnTimeBuyTypeBean bean : onTimeBuyTypeList) {
            HotPointBean hotPoint = new HotPointBean();
            timeLabels[index] = bean.time;
            hotPoint.id = bean.id;
            // Time and text are joined by a newline; for example time "10:00" and text "x" give
            // "10:00\nx".
            hotPoint.name = bean.time + "\n" + bean.text;
            hotPoints.add(hotPoint);
            // 滚动到当前时间
            if (bean.time.startsWith(currentHourStr + ":")) {
                defaultIndex = index;
            }
            index++;
        }

        // 初始化分页
        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        for (HotPointBean hotPoint : hotPoints) {
            fragments.add(OnTimeBuyGoodsListFragment.newInstance(hotPoint.id));
        }
        // The adapter is created only after every fragment is added.
        pagerAdapter = new BaseFragmentAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setScrollable(true);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new OnTimeTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so page scrolls and selections move the tabs.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Runs after the bind call, so the indicator follows the starting page. With an empty
        // list, timeLabels is empty and index 0 is requested.
        viewPager.setCurrentItem(defaultIndex);
    }
}
