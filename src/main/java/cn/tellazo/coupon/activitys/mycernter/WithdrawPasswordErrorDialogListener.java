/*
 * Confirm action for the dialog shown after withdrawal data arrives: it clears the password input,
 * then leaves the screen through back handling.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.base.util.DialogUtils;

class WithdrawPasswordErrorDialogListener implements DialogUtils.ActionCallback {

    final WithdrawPasswordErrorCallback callback;

    WithdrawPasswordErrorDialogListener(WithdrawPasswordErrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        // The activity is reached through the callback that created this listener.
        callback.activity.clearPasswordInput();
        callback.activity.onBackPressed();
    }
}
