/*
 * Starts the app through AppDriver, which runs from the launcher to the main page, and checks that
 * the landed activity is MainPageActivity and that its visible texts include both home category
 * names.
 */
package cn.tellazo.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.tellazo.coupon.activitys.main.MainPageActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher activity passes to the main page, which shows the stand-in's home categories. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherPassesToTheMainPageWithTheCategories() throws Exception {
        Activity screen = AppDriver.launchToMainPage();
        assertEquals(MainPageActivity.class, screen.getClass());
        List<String> texts = AppDriver.texts(screen);
        // The failure message is the whole text list, so a failed run shows what the page did
        // display.
        assertTrue(texts.toString(), texts.contains("女装") && texts.contains("男装"));
    }
}
