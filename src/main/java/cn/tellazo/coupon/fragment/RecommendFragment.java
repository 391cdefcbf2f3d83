/*
 * Hosts three pages, recommended goods, recommended videos and timed sales, in a ViewPager that
 * cannot be swiped. Only the three text tabs switch between them. The pages and adapter are
 * created on the first lazy load, with the first tab selected to match the pager's first page.
 * Each tab click clears all selections, selects the clicked tab and moves the pager to that tab's
 * page.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseFragmentAdapter;
import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.view.BaseViewPager;

import java.util.ArrayList;

public class RecommendFragment extends BaseLazyLoadFragment {
    private View rootView;
    @BindView(R.id.wellSelected)
    TextView wellSelected;
    @BindView(R.id.video)
    TextView video;
    @BindView(R.id.onTime)
    TextView onTime;
    @BindView(R.id.viewPager)
    BaseViewPager viewPager;
    private BaseFragmentAdapter pagerAdapter;
    private ArrayList<BaseFragment> fragments;
    private FragmentManager fragmentManager;

    public RecommendFragment() {
    }

    public static RecommendFragment newInstance() {
        RecommendFragment fragment = new RecommendFragment();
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
        rootView = inflater.inflate(R.layout.fragment_recommend, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onLazyLoad() {
        fragments = new ArrayList<>();
        fragmentManager = getChildFragmentManager();

        fragments.add(RecommendGoodsListFragment.newInstance());
        fragments.add(RecommendVideoMainFragment.newInstance());
        fragments.add(OnTimeSaleGoodsMainFragment.newInstance());

        // Uses the child fragment manager, so the three pages belong to this fragment.
        pagerAdapter = new BaseFragmentAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        // Swiping is disabled, so only the tab clicks below change the page.
        viewPager.setScrollable(false);
        wellSelected.setSelected(true);
    }


    @OnClick({R.id.wellSelected, R.id.video, R.id.onTime})
    public void click(View view) {
        // Maps each tab to a page: wellSelected to 0, video to 1 and onTime to 2, the order in
        // which onLazyLoad added the pages. A click before the first lazy load still changes the
        // selected tab, but the pager has no adapter yet, so setCurrentItem does nothing.
        switch (view.getId()) {
            case R.id.wellSelected:
                resetSelection();
                wellSelected.setSelected(true);
                viewPager.setCurrentItem(0);
                break;
            case R.id.video:
                resetSelection();
                video.setSelected(true);
                viewPager.setCurrentItem(1);
                break;
            case R.id.onTime:
                resetSelection();
                onTime.setSelected(true);
                viewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Clears all three tabs, so after each click exactly one tab is selected.
     */
    private void resetSelection() {
        wellSelected.setSelected(false);
        video.setSelected(false);
        onTime.setSelected(false);

    }
}
