/*
 * Handles one page request for the recommended video goods list. onData parses the body into the
 * fragment's videoGoods and marks success in the fragment's loading flag, and onFailure clears
 * that flag. onFinish then reads the flag to report the page to the paginator as loaded or failed,
 * so it depends on running after onData or onFailure.
 */
package cn.tellazo.coupon.fragment;

import android.util.Pair;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.VideoGoodsBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class RecommendVideoGoodsListCallback extends JsonResponseHandler {
    final RecommendVideoGoodsListFragment fragment;
    final int page;

    RecommendVideoGoodsListCallback(RecommendVideoGoodsListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        fragment.loading = true;
        Type listType = new VideoGoodsListTypeToken(this).getType();
        // If the body is the JSON literal null, videoGoods becomes null and onFinish loads an
        // empty page.
        fragment.videoGoods = new Gson().fromJson(data, listType);
    }

    @Override
    public void onFailure(String code, String message) {
        super.onFailure(code, message);
        fragment.loading = false;
    }

    @Override
    public void onFinish() {
        if (fragment.loading) {
            // Each video goods item becomes one row of type RecommendVideoGoodsItemView; for
            // example, three parsed items give a three-row page.
            List<Pair<ItemViewType, Object>> pairs = new ArrayList<>();
            if (fragment.videoGoods != null)
                for (VideoGoodsBean item : fragment.videoGoods)
                    pairs.add(new Pair<ItemViewType, Object>(ItemViewType.RecommendVideoGoodsItemView, item));
            fragment.paginator.onPageLoaded(page, pairs);
            // After the first page loads, the list scrolls back to the top; later pages keep the
            // current scroll position.
            if (page == 1)
                fragment.listView.scrollTo(0, 0);
        } else {
            fragment.paginator.onPageFailed(page);
        }
    }
}
