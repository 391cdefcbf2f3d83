/*
 * Refreshes the feedback screen's upload-picture counter whenever the adapter removes a picture.
 */
package cn.tellazo.coupon.activitys.mycernter;

import cn.tellazo.coupon.adapter.AddPicGridAdapter;

class FeedBackPicCountListener implements AddPicGridAdapter.RemoveListener {

    final FeedBackActivity activity;

    FeedBackPicCountListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemove() {
        // Shows one less than imageItems' size, out of 3, so two items in the list give "1/3".
        activity.uploadPicCount.setText("上传图片（" + (activity.imageItems.size() - 1) + "/3）");
    }
}
