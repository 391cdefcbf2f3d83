// Stand-in for the multiphotopicker library (com.nui.multiphotopicker.util.ThumbnailLoader): decodes a picture file
// scaled down to thumbnail size, kept in a memory cache when asked.
package com.nui.multiphotopicker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

public class ThumbnailLoader {
    private static final int SIZE = 256;
    private static ThumbnailLoader instance;
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static synchronized ThumbnailLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ThumbnailLoader();
        }
        return instance;
    }

    /** The thumbnail of the file at path (null when it can't be decoded); with useCache it is kept and reused. */
    public Bitmap loadThumbnail(String path, boolean useCache) {
        if (path == null) {
            return null;
        }
        Bitmap bitmap = useCache ? cache.get(path) : null;
        if (bitmap != null) {
            return bitmap;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= SIZE && options.outHeight / (sample * 2) >= SIZE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap != null && useCache) {
            cache.put(path, bitmap);
        }
        return bitmap;
    }
}
