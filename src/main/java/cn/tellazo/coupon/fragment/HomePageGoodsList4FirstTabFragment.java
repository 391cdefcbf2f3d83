/*
 * First home tab; by default it shows the home data it was given rather than fetching it again.
 * onLazyLoad enables pull, disables auto load-more, builds a FirstPageAdapter and a
 * LoadMoreController over a shared items list, then calls loadPage(1). loadPage posts a fresh home
 * request when needsRemoteRequest is set, and otherwise calls buildPage on the stored
 * firstPageData. buildPage turns each non-empty section into typed pairs, in a fixed order, and
 * hands them to the controller as one page.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.coupon.adapter.FirstPageAdapter;
import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.FirstPageCrazyBuyInfoBean;
import cn.tellazo.coupon.model.FirstPageDataBean;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HomePageGoodsList4FirstTabFragment extends BaseLazyLoadFragment {


    private View rootView;
    FirstPageDataBean firstPageData;
    @BindView(R.id.listView) AutoLoadMoreRecyclerView listView;
      private LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> loadMoreHelper;
    private FirstPageAdapter adapter;
    private List<Pair<ItemViewType, Object>> items = new ArrayList<>();
    /**
     * Given to the controller as its page size, while buildPage delivers the full home content as
     * a single page.
     */
    private int pageSize = 10000;
      /**
       * Read and cleared by loadPage before its request goes out, so each time it is set it causes
       * only one request.
       */
      boolean needsRemoteRequest = false;

    public HomePageGoodsList4FirstTabFragment() {
        // Required empty public constructor
    }

    public static HomePageGoodsList4FirstTabFragment newInstance(FirstPageDataBean bean) {
        HomePageGoodsList4FirstTabFragment fragment = new HomePageGoodsList4FirstTabFragment();
        Bundle args = new Bundle();
        // The bean the parent fragment loaded is handed in through the bundle, so
        // FirstPageDataBean must be Serializable.
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstPageData = (FirstPageDataBean) getArguments().getSerializable("bean");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Logs the wall-clock time at which the view is created.
        LogUtils.logInfo("agafg", "initView time "+System.currentTimeMillis());
        rootView = inflater.inflate(R.layout.fragment_home_page_goods_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        listView.setPullEnabled(true);
        listView.setAutoLoadMoreEnabled(false);
        adapter = new FirstPageAdapter(getActivity(), items ,new HomePageGoodsListHotPointListener(this));
        listView.setAdapter(adapter);
        // As in the ranking list, the adapter and the controller share items. The controller must
        // exist before loadPage, because buildPage calls onPageLoaded on it.
        loadMoreHelper = new LoadMoreController<>(listView, adapter, new FirstTabLoadMoreListener(this), pageSize, items);
        loadPage(1);
    }

    // Uses the data passed in the arguments unless a fresh request was asked for
    void loadPage(int pageIndex){
           if (needsRemoteRequest) {
              needsRemoteRequest = false;
              HashMap<String, String> requestMap = new HashMap<>();
              // pageIndex travels with the callback, since the page can only be built once the
              // response arrives.
              HttpUtils.postDefault(getActivity(), AppConfig.homeUrl, new FirstPageDataCallback(this, pageIndex), requestMap);
          } else {
               // firstPageData comes from the arguments; without them it is null, and buildPage
               // throws on its first field access.
               buildPage(firstPageData, pageIndex);
        }
    }

    /**
     * Sections go in a fixed order, and each null or empty one is skipped. Example: data holding
     * only new_goods with three items yields four rows, a title row with a null payload followed
     * by three goods rows.
     */
    final void buildPage(FirstPageDataBean domainData, int page) {
        // A raw list because the pairs carry different payload types (a list, a bean or null).
        ArrayList temp = new ArrayList();
        if(domainData.advs != null && !domainData.advs.isEmpty()){
            temp.add(new Pair<>(ItemViewType.FirstPageXBannerItemView,domainData.advs));
        }
        // The single banner is only null-checked; the list sections are also checked for
        // emptiness.
        if(domainData.activity_banner != null){
            temp.add(new Pair<>(ItemViewType.FirstPageOnePicItemView,domainData.activity_banner));
        }
        if(domainData.activity != null &&
                !domainData.activity.isEmpty()){
            temp.add(new Pair<>(ItemViewType.FirstPageFivePicItemView,domainData.activity));
        }
        if(domainData.cur_time_buy != null &&
                domainData.cur_time_buy.goods != null && !domainData.cur_time_buy.goods.isEmpty()){
            // The time-limited section is reshaped into a FirstPageCrazyBuyInfoBean: its goods,
            // its current time label as title and its next time label as nextTitle.
            FirstPageCrazyBuyInfoBean bean = new FirstPageCrazyBuyInfoBean();
            bean.goodsBeans = domainData.cur_time_buy.goods;
            bean. title = domainData.cur_time_buy.time;
            bean.nextTitle = domainData.cur_time_buy.next_time;

            temp.add(new Pair<>(ItemViewType.FirstPageCrazyBuyItemView, bean));
        }
        if(domainData.hot_goods != null && domainData.hot_goods != null &&
                domainData.hot_goods.goods != null && !domainData.hot_goods.goods.isEmpty()){
            FirstPageCrazyBuyInfoBean bean = new FirstPageCrazyBuyInfoBean();
            bean.goodsBeans = domainData.hot_goods.goods;
            int remainingTime = ClipboardUtils.getRemainingSeconds(new Date());
            // Minutes wrap at 30 and seconds at 60. Example: a remainingTime of 2000 gives 2000/60
            // = 33, 33 % 30 = 3 and 2000 % 60 = 20, so the label reads 3分20秒后更新.
            bean.title = remainingTime/60 % 30 + "分" + (remainingTime %60) +"秒后更新";
            temp.add(new Pair<>(ItemViewType.FirstPageRealTimeSaleItemView, bean));
        }
          if(domainData.new_goods != null &&
                  !domainData.new_goods.isEmpty()){
              // The title row has no payload, so the adapter has to handle a null second value for
              // this type.
              temp.add(new Pair<>(ItemViewType.FirstPageNewTitleItemView, null));

              for(GoodsBean bean : domainData.new_goods){
                  temp.add(new Pair<>(ItemViewType.FirstPageGoodsItemView, bean));
              }

          }
          // Delivered even when temp is empty, unlike the ranking list, which skips empty data.
          loadMoreHelper.onPageLoaded(page, temp);

    }
}
