/*
 * Keeps the feedback screen's character counter in step with the input field after each edit.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class FeedBackTextWatcher implements TextWatcher {

    final FeedBackActivity activity;

    FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads activity.input directly rather than the Editable argument, so the count always
        // reflects that field.
        String str = activity.input.getText().toString();
        // Empty or null text shows "0". Otherwise the counter shows the length in chars, so
        // "hello" shows 5.
        if (!TextUtils.isEmpty(str)) {
            activity.count.setText(String.valueOf(str.length()));
        } else {
            activity.count.setText("0");
        }
    }
}
