/*
 * Turns the hot-search response into recommended keywords: each hot_history entry's keyword
 * becomes a RecommendSearchKeyBean in a new list on the activity, and a new TagAdapter over that
 * list is set on the activity's tag layout.
 */
package cn.tellazo.coupon.activitys.main;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.RecommendSearchKeyBean;
import cn.tellazo.coupon.model.SearchHotKeyBean;

import com.google.gson.Gson;

import java.util.ArrayList;

class SearchHotKeyCallback extends DialogResponseHandler {
    final SearchActivity activity;

    SearchHotKeyCallback(SearchActivity activity, DialogView dialogView) {
        super(dialogView);
        this.activity = activity;
    }

    @Override
    public void onData(String response) {
        super.onData(response);
        SearchHotKeyBean hotKeyBeer = new Gson().fromJson(response, SearchHotKeyBean.class);
        if (hotKeyBeer != null) {
            // The list is replaced rather than appended to, so a repeated request shows only the
            // latest keywords; a null parse leaves the earlier list and adapter in place.
            activity.recommendKeys = new ArrayList<>();
            for (SearchHotKeyBean.HotKeyBean item : hotKeyBeer.hot_history) {
                RecommendSearchKeyBean recommendSearchKeyBean = new RecommendSearchKeyBean();
                recommendSearchKeyBean.text = item.keyword;
                activity.recommendKeys.add(recommendSearchKeyBean);
            }
            activity.tagAdapter = activity.new TagAdapter(activity, activity.recommendKeys);
            activity.tags.setAdapter(activity.tagAdapter);
        }
    }
}
