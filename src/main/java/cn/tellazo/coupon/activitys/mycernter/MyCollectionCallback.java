/*
 * Handles one page request for the favourites list. onStart clears the activity's isLoading flag.
 * onData sets the flag, parses the goods, wraps each one as a goods row and passes the page to
 * loadMoreHelper. onFinish reports the page as failed when the flag is still clear, meaning no
 * data arrived.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.GoodsBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Loads one page of favourite goods into MyCollectionActivity's list.
 */
class MyCollectionCallback extends JsonResponseHandler {
    final MyCollectionActivity activity;
    final int page;

    MyCollectionCallback(MyCollectionActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onStart() {
        activity.isLoading = false;
    }

    @Override
    public void onData(String data) {
        activity.isLoading = true;
        ArrayList result = new ArrayList<>();
        ArrayList<GoodsBean> goodsList = new Gson().fromJson(data, new TypeToken<ArrayList<GoodsBean>>() {}.getType());
        // A null parse still yields an empty page, which is reported as loaded rather than failed.
        if (goodsList != null) {
            for (GoodsBean goods : goodsList) {
                result.add(new Pair<>(ItemViewType.FirstPageGoodsItemView, goods));
            }
        }
        // The page number given at construction tells the controller which page these rows belong
        // to.
        activity.loadMoreHelper.onPageLoaded(page, result);
    }

    @Override
    public void onFinish() {
        // The empty view is attached and the list shown after every request, whether it succeeded
        // or not.
        activity.listView.setEmptyView(activity.emptyView);
        activity.listView.setVisibility(View.VISIBLE);
        if (!activity.isLoading) {
            activity.loadMoreHelper.onPageFailed(page);
        }
    }
}
