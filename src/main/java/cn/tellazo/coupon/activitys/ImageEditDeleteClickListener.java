/*
 * Removes one image from ImageEditActivity's adapter. If the removed image was the checked one, a
 * neighbour is selected first. When the list becomes empty, the activity is replaced by
 * ImageChooseActivity; otherwise the adapter's listener is told which position was removed.
 */
package cn.tellazo.coupon.activitys;

import android.content.Intent;
import android.view.View;

import com.nui.multiphotopicker.model.ImageItem;

/**
 * {@link View.OnClickListener} of {@link ImageEditActivity.PublishImageAdapter} that deletes an image.
 */
class ImageEditDeleteClickListener
        implements View.OnClickListener {
    final ImageEditActivity.PublishImageAdapter holder;
    final ImageItem item;
    final int position;
    final ImageEditActivity.PublishImageAdapter.ImageViewHolder viewHolder;

    ImageEditDeleteClickListener(ImageEditActivity.PublishImageAdapter holder, ImageItem item, int position, ImageEditActivity.PublishImageAdapter.ImageViewHolder viewHolder) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {

        //如果在选中状态时删除图片，则自动计算一个新的选中图片
        if (item.isChecked) {
            // The neighbour is picked before the removal, while indexes still match: the previous
            // item if there is one, otherwise the next. For example, deleting checked item 0 of
            // three selects item 1. A lone item gets no replacement.
            if (position >= 1) {
                holder.selectItem(viewHolder.thumbnail, position - 1);
            } else if (holder.items.size() > 1) {
                holder.selectItem(viewHolder.thumbnail, position + 1);
            }
        }

        holder.items.remove(position);
        holder.notifyDataSetChanged();

        if (holder.items.size() == 0) {
            Intent intent = new Intent(holder.context, ImageChooseActivity.class);
            // The chooser receives the activity's imageList, not the now-empty adapter list.
            intent.putExtra("image_list", ((ImageEditActivity) holder.context).imageList);
            holder.context.startActivity(intent);
            ((ImageEditActivity) holder.context).finish();
        } else {
            holder.listener.onImageDeleted(position);
        }
    }
}
