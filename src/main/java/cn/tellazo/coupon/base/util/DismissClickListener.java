/*
 * Shared click listener that dismisses its dialog first and then calls onConfirm if a callback was
 * given. The callback therefore runs with the dialog already closing, and a null callback makes it
 * a plain close button.
 */
package cn.tellazo.coupon.base.util;

import android.app.Dialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {

    final DialogUtils.ActionCallback callback;
    final Dialog dialog;

    DismissClickListener(Dialog dialog, DialogUtils.ActionCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
