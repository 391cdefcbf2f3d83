/*
 * Text watcher on the search input; only the state after each change matters.
 */
package cn.tellazo.coupon.activitys.main;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button while the search input holds text and hides it when the input is empty.
 */
class SearchKeyWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchKeyWatcher(SearchActivity activity) {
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
        // TextUtils.isEmpty is true for null or zero length. Typing one character shows the
        // button; deleting it hides the button again.
        activity.clearKeyBtn.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }
}
