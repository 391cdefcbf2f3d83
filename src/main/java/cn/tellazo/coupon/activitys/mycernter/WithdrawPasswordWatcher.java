/*
 * Watches the six single-character withdraw password fields and submits once all six hold text.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cn.tellazo.coupon.base.util.LogUtils;

class WithdrawPasswordWatcher implements TextWatcher {

    final WithdrawActivity activity;

    WithdrawPasswordWatcher(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtils.e("AAAA","*****onTextChanged");
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtils.e("AAAA","*****afterTextChanged");

        // Checks the sixth field first, so nothing is submitted until the last digit has been
        // typed.
        if (!TextUtils.isEmpty(activity.pwd6.getText().toString())) {
            LogUtils.e("AAAA","*****afterTextChanged p6");
            String p1 = activity.pwd1.getText().toString();
            String p2 = activity.pwd2.getText().toString();
            String p3 = activity.pwd3.getText().toString();
            String p4 = activity.pwd4.getText().toString();
            String p5 = activity.pwd5.getText().toString();
            String p6 = activity.pwd6.getText().toString();
            LogUtils.e("AAAA","*****afterTextChanged pwd");
            // An empty field anywhere stops submission. With one char each, "1" to "6" join in
            // order into "123456".
            if (!TextUtils.isEmpty(p1) && !TextUtils.isEmpty(p2) && !TextUtils.isEmpty(p3) && !TextUtils.isEmpty(p4) && !TextUtils.isEmpty(p5) && !TextUtils.isEmpty(p6)) {
                String pwd = p1 + p2 + p3 + p4 + p5 + p6;
                activity.submitWithdraw(pwd);
            }
        } else {
            // When the sixth field is empty, for example right after it is cleared, focus moves
            // back to the fifth.
            activity.pwd5.requestFocus();
        }
    }
}
