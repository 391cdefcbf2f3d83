/*
 * Loads one page of search results. onData stores the parsed GoodsBean list on the activity and
 * marks success, and onFailure clears that flag. onFinish shows the goods list, then either builds
 * rows for the goods loader or reports the page as failed. Page 1 also gets the empty view and a
 * leading FirstPageGoodsOrderSettingItemView row.
 */
package cn.tellazo.coupon.activitys.main;

import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.GoodsBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class SearchGoodsCallback extends JsonResponseHandler {
    final SearchActivity activity;
    final int page;

    SearchGoodsCallback(SearchActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onData(String response) {
        super.onData(response);
        activity.loading = true;
        Type listType = new SearchGoodsTypeToken().getType();
        // A body that parses to null still counts as loaded, and onFinish then builds a page with
        // no goods rows.
        activity.goods = new Gson().fromJson(response, listType);
    }

    @Override
    public void onFailure(String ret_code, String ret_msg) {
        super.onFailure(ret_code, ret_msg);
        activity.loading = false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Made visible on every outcome, success or failure.
        activity.goodsListView.setVisibility(View.VISIBLE);
        if (activity.loading) {
            ArrayList<Pair<Object, Object>> goodsItems = new ArrayList<>();
            if (page == 1) {
                activity.goodsListView.setEmptyView(activity.emptyView);
                // The null second element marks a row with no bean; it is added before any goods
                // so it sits at the top of page 1.
                goodsItems.add(new Pair<Object, Object>(ItemViewType.FirstPageGoodsOrderSettingItemView, null));
            }
            if (activity.goods != null) {
                for (GoodsBean bean : activity.goods) {
                    goodsItems.add(new Pair<Object, Object>(ItemViewType.FirstPageGoodsItemView, bean));
                }
            }
            activity.goodsLoader.onPageLoaded(page, goodsItems);
        } else {
            activity.goodsLoader.onPageFailed(page);
        }
    }
}
