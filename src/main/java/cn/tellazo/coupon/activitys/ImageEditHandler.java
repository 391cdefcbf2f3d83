/*
 * Applies the paths sent by the save thread to the currently checked image, on the handler's
 * thread. It gives that item a fresh id, sets its thumbnail and source paths from the message map,
 * shows the new source file in the clip layout and pushes the list back into the adapter.
 */
package cn.tellazo.coupon.activitys;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.imagetool.lib.util.IdUtils;
import com.nui.multiphotopicker.model.ImageItem;

import java.io.File;
import java.util.Map;

/**
 * {@link Handler} of {@link ImageEditActivity} that receives the paths of a saved image.
 */
class ImageEditHandler
        extends Handler {

    final ImageEditActivity activity;

    ImageEditHandler(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // msg.what is not checked. msg.obj must be a map holding path and thumbPath, or the
        // toString calls below throw.
        final Map<String, Object> map = (Map<String, Object>) msg.obj;

        //更新当前选中图片的路径
        for(int i = 0; i < activity.imageList.size(); i++) {
            // Only the first checked item is updated; if none is checked, the message has no
            // effect.
            if(activity.imageList.get(i).isChecked) {
                //唯一索引
                activity.imageList.get(i).imageId = IdUtils.newId();
                //压缩图
                activity.imageList.get(i).thumbnailPath = map.get("thumbPath").toString();
                //原图
                activity.imageList.get(i).sourcePath = map.get("path").toString();
                //更新界面
                activity.clipLayout.setImageUri(Uri.fromFile(new File(activity.imageList.get(i).sourcePath)));
                activity.adapter.setItems(activity.imageList);
                break;
            }
        }
    }
}
