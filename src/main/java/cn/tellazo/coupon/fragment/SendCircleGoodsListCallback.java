/*
 * Loads one page of the send-circle goods list. The fragment's isLoading flag carries success from
 * onData to onFinish: onStart clears it, and onData sets it once the rows are built. onFinish
 * shows the list and reports the page as failed only when the flag is still false.
 */
package cn.tellazo.coupon.fragment;

import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.SendCircleEverydaySingleGoodsBean;
import cn.tellazo.coupon.model.SendCirclePageBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class SendCircleGoodsListCallback extends JsonResponseHandler {
    final SendCircleGoodsListFragment fragment;
    final int page;

    SendCircleGoodsListCallback(SendCircleGoodsListFragment fragment, int current) {
        this.fragment = fragment;
        this.page = current;
    }

    @Override
    public void onStart() {
        fragment.isLoading = false;
    }

    @Override
    public void onData(String data) {
        List<Pair<ItemViewType, Object>> newItems = new ArrayList<>();
        SendCirclePageBean bean = new Gson().fromJson(data, SendCirclePageBean.class);
        if (bean != null && bean.list != null) {
            // min_id is saved only when the response has a list; otherwise the fragment keeps its
            // previous value.
            fragment.minId = bean.min_id;
            for (SendCircleEverydaySingleGoodsBean item : bean.list) {
                // categoryType "propagate" gives material rows and any other type gives
                // everyday-single rows; categoryType must not be null or equals throws.
                newItems.add(new Pair<ItemViewType, Object>(fragment.categoryType.equals("propagate") ? ItemViewType.SendCircleMaterialItemView :
                        ItemViewType.SendCircleEverydaySingleItemView, item));
                // Only "single" adds a comment row after each goods item, one per copy_comment
                // string. A null copy_comment adds no comment rows.
                if (fragment.categoryType.equals("single") && item.copy_comment != null) {
                    for (String comment : item.copy_comment) {
                        newItems.add(new Pair<ItemViewType, Object>(ItemViewType.SendCircleEverydaySingleCommentItemView, comment));
                    }
                }
            }
        }
        // Set after parsing, so a parse exception leaves it cleared and onFinish reports failure.
        fragment.isLoading = true;
        // A null or list-less response still reaches this line and loads the page with no rows.
        fragment.loadMoreHelper.onPageLoaded(page, newItems);
    }

    @Override
    public void onFinish() {
        // The list becomes visible whether the page loaded or failed.
        fragment.listView.setVisibility(View.VISIBLE);
        if (!fragment.isLoading)
            fragment.loadMoreHelper.onPageFailed(page);
    }
}
