/*
 * Loads one page of direct team members for the list screen and hands the rows to the activity's
 * load-more helper. The activity's ready flag is cleared when the request starts and set only when
 * data arrives, so the finish step can tell a failed page from a loaded one.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.EarnTrendDetailBean;
import cn.tellazo.coupon.model.MyTeamInfoBean;

import com.google.gson.Gson;

import java.util.ArrayList;

class DirectMemberPageCallback extends JsonResponseHandler {

    final DirectMemberListActivity activity;
    /**
     * Page index this request fetches; it is handed back to the helper on both success and
     * failure.
     */
    final int position;

    DirectMemberPageCallback(DirectMemberListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }


    @Override
    public void onStart() {
        activity.ready = false;
    }

    @Override
    public void onData(String json) {
        activity.ready = true;
        ArrayList result = new ArrayList<>();
        EarnTrendDetailBean page = new Gson().fromJson(json, EarnTrendDetailBean.class);
        // A null body or a missing people list gives an empty page instead of an error.
        if (!(page == null || page.people == null)) {
            for (MyTeamInfoBean member : page.people) {
                // Each member becomes one row pairing the team item view type with its bean, so
                // three people give three rows.
                result.add(new Pair<>(
                        ItemViewType.MyTeamItemView,
                        member));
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
        if (!activity.ready) {
            activity.loadMoreHelper.onPageFailed(position);
        }
    }
}
