/*
 * Loads one page of withdrawal records and reports it to the activity's load-more helper.
 * isLoading is cleared when the request starts and set when data arrives, and onFinish reports a
 * failure for this position if it is still false.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.WithdrawRecordBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class WithdrawRecordCallback extends JsonResponseHandler {

    final WithdrawRecordActivity activity;
    final int position;

    WithdrawRecordCallback(WithdrawRecordActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onStart() {
        activity.isLoading = false;
    }

    @Override
    public void onData(String json) {
        activity.isLoading = true;
        ArrayList result = new ArrayList<>();
        // The TypeToken subclass carries the generic list type, so Gson builds an
        // ArrayList<WithdrawRecordBean> from the array.
        Type type = new WithdrawRecordListType(this).getType();
        ArrayList<WithdrawRecordBean> recordList = new Gson().fromJson(json, type);
        if (recordList != null) {
            for (WithdrawRecordBean record : recordList) {
                // Each record becomes one withdraw item row. A null list gives an empty page.
                result.add(new Pair<>(ItemViewType.WithdrawItemView, record));
            }
        }
        activity.loadMoreHelper.onPageLoaded(position, result);
    }

    @Override
    public void onFinish() {
        // Runs after success or failure, so the list and its empty view show either way.
        activity.listView.setEmptyView(activity.emptyView);
        activity.listView.setVisibility(View.VISIBLE);
        // 数据未成功加载时通知加载失败
        if (!activity.isLoading) {
            activity.loadMoreHelper.onPageFailed(position);
        }
    }
}
