/*
 * Builds a tabbed pager of timed-sale slots from a list sent by the server. The first lazy load
 * posts to the all-timed-buy endpoint with no parameters, passing a callback that holds this
 * fragment and the host activity as a DialogView. setupPages turns a slot list into tab labels and
 * one OnTimeBuyGoodsListFragment per slot. It then binds a MagicIndicator to the ViewPager and
 * opens the tab whose time starts with the current hour.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.StringUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.coupon.model.OnTimeBuyTypeBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseFragmentAdapter;
import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.view.BaseViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class OnTimeSaleGoodsMainFragment extends BaseLazyLoadFragment {
    private View rootView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    BaseViewPager viewPager;
    /**
     * setupPages replaces this array with a new one sized to the server list.
     */
    private String[] timeLabels = {"08:00\n已开抢", "09:00\n已开抢", "10:00\n即将开抢", "11:00\n即将开抢", "12:00\n即将开抢", "13:00\n即将开抢", "14:00\n即将开抢", "15:00\n即将开抢"};
    private BaseFragmentAdapter pagerAdapter;
    private ArrayList<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Holds one entry per slot, in server order. Each entry's id selects the list fragment for
     * that page.
     */
    ArrayList<HotPointBean> hotPoints;

    public OnTimeSaleGoodsMainFragment() {
    }

    public static OnTimeSaleGoodsMainFragment newInstance() {
        OnTimeSaleGoodsMainFragment fragment = new OnTimeSaleGoodsMainFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_on_time_sale_main, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onLazyLoad() {
        loadTypes();
    }

    private void loadTypes() {
        // Passes null as the parameter map. The host activity must implement DialogView, or this
        // cast throws ClassCastException.
        HttpUtils.postDefault(getContext(), AppConfig.allTimeBuyUrl, new OnTimeSaleGoodsMainCallback(this, (DialogView) getActivity()), null);
    }

    void setupPages(ArrayList<OnTimeBuyTypeBean> dataArray) {
        // The two-digit hour of the device clock, for example "09" at 9:30.
        String nowTime = StringUtils.formatDate("HH", System.currentTimeMillis());
        hotPoints = new ArrayList<>();
        //初始化标签名
        timeLabels = new String[dataArray.size()];
        // An empty list gives no labels and no pages, and currentIdx stays 0.
        int pageIdx = 0;
        // the tab whose time starts with the current hour becomes the selected page
        int currentIdx = 0;
        for (OnTimeBuyTypeBean data : dataArray) {
            HotPointBean hp = new HotPointBean();
            timeLabels[pageIdx] = data.time;
            hp.id = data.id;
            hp.name = data.time + "\n" + data.text;
            hotPoints.add(hp);
            // For example, at 09:30 nowTime is "09", so a slot "09:00" matches "09:" while "19:00"
            // does not. With no match the first tab stays selected, and with several matches the
            // last one wins.
            if (data.time.startsWith(nowTime + ":")) currentIdx = pageIdx;
            pageIdx++;
        }

        fragments = new ArrayList<>();
        fragmentManager = getChildFragmentManager();
        //初始化ViewPager
        for (HotPointBean hp : hotPoints) {
            // Pages are added in the same order as hotPoints, so each tab index lines up with its
            // page index.
            fragments.add(OnTimeBuyGoodsListFragment.newInstance(hp.id));
        }

        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        pagerAdapter = new BaseFragmentAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setScrollable(true);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new OnTimeSaleGoodsTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Runs after the adapter is set and the indicator is bound. ViewPager ignores
        // setCurrentItem when it has no adapter, and the indicator only follows page changes made
        // after binding.
        viewPager.setCurrentItem(currentIdx);
    }

}
