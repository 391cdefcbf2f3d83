/*
 * This is the third debounced relay into QuestionListActivity.click. All three share that target,
 * so the view argument is the only thing that shows which control fired.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class QuestionListClickListener3 extends butterknife.internal.DebouncingOnClickListener { 
    final QuestionListActivity_ViewBinding binding;
    final QuestionListActivity activity;

    QuestionListClickListener3(QuestionListActivity_ViewBinding binding, QuestionListActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
