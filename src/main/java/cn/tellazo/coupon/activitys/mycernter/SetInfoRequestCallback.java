/*
 * On a successful save, returns the submitted name to the calling screen as the "name" extra with
 * RESULT_OK, then leaves through back.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.app.Activity;
import android.content.Intent;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;

class SetInfoRequestCallback extends DialogResponseHandler {
    final SetInfoActivity activity;
    final String name;

    SetInfoRequestCallback(SetInfoActivity activity, DialogView dialogView, String name) {
        super(dialogView);
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        Intent intent = new Intent();
        intent.putExtra("name", name);
        // The result has to be set before the back action closes the screen, or the caller would
        // not receive it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.onBackPressed();
    }
}
