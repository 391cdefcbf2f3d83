// Stand-in for the imagetool library (com.imagetool.lib.util.BitmapUtils): writes a Bitmap to a file.
package com.imagetool.lib.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    /** format "png" or "webp" selects that format; anything else ("jpg") is JPEG. */
    public static void saveBitmap(String path, Bitmap bitmap, int quality, String format) throws IOException {
        if (bitmap == null) {
            throw new IOException("no bitmap to save to " + path);
        }
        Bitmap.CompressFormat compress = "png".equalsIgnoreCase(format) ? Bitmap.CompressFormat.PNG
                : "webp".equalsIgnoreCase(format) ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        OutputStream out = new FileOutputStream(path);
        try {
            if (!bitmap.compress(compress, quality, out)) {
                throw new IOException("cannot encode " + path);
            }
        } finally {
            out.close();
        }
    }
}
