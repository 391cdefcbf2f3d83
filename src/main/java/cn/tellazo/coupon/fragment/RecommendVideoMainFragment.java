/*
 * Builds a tabbed pager of video-goods categories. onLazyLoad requests the category list with a
 * callback holding this fragment. bindCategories turns each category into a HotPointBean and a
 * RecommendVideoGoodsListFragment for that category's id. The pager adapter, the MagicIndicator
 * navigator and a page change listener are then all wired to the same viewPager.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.CategoryBean;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseFragmentAdapter;
import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.view.BaseViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RecommendVideoMainFragment extends BaseLazyLoadFragment {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    BaseViewPager viewPager;
    /**
     * Rebuilt on each bindCategories call. Its order matches the page order, because the page
     * fragments are created from it in the same loop.
     */
    ArrayList<HotPointBean> hotPoints;
    private View rootView;
    private BaseFragmentAdapter pagerAdapter;
    private ArrayList<BaseFragment> fragments;
    private FragmentManager fragmentManager;

    public static RecommendVideoMainFragment newInstance() {
        RecommendVideoMainFragment fragment = new RecommendVideoMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recommend_video_goods_main, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        // Sends no parameters. The response is handled by a callback that holds this fragment.
        HttpUtils.postDefault(getContext(), AppConfig.videoBuyCateUrl,
                new RecommendVideoMainCallback(this), null);
    }

    /**
     * A null list produces empty hotPoints and an empty pager instead of an exception. For
     * example, categories with ids 3 and 7 give two pages whose fragments receive the ids "3" and
     * "7".
     */
    void bindCategories(ArrayList<CategoryBean> categories) {
        hotPoints = new ArrayList<>();
        if (categories != null) {
            for (CategoryBean category : categories) {
                HotPointBean point = new HotPointBean();
                point.id = String.valueOf(category.id);
                point.name = category.cate_title;
                hotPoints.add(point);
            }
        }
        fragments = new ArrayList<>();
        // Uses the child manager because the page fragments live inside this fragment rather than
        // in the activity.
        fragmentManager = getChildFragmentManager();

        for (HotPointBean point : hotPoints) {
            BaseLazyLoadFragment fragment = RecommendVideoGoodsListFragment.newInstance(point.id);
            fragments.add(fragment);
        }

        // Each call builds new page fragments and a new adapter, so earlier pages are not reused.
        pagerAdapter = new BaseFragmentAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setScrollable(true);


        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        RecommendVideoMainCategoryAdapter adapter = new RecommendVideoMainCategoryAdapter(this);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards the pager's scroll and page-selection events to the indicator,
        // so the highlighted tab follows the current page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new VideoMainPageChangeListener(this));

    }
}
