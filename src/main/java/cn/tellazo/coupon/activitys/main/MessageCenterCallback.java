/*
 * Handles one page of the message list: onData parses the body into MessageBean objects and
 * records success in the activity's loading flag, onFailure clears that flag, and onFinish either
 * wraps each message as a row for the activity's load-more controller or reports the page as
 * failed. The flag and the parsed list are shared through the activity, so onFinish depends on
 * onData or onFailure having already run for the same request.
 */
package cn.tellazo.coupon.activitys.main;

import android.util.Pair;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.MessageBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//加载消息列表回馈
class MessageCenterCallback extends DialogResponseHandler {

    final MessageCenterActivity activity;
    /**
     * The page number this request fetched; it is passed back to the controller and tested for the
     * first page.
     */
    final int page;

    MessageCenterCallback(MessageCenterActivity activity, DialogView dialogView, int page) {
        super(dialogView);
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onData(String response) {
        super.onData(response);
        activity.loading = true;
        Type listType = new MessageListTypeToken().getType();
        // Stored on the activity for onFinish. A body that parses to null reports the page as failed.
        activity.messages = new Gson().fromJson(response, listType);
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
            if (page == 1) {
                // Only page 1 attaches the empty view, so an empty first result can show it while
                // later pages leave it as it was.
                activity.listView.setEmptyView(activity.emptyView);
            }
            List<Pair<Object, Object>> items = new ArrayList<>();
            // messages is not null here: a body that parses to nothing clears loading in onData.
            for (MessageBean messageBean : activity.messages) {
                // Each row pairs a view-type key with its MessageBean, the shape onPageLoaded
                // receives.
                items.add(new Pair<Object, Object>(ItemViewType.MainPageMessageItemView, messageBean));
            }
            activity.loadMoreController.onPageLoaded(page, items);
        } else {
            activity.loadMoreController.onPageFailed(page);
        }
    }
}
