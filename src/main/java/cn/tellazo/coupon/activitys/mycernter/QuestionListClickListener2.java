/*
 * This is one of three identical relays for QuestionListActivity. Each forwards a debounced tap to
 * the single click method and passes the tapped view so it can be told apart.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.view.View;

class QuestionListClickListener2 extends butterknife.internal.DebouncingOnClickListener { 
    final QuestionListActivity_ViewBinding binding;
    final QuestionListActivity activity;

    QuestionListClickListener2(QuestionListActivity_ViewBinding binding, QuestionListActivity activity) { 
        this.binding = binding;
        this.activity = activity;
    }

    @Override 
    public void doClick(View view) {
        activity.click(view);

    } }
