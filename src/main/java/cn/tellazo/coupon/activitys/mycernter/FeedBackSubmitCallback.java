/*
 * After the base dialog handler processes a successful submit, the activity goes back and leaves
 * the feedback form.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.base.net.DialogResponseHandler;

class FeedBackSubmitCallback extends DialogResponseHandler {

    final FeedBackActivity activity;

    FeedBackSubmitCallback(FeedBackActivity activity, cn.tellazo.coupon.base.callback.DialogView dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(String json) {
        super.onData(json);
        // Only data triggers leaving, so on a failure the form stays open.
        activity.onBackPressed();
    }
}
