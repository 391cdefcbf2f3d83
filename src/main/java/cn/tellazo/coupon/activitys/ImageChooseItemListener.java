/*
 * Reacts to taps in ImageChooseActivity's grid. When an item is toggled, three things are kept in
 * step: the item's isSelected flag, selectedMap keyed by imageId, and selectedList in the order
 * items were picked. After each toggle the count text and the grid are refreshed.
 */
package cn.tellazo.coupon.activitys;

import cn.tellazo.coupon.base.util.ToastUtils;

import com.nui.multiphotopicker.adapter.ImageGridAdapter;
import com.nui.multiphotopicker.model.ImageItem;

/**
 * {@link ImageGridAdapter.OnImageSelectListener} of {@link ImageChooseActivity};
 * the first item opens the camera, the others toggle their selection (at most 3).
 */
class ImageChooseItemListener
        implements ImageGridAdapter.OnImageSelectListener {
    final ImageChooseActivity activity;

    ImageChooseItemListener(ImageChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ImageItem item, int position) {
        if (position == 0) {
            activity.openCamera();
        }
    }

    @Override
    public void onSelectClick(ImageItem item, int position) {
        // The item is looked up again in imageList by position, so the item argument is not the
        // one that gets changed.
        ImageItem i = activity.imageList.get(position);
        if (i.isSelected) {
            i.isSelected = false;
            activity.selectedMap.remove(i.imageId);
            // The list entry is matched by imageId and only the first match is removed. Breaking
            // right after the removal also avoids a ConcurrentModificationException from the loop.
            for (ImageItem ii : activity.selectedList) {
                if (i.imageId.equals(ii.imageId)) {
                    activity.selectedList.remove(ii);
                    break;
                }
            }
        } else {
            // The cap is checked before adding, so with 3 already chosen a fourth is refused with
            // a warning and nothing changes.
            if (activity.selectedMap.size() >= 3) {
                ToastUtils.showToast("最多选择3张图片");
                return;
            }
            i.isSelected = true;
            activity.selectedMap.put(i.imageId, i);
            activity.selectedList.add(i);
        }
        // For example, with two images selected the text reads 完成(2/3).
        activity.countText.setText("完成(" + activity.selectedMap.size() + "/3)");
        activity.adapter.notifyDataSetChanged();
    }
}
