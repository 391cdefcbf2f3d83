// Stand-in for Umeng share's UMImage (com.umeng.socialize.media), which no registry serves: an image file to
// share, with how it is to be compressed.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {
    private final File file;
    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public UMImage(Context context, File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public enum CompressStyle {
        SCALE, QUALITY
    }
}
