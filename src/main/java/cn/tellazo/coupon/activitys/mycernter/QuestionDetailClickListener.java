/*
 * Passes each debounced tap on a bound view to QuestionDetailActivity.click. That method receives
 * the tapped view and decides what the tap means.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class QuestionDetailClickListener extends butterknife.internal.DebouncingOnClickListener { 
    final QuestionDetailActivity_ViewBinding binding;
    final QuestionDetailActivity activity;

    QuestionDetailClickListener(QuestionDetailActivity_ViewBinding binding, QuestionDetailActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
