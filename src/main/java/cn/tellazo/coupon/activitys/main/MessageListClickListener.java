/*
 * Debounced listener that connects one message list view to the activity's single click method.
 */
package cn.tellazo.coupon.activitys.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the view on to the message list's click method.
 */
class MessageListClickListener extends DebouncingOnClickListener {
    final MessageListActivity_ViewBinding binding;
    final MessageListActivity activity;

    MessageListClickListener(MessageListActivity_ViewBinding binding, MessageListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the debouncing base class accepts.
        activity.click(view);
    }
}
