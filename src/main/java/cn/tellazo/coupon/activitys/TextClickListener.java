/*
 * Forwards clicks on views bound for TextActivity to its click method, keeping a reference to the
 * binding that created it.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextClickListener extends DebouncingOnClickListener {
    final TextActivity activity;
    final TextActivity_ViewBinding binding;

    TextClickListener(TextActivity_ViewBinding textActivity_ViewBinding, TextActivity activity) {
        this.binding = textActivity_ViewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife debouncing base drops repeat clicks until it re-enables itself.
     */
    @Override
    public void doClick(View p) {
        this.activity.click(p);
    }
}
