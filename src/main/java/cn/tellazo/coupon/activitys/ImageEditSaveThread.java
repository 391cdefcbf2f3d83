/*
 * Clips the current image on a worker thread and writes it, plus a thumbnail, as new JPEG files.
 * It then posts both paths to the activity's handler as message 101.
 */
package cn.tellazo.coupon.activitys;

import android.graphics.Bitmap;
import android.os.Message;

import com.imagetool.lib.util.BitmapUtils;
import com.imagetool.lib.util.FileUtils;
import com.nui.multiphotopicker.util.ThumbnailLoader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * {@link Thread} of {@link ImageEditActivity} that saves the clipped image and its thumbnail.
 */
class ImageEditSaveThread
        extends Thread {
    final ImageEditActivity activity;

    ImageEditSaveThread(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bitmap bmp = activity.clipLayout.clip();

        // The full image and its thumbnail go to separate directories, each with its own generated
        // file name.
        String path = FileUtils.getImageDir(activity.context) + FileUtils.newFileName() + ".jpg";
        String thumbPath = FileUtils.getThumbDir(activity.context) + FileUtils.newFileName() + ".jpg";

        // Order matters: the thumbnail is built from the file at path, so the full image must be
        // written first.
        try {
            FileUtils.createDir(FileUtils.imageDir);
            FileUtils.createDir(FileUtils.thumbDir);
            //保存大图
            BitmapUtils.saveBitmap(path, bmp, 100, "jpg");
            //保存缩略图
            BitmapUtils.saveBitmap(thumbPath, ThumbnailLoader.getInstance(activity.context).loadThumbnail(path, true), 100, "jpg");

        } catch (IOException e) {
            // On an IO failure the paths are not sent, since the files may be missing.
            e.printStackTrace();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("path", path);
        map.put("thumbPath", thumbPath);

        // what is set to 101, and the receiver reads the path and thumbPath keys from obj.
        Message msg = new Message();
        msg.what = 101;
        msg.obj = map;
        activity.handler.sendMessage(msg);
    }
}
