/*
 * Static helpers, each taking what it needs from a Context. They cover clipboard read and write,
 * the external storage root, network state, the device's ANDROID_ID setting, this app's version
 * name, whether a package is installed, and the seconds left in the current hour. None of them
 * keeps state between calls.
 */
package cn.tellazo.coupon.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;

import java.util.Calendar;
import java.util.Date;

/**
 * Clipboard, device, network and installed-app helpers.
 */
public class ClipboardUtils {

    /**
     * The external storage root; the app's files go into folders below it.
     */
    public static String getRootDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as no connection.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Puts text on the clipboard; an empty text clears what was there.
     */
    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is always the word text.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * The clipboard's text, or "" when it holds none.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // Only the first item is read; coerceToText turns a non-text item, such as a URI, into
        // text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /**
     * Seconds from date to the next full hour, e.g. 10:25:00 gives 2100.
     */
    public static int getRemainingSeconds(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Milliseconds are ignored, so the result runs from 1 to 3600. A time exactly on the hour,
        // for example 10:00:00, gives 3600, not 0.
        return 3600 - calendar.get(Calendar.MINUTE) * 60 - calendar.get(Calendar.SECOND);
    }

    public static String getVersionName(Context context) {
        try {
            // Looks up this app's own package and returns an empty string if the lookup throws
            // NameNotFoundException.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Finding any package info counts as installed; flags 0 asks for no extra detail.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
