/*
 * Opens ImageChooseActivity from the adapter's context and passes the adapter's current items as
 * the image_list extra, so the chooser starts from them.
 */
package cn.tellazo.coupon.activitys;

import android.content.Intent;
import android.view.View;

/**
 * {@link View.OnClickListener} of {@link ImageEditActivity.PublishImageAdapter} that opens
 * {@link ImageChooseActivity} with the current items.
 */
class ImageEditAddClickListener
        implements View.OnClickListener {
    final ImageEditActivity.PublishImageAdapter holder;

    ImageEditAddClickListener(ImageEditActivity.PublishImageAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.context, ImageChooseActivity.class);
        intent.putExtra("image_list", holder.items);
        holder.context.startActivity(intent);
    }
}
