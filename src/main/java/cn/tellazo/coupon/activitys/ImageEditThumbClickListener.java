/*
 * Makes the tapped image the single checked one in the adapter. It clears the first checked item
 * it finds, checks the tapped item, redraws the list and reports the item through the adapter's
 * listener.
 */
package cn.tellazo.coupon.activitys;

import android.view.View;

import com.nui.multiphotopicker.model.ImageItem;

/**
 * {@link View.OnClickListener} of {@link ImageEditActivity.PublishImageAdapter} that makes
 * the clicked image the checked one.
 */
class ImageEditThumbClickListener
        implements View.OnClickListener {
    final ImageEditActivity.PublishImageAdapter holder;
    final ImageItem item;

    ImageEditThumbClickListener(ImageEditActivity.PublishImageAdapter holder, ImageItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        //遍历items，取消所选中
        for (int i = 0; i < holder.items.size(); i++) {
            // Only the first checked item is cleared, which assumes at most one is checked. If the
            // tapped item was already checked, it is cleared and then set again.
            if (holder.items.get(i).isChecked) {
                holder.items.get(i).isChecked = false;
                break;
            }
        }
        item.isChecked = true;
        holder.notifyDataSetChanged();
        holder.listener.onImageSelected(item);
    }
}
