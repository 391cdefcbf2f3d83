/*
 * Asserts nothing. It brings the app to its main page through AppDriver and prints that activity's
 * class name and each visible text. The qualifier gives a 400x1400dp screen, so more of the page
 * is laid out and shown.
 */
package cn.tellazo.coupon;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app the way the README's "Start" says: the backend stand-in, the manifest's Application
 * and launcher activity, the splash passing to the main page; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Activity screen = AppDriver.launchToMainPage();
        System.out.println("== " + screen.getClass().getName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println(text);
        }
    }
}
