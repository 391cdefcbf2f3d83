/*
 * When the dialog action is confirmed, clears the search activity's history through clearHistory.
 */
package cn.tellazo.coupon.activitys.main;

import cn.tellazo.coupon.base.util.DialogUtils;

class SearchRetryListener implements DialogUtils.ActionCallback {
    final SearchActivity activity;

    SearchRetryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.clearHistory();
    }
}
