/*
 * Loads one page of the order list. onStart clears the fragment's loading flag. onData sets it and
 * passes the parsed orders to the load-more helper as (MyOrderItemView, order) pairs. onFinish
 * shows the list with its empty view, then reports the page as failed if onData never ran.
 */
package cn.tellazo.coupon.fragment;

import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.OrderInfoBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class OrderListCallback extends JsonResponseHandler {
    final OrderListFragment fragment;
    final int page;

    OrderListCallback(OrderListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onStart() {
        fragment.loading = false;
    }

    @Override
    public void onData(String result) {
        fragment.loading = true;
        ArrayList<Pair> items = new ArrayList<>();
        Type type = new OrderListTypeToken(this).getType();
        // A null parse (such as from an empty body) still yields an empty page marked as loaded,
        // not a failure, because loading is already true.
        ArrayList<OrderInfoBean> orderList = new Gson().fromJson(result, type);
        if (orderList != null) {
            for (OrderInfoBean order : orderList) {
                items.add(new Pair(ItemViewType.MyOrderItemView, order));
            }
        }
        fragment.loadMoreHelper.onPageLoaded(page, items);
    }

    @Override
    public void onFinish() {
        fragment.listView.setVisibility(View.VISIBLE);
        fragment.listView.setEmptyView(fragment.emptyView);
        if (!fragment.loading) {
            fragment.loadMoreHelper.onPageFailed(page);
        }
    }
}
