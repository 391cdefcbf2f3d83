/*
 * Opens TextActivity for a tapped message by putting its detail text under "content" and jumping
 * through the owner delegate's context. That context must implement ActivityView, and false is
 * passed as the jump's third argument.
 */
package cn.tellazo.coupon.adapter;

import android.os.Bundle;
import android.view.View;

import cn.tellazo.coupon.activitys.TextActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.model.MessageBean;

class MessageItemClickListener implements View.OnClickListener {
    final MessageItemDelegate owner;
    final MessageBean message;

    MessageItemClickListener(MessageItemDelegate owner, MessageBean message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("content",message.detail);
        ((ActivityView) owner.context).jumpActivity(TextActivity.class,bundle,false);
    }
}
