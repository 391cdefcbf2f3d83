/*
 * Text watcher on the question search input that updates the activity's clear button after every
 * edit; the other two callbacks do nothing.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button while the question search input holds text and hides it when empty.
 */
class QuestionSearchWatcher implements TextWatcher {
    final QuestionListActivity activity;

    QuestionSearchWatcher(QuestionListActivity activity) {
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
        // Uses GONE rather than INVISIBLE, so the button takes no space while the input is empty;
        // isEmpty also treats null as empty.
        activity.clearKeyBtn.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }
}
