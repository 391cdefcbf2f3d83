// Stand-in for the multiphotopicker library (com.nui.multiphotopicker.util.ImageBucketHelper): reads the device's
// pictures from MediaStore (newest first), grouped into one bucket per folder, with their thumbnails where known.
package com.nui.multiphotopicker.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.nui.multiphotopicker.model.ImageBucket;
import com.nui.multiphotopicker.model.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageBucketHelper {
    private static ImageBucketHelper instance;
    private final Context context;
    private List<ImageBucket> buckets;

    private ImageBucketHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageBucketHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ImageBucketHelper(context);
        }
        return instance;
    }

    /** The buckets read before, or read again when refresh is true or nothing was read yet. */
    public List<ImageBucket> getImageBuckets(boolean refresh) {
        if (refresh || buckets == null) {
            buckets = read();
        }
        return buckets;
    }

    private List<ImageBucket> read() {
        ContentResolver resolver = context.getContentResolver();
        Map<String, String> thumbs = new HashMap<String, String>();
        Cursor t = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA}, null, null, null);
        if (t != null) {
            while (t.moveToNext()) {
                thumbs.put(t.getString(0), t.getString(1));
            }
            t.close();
        }
        Map<String, ImageBucket> byFolder = new LinkedHashMap<String, ImageBucket>();
        Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID},
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (c != null) {
            while (c.moveToNext()) {
                ImageItem item = new ImageItem();
                item.imageId = c.getString(0);
                item.sourcePath = c.getString(1);
                item.thumbnailPath = thumbs.get(item.imageId);
                String folder = c.getString(2);
                ImageBucket bucket = byFolder.get(folder);
                if (bucket == null) {
                    bucket = new ImageBucket();
                    byFolder.put(folder, bucket);
                }
                bucket.imageList.add(item);
            }
            c.close();
        }
        return new ArrayList<ImageBucket>(byFolder.values());
    }
}
