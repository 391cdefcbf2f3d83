/*
 * Home screen that fetches the home data once, on first display, and turns its category list into
 * tabs. onLazyLoad posts to the home URL with an empty request map and a HomePageDataCallback.
 * bindCategories then builds, from firstPageData.cate, the tab titles, a HotPointBean list, one
 * child fragment per category, the pager adapter, the indicator navigator and the all-categories
 * grid. The click handler shows or hides the all-categories panel, or opens other screens through
 * the hosting activity.
 */
package cn.tellazo.coupon.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.activitys.WebViewActivity;
import cn.tellazo.coupon.activitys.main.MessageCenterActivity;
import cn.tellazo.coupon.activitys.main.MyInvateCodeActivity;
import cn.tellazo.coupon.activitys.main.SearchActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.CategoryBean;
import cn.tellazo.coupon.model.FirstPageDataBean;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.adapter.BaseFragmentAdapter;
import com.norvelix.android.base.adapter.BaseListAdapter;
import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.view.BaseViewPager;
import com.norvelix.android.base.view.GrideViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomePageFragment extends BaseLazyLoadFragment {

    /**
     * Adapter for the all-categories grid; each cell shows a category's name and picture and gets
     * a click listener carrying its position.
     */
    class CategoryGridAdapter extends BaseListAdapter {
        /**
         * Makes the enclosing fragment reachable from anything that holds this adapter.
         */
        final HomePageFragment fragment = HomePageFragment.this;

        public CategoryGridAdapter(Context context, ArrayList<HotPointBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // A new cell is inflated and bound only when no recycled view is offered; otherwise
            // the holder saved in the view's tag is reused, so each cell's views are looked up
            // once.
            if(convertView == null){
                holder = new ViewHolder();
                // Inflated with a null parent, so the cell root's layout params are not resolved
                // against the grid.
                view = LayoutInflater.from(getActivity()).inflate(R.layout.sublayout_item_subtype,null);
                ButterKnife.bind(holder, view);
                view.setTag(holder);
            }else{
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            // The cast holds because the only place this adapter is built passes the HotPointBean
            // list made in bindCategories.
            HotPointBean bean = (HotPointBean) dataList.get(position);
            holder.name.setText(bean.name);
            // imageLoader is created in bindCategories before this adapter, so it is set by the
            // time the grid asks for cells.
            imageLoader.loadImage(holder.pic, bean.img);
            // A fresh listener is set on every bind, so a recycled cell reports its current
            // position, not the one it was first built for.
            holder.item.setOnClickListener(new HomePageAllTypesClickListener(this, position));

            return view;
        }

    }

    /**
     * Fields are package-visible rather than private so the binding class in this package can
     * assign them.
     */
    class ViewHolder {
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.item)
        LinearLayout item;
    }

    private View rootView;


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    BaseViewPager viewPager;

    @BindView(R.id.showAllTypesBtn)
    ImageView showAllTypesBtn;
    @BindView(R.id.myCodeBtn)
    LinearLayout myCodeBtn;

     public HomePageFragment() {
          // Required empty public constructor
     }

    public static HomePageFragment newInstance() {
        HomePageFragment fragment = new HomePageFragment();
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
        rootView = inflater.inflate(R.layout.fragment_home_page, container, false);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        HashMap<String, String> requestMap = new HashMap<>();
        // The request carries no parameters; only the callback, which is given this fragment, sees
        // the response.
        HttpUtils.postDefault(getActivity(), AppConfig.homeUrl, new HomePageDataCallback(this),requestMap);
    }

    @BindView(R.id.allTypesFrame)
    LinearLayout allTypesFrame;
    @BindView(R.id.allTypesGridView)
    GrideViewInScrollView allTypesGridView;
    @BindView(R.id.closeAllTypeBtn)
    ImageView closeAllTypeBtn;

    FirstPageDataBean firstPageData;
    ArrayList<HotPointBean> hotPoints;
    private String[] tabTitles;
    private CategoryGridAdapter categoryAdapter;
    private ImageLoader imageLoader;
    private BaseFragmentAdapter pagerAdapter;
    private ArrayList<BaseFragment> fragments;

    private FragmentManager childFragmentManager;

    /**
     * Each case matches one id in this list, and any other id does nothing. The jumps cast the
     * host to ActivityView, so an activity that does not implement it throws ClassCastException.
     */
    @OnClick({R.id.showAllTypesBtn, R.id.closeAllTypeBtn,R.id.searchFrame,R.id.messageBtn,R.id.myCodeBtn, R.id.getCouponBtn, R.id.guideBtn})
    public void click(View view){
        switch(view.getId()){
            case R.id.showAllTypesBtn:
                allTypesFrame.setVisibility(View.VISIBLE);
                break;
            case R.id.closeAllTypeBtn:
                allTypesFrame.setVisibility(View.GONE);
                break;
            case R.id.myCodeBtn:
                ((ActivityView)getActivity()).jumpActivity(MyInvateCodeActivity.class, true);
                break;
            case R.id.messageBtn:
                ((ActivityView)getActivity()).jumpActivity(MessageCenterActivity.class, true);
                break;
            case R.id.searchFrame:
                ((ActivityView)getActivity()).jumpActivity(SearchActivity.class, true);
                break;
            // The type query is appended straight onto AppConfig.richIndexUrl, so that URL must
            // already end where a query parameter can begin.
            case R.id.getCouponBtn:
                Bundle couponBundle = new Bundle();
                couponBundle.putString("url", AppConfig.richIndexUrl+"type=lqzn");
                couponBundle.putString("title", "领券指南");
                ((ActivityView)getActivity()).jumpActivity(WebViewActivity.class, couponBundle, false);
                break;
            case R.id.guideBtn:
                Bundle guideBundle = new Bundle();
                guideBundle.putString("url", AppConfig.richIndexUrl+"type=sqgl");
                guideBundle.putString("title", "省钱攻略");
                ((ActivityView)getActivity()).jumpActivity(WebViewActivity.class, guideBundle, false);
                break;
        }
    }

    /**
     * Reads firstPageData without a null check, so it must be set first. When cate is null,
     * hotPoints stays empty and tabTitles keeps its old value, null on a first call, and the pager
     * gets an adapter with no pages.
     */
    final void bindCategories(){
        hotPoints = new ArrayList<>();
        if(firstPageData.cate != null){
            // The titles and hotPoints are filled in the same loop, so tabTitles[i],
            // hotPoints.get(i) and the i-th pager fragment all refer to the same category.
            tabTitles = new String[firstPageData.cate.size()];
            int index = 0;
            for(CategoryBean bean : firstPageData.cate){
                HotPointBean point = new HotPointBean();
                point.id = bean.id;
                point.name = bean.cate_title;
                point.img = bean.img;
                hotPoints.add(point);
                tabTitles[index] = bean.cate_title;
                index++;
            }
        }
        fragments = new ArrayList<>();
        int index = 0;

        childFragmentManager = getChildFragmentManager();

        // The first tab shows the already loaded home page data, the others load by category id
        for(HotPointBean bean : hotPoints){
            // Example: with categories A, B and C, tab 0 gets the whole firstPageData, while tabs
            // 1 and 2 get the ids of B and C.
            if(index == 0){
                fragments.add(HomePageGoodsList4FirstTabFragment.newInstance(firstPageData));
            }else{
                fragments.add(HomePageGoodsListFragment.newInstance(bean.id));
            }
            index ++;
        }
        // Built on the child fragment manager, so the tab fragments belong to this fragment rather
        // than to the activity.
        pagerAdapter = new BaseFragmentAdapter(childFragmentManager,fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setScrollable(true);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new HomePageCategoryAdapter(this));
        imageLoader = new ImageLoader();
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind keeps the indicator's selected tab in step with the pager's current
        // page.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // The grid and the tabs read the same hotPoints list, so the grid's cells follow the tab
        // order.
        categoryAdapter = new CategoryGridAdapter(getActivity(), hotPoints);
        allTypesGridView.setAdapter(categoryAdapter);

    }
}
