// Stand-in for the imagetool library (com.imagetool.lib.util.FileUtils): where edited pictures and their thumbnails
// are saved (the app's external files folder, else its internal one), fresh file names, folder creation.
package com.imagetool.lib.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileUtils {
    /** Set by getImageDir / getThumbDir; end with a separator. */
    public static String imageDir;
    public static String thumbDir;
    private static long lastName;

    public static String getImageDir(Context context) {
        imageDir = root(context) + "images" + File.separator;
        return imageDir;
    }

    public static String getThumbDir(Context context) {
        thumbDir = root(context) + "thumbs" + File.separator;
        return thumbDir;
    }

    /** A name not given before in this process (milliseconds, counted on when asked twice in one). */
    public static synchronized String newFileName() {
        lastName = Math.max(lastName + 1, System.currentTimeMillis());
        return String.valueOf(lastName);
    }

    public static void createDir(String path) throws IOException {
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + path);
        }
    }

    private static String root(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getPath() + File.separator;
    }
}
