/*
 * Hands debounced taps from one bound view of the question list screen to
 * QuestionListActivity.click. The activity switches on the view itself.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class QuestionListClickListener extends butterknife.internal.DebouncingOnClickListener { 
    final QuestionListActivity_ViewBinding binding;
    final QuestionListActivity activity;

    QuestionListClickListener(QuestionListActivity_ViewBinding binding, QuestionListActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
