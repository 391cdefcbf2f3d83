/*
 * Handles one page of the team-list request. onData parses the JSON into the fragment's teamList
 * and records success in the fragment's loading flag, and onFailure records failure. onFinish then
 * turns the members into (view type, member) pairs for the load-more helper, or reports the page
 * as failed.
 */
package cn.tellazo.coupon.fragment;

import android.util.Pair;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.MyTeamInfoBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class MyTeamListPageCallback extends JsonResponseHandler {
    final MyTeamListFragment fragment;
    final int page;

    MyTeamListPageCallback(MyTeamListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onData(String result) {
        super.onData(result);
        Type type = new MyTeamListTypeToken(this).getType();
        fragment.teamList = new Gson().fromJson(result, type);
        // Here loading means the last response parsed; onFinish reads it, so onData or onFailure
        // has to run before onFinish.
        fragment.loading = true;
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        super.onFailure(errorCode, msg);
        fragment.loading = false;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (fragment.loading) {
            // Only page 1 attaches the empty view to the list; later pages leave the list's empty
            // view as it is.
            if (page == 1) {
                fragment.listView.setEmptyView(fragment.emptyView);
            }
            List<Pair> items = new ArrayList<>();
            // A null parse result (empty or null body) is treated as a page with no items.
            if (fragment.teamList != null) {
                for (MyTeamInfoBean member : fragment.teamList) {
                    items.add(new Pair(ItemViewType.MyTeamItemView, member));
                }
            }
            fragment.loadMoreHelper.onPageLoaded(page, items);
        } else {
            fragment.loadMoreHelper.onPageFailed(page);
        }
    }
}
