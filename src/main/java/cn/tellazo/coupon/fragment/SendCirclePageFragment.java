/*
 * Hosts a three-tab pager of share-circle goods lists. On lazy load, setupTabs builds one
 * SendCircleGoodsListFragment per key ("single", "multi", "propagate") and puts them in a
 * BaseFragmentAdapter on the child fragment manager. It then links a MagicIndicator tab bar to the
 * pager through a CommonNavigator whose adapter is a SendCirclePageTabAdapter.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseFragmentAdapter;
import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.view.BaseViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SendCirclePageFragment extends BaseLazyLoadFragment {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    BaseViewPager viewPager;

    private View rootView;
    private BaseFragmentAdapter pagerAdapter;
    private ArrayList<BaseFragment> fragments;
    private FragmentManager childFragmentManager;

    /**
     * The titles are daily single item, multi-item picks and promotional material, in the same
     * order as the fragments that setupTabs adds.
     */
    String[] tabTitles = {"每日单品", "多品推荐","宣传素材"};

    public static SendCirclePageFragment newInstance() {
        SendCirclePageFragment fragment = new SendCirclePageFragment();
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_send_circle_page, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        setupTabs();
    }

    private void setupTabs(){
        fragments = new ArrayList<>();
        // The child manager is used because these pages are nested inside this fragment, and their
        // lifecycle follows it.
        childFragmentManager = getChildFragmentManager();
        fragments.add(SendCircleGoodsListFragment.newInstance("single"));
        fragments.add(SendCircleGoodsListFragment.newInstance("multi"));
        fragments.add(SendCircleGoodsListFragment.newInstance("propagate"));
        pagerAdapter = new BaseFragmentAdapter(childFragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setScrollable(true);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new SendCirclePageTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind keeps the indicator's selected tab in step with the pager's
        // scrolling and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

}
