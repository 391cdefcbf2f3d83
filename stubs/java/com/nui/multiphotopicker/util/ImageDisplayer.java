// Stand-in for the multiphotopicker library (com.nui.multiphotopicker.util.ImageDisplayer): shows a picture's
// thumbnail in an ImageView, decoded off the main thread from the thumbnail file, or from the source when there is none.
package com.nui.multiphotopicker.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ImageDisplayer {
    private static ImageDisplayer instance;
    private final ThumbnailLoader loader;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "ImageDisplayer");
            t.setDaemon(true);
            return t;
        }
    });
    private final Map<ImageView, String> pending = new WeakHashMap<ImageView, String>();

    private ImageDisplayer(Context context) {
        loader = ThumbnailLoader.getInstance(context);
    }

    public static synchronized ImageDisplayer getInstance(Context context) {
        if (instance == null) {
            instance = new ImageDisplayer(context);
        }
        return instance;
    }

    public void display(final ImageView imageView, String thumbPath, String sourcePath) {
        final String path = thumbPath != null && new File(thumbPath).isFile() ? thumbPath : sourcePath;
        final Handler main = new Handler(Looper.getMainLooper());
        synchronized (pending) {
            pending.put(imageView, path);
        }
        imageView.setImageBitmap(null);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = loader.loadThumbnail(path, true);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (pending) {
                            // the view may have been given another picture meanwhile
                            if (path == null ? pending.get(imageView) != null : !path.equals(pending.get(imageView))) {
                                return;
                            }
                            pending.remove(imageView);
                        }
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }
}
