/*
 * Handles the response to one detail request. The parsed result and a success flag are written
 * onto the activity, and onFinish turns them into list rows for the pager. The rows are a header
 * holding title, creation time and detail text, then a related-goods title row, then one row per
 * goods entry. A failed request instead reports the page as failed.
 */
package cn.tellazo.coupon.activitys.recommend;

import android.util.Pair;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.coupon.model.RecommendGoodsDetailBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class RecommendPageCallback extends DialogResponseHandler {

    final RecommendGoodsDetailActivity activity;
    /**
     * Page number the request was made for; it is handed back to the pager with the result.
     */
    final int page;
    RecommendPageCallback(RecommendGoodsDetailActivity activity, DialogView view, int page) {
        super(view);
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onData(String msg) {
        super.onData(msg);
        activity.loaded = true;
        // Gson parses the raw message into the activity's shared detail field, which onFinish
        // reads after this.
        activity.detail = new Gson().fromJson(msg, RecommendGoodsDetailBean.class);
    }

    @Override
    public void onFailure(String status, String msg) {
        super.onFailure(status, msg);
        activity.loaded = false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The flag set by onData or onFinish decides whether rows are built or the page is
        // reported failed.
        if (activity.loaded) {
            List<Pair<ItemViewType, Object>> page = new ArrayList<>();
            // The header payload is a three-element array in the fixed order title, create_at,
            // detail.
            page.add(new Pair<ItemViewType, Object>(ItemViewType.RecommendGoodsDetailTopItemView, new String[]{activity.detail.title, activity.detail.create_at, activity.detail.detail}));
            // The related-goods title row carries no data.
            page.add(new Pair<ItemViewType, Object>(ItemViewType.RecommendRelativeGoodsTitleItemView, null));

            // With no goods the page still holds the two header rows.
            if (activity.detail.goods != null && !activity.detail.goods.isEmpty()) {
                for (GoodsBean bean : activity.detail.goods) {
                    page.add(new Pair<ItemViewType, Object>(ItemViewType.FirstPageGoodsItemView, bean));
                }
            }

            // For example, a response with 3 goods yields a page of 5 rows.
            activity.pager.onPageLoaded(this.page, page);
        } else {
            activity.pager.onPageFailed(page);
        }
    }
}
