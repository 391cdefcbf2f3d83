/*
 * Handles the response for one message page. onData parses the body into activity.messages and
 * records success in activity.loading; onFailure records failure. onFinish reads that flag and
 * tells the controller that the page either loaded or failed.
 */
package cn.tellazo.coupon.activitys.main;

import android.util.Pair;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.MessageBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads one page of messages of the list's type and hands it to the list's load-more controller.
 */
class MessageListCallback extends DialogResponseHandler {

    final MessageListActivity activity;
    final int page;

    MessageListCallback(MessageListActivity activity, DialogView dialogView, int page) {
        super(dialogView);
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onData(String response) {
        super.onData(response);
        activity.loading = true;
        // The type token gives Gson the full generic list type, so each element is parsed as a
        // MessageBean.
        activity.messages = new Gson().fromJson(response, new MessageListTypeToken().getType());
        // A body that parses to nothing reports the page as failed, as in MessageCenterCallback.
        activity.loading = activity.messages != null;
    }

    @Override
    public void onFailure(String ret_code, String ret_msg) {
        super.onFailure(ret_code, ret_msg);
        activity.loading = false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (activity.loading) {
            // The empty view is attached only when the first page arrives, so an empty first page
            // shows it.
            if (page == 1) {
                activity.listView.setEmptyView(activity.emptyView);
            }
            List<Pair<ItemViewType, Object>> items = new ArrayList<>();
            // Each message becomes one row tagged MainPageMessageItemView; three messages give
            // three items.
            for (MessageBean messageBean : activity.messages) {
                items.add(new Pair<ItemViewType, Object>(ItemViewType.MainPageMessageItemView, messageBean));
            }
            // The controller receives the page number with its rows.
            activity.loadMoreController.onPageLoaded(page, items);
        } else {
            // Reached on failure, or when the body parsed to null.
            activity.loadMoreController.onPageFailed(page);
        }
    }
}
