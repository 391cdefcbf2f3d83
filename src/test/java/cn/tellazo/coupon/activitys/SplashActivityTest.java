/*
 * Creates SplashActivity, passes a "youquan" link with a JSON payload to the deep-link router that
 * the activity registered, and checks two results. The invite code from the payload must be saved
 * in preferences, and the next activity started must be the main page.
 */
package cn.tellazo.coupon.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.os.Looper;

import cn.magicwindow.MLinkAPIFactory;
import cn.tellazo.coupon.activitys.main.MainPageActivity;
import cn.tellazo.coupon.base.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A "youquan" deep link reaches the handler SplashActivity registered: its invite code is kept and the home screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void youquanLinkSavesTheInviteCodeAndOpensHome() {
        // The storage permission is granted before the activity is built, so it already holds it
        // while it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        String json = "{\"link_type\":\"3\",\"href\":\"INV42\"}";
        // The JSON is encoded with Uri.encode so its braces and quotes reach the router as a
        // single query parameter.
        MLinkAPIFactory.createAPI(activity).router(Uri.parse("fpr://open/youquan?json=" + Uri.encode(json)));
        // Running 150 ms of virtual time on the main looper lets delayed posts from the handler
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));

        assertEquals("INV42", PrefsUtils.getString("inviteCode"));
        assertEquals(MainPageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
