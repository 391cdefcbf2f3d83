/*
 * Refresh listener for SchoolActivity that ignores the refresh type and always reloads the list
 * starting from page 1.
 */
package cn.tellazo.coupon.activitys;

import com.norvelix.android.base.widget.xrecyclerview.LoadMoreController;

class SchoolRefreshListener implements LoadMoreController.OnRefreshListener {
    final SchoolActivity activity;

    SchoolRefreshListener(SchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(int type) {
        this.activity.loadPage(1);
    }
}
