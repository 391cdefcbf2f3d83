/*
 * Turns one page of goods JSON into typed rows for HomePageGoodsListFragment and hands them to the
 * fragment's loadMoreHelper. On page 1 the rows start with the category row (only when categories
 * are present) and the order-setting row, followed by one row per goods item. The fragment's
 * isLoading flag is cleared in onStart and set in onData. onFinish uses that flag to report the
 * page as failed when no data arrived.
 */
package cn.tellazo.coupon.fragment;

import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.GoodsBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class GoodsPageCallback extends JsonResponseHandler {
    private final int page;
    final HomePageGoodsListFragment fragment;

    GoodsPageCallback(HomePageGoodsListFragment fragment, int page) {

        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onStart() {
        // The flag is cleared here so that onFinish marks the page failed unless onData runs in
        // between.
        fragment.isLoading = false;
    }

    @Override
    public void onData(String data) {
        fragment.isLoading = true;
        ArrayList<Pair<ItemViewType, Object>> finalData = new ArrayList<>();
        if (page == 1)
            if (fragment.categories != null && !fragment.categories.isEmpty())
                finalData.add(new Pair<ItemViewType, Object>(ItemViewType.FirstPageSubTypesItemView, fragment.categories));
        // The order-setting row is placed at the head of page 1 only, as the category row is.
        if (page == 1) finalData.add(new Pair<ItemViewType, Object>(ItemViewType.FirstPageGoodsOrderSettingItemView, null));
        Type type = new GoodsListTypeToken(this).getType();
        // A null result, as Gson returns for empty input, adds no goods rows, but page 1 still
        // gets its header rows.
        ArrayList<GoodsBean> goodsList = new Gson().fromJson(data, type);
        if (goodsList != null) {
            for (GoodsBean goods : goodsList) {
                finalData.add(new Pair<ItemViewType, Object>(ItemViewType.FirstPageGoodsItemView, goods));
            }
        }
        fragment.loadMoreHelper.onPageLoaded(page, finalData);
    }

    @Override
    public void onFinish() {
        fragment.listView.setVisibility(View.VISIBLE);
        if (!fragment.isLoading)
            fragment.loadMoreHelper.onPageFailed(page);
    }

}
