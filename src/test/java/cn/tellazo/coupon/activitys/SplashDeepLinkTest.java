/*
 * Starts the app as a tapped link would, with a browsable VIEW intent that the package manager
 * resolves, and follows the screens that open. startWithLink first asserts that the manifest sends
 * the link to SplashActivity. It then launches the app, clears the activities already started and
 * starts the resolved component, so AppDriver.next() afterwards returns only screens that the link
 * caused. One test checks that an invite link leads to registration with the code filled in. The
 * other checks that a link with bad JSON or no query falls back to MainActivity.
 */
package cn.tellazo.coupon.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.activitys.main.MainPageActivity;
import cn.tellazo.fpr.R;
import cn.tellazo.fpr.activitys.login.RegisterActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deep links: the app started with a link, routed by the MagicWindow stand-in to the handlers SplashActivity registers. */
@RunWith(RobolectricTestRunner.class)
public class SplashDeepLinkTest {

    /** The app started as a tapped link starts it: the link's VIEW intent, resolved by the package manager. */
    private static Activity startWithLink(String link) throws Exception {
        // The BROWSABLE category matches how a browser sends a tapped link, so only activities
        // whose filters accept browsable links can resolve it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        // A null target is compared as null, so an unresolved link fails this assertion instead of
        // throwing later on target.activityInfo.
        assertEquals(SplashActivity.class.getName(), target == null ? null : target.activityInfo.name);
        AppDriver.launch();
        // Clearing here drops the activities started by the launch, so the next one seen is the
        // first one started by the link.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Setting the class name makes the intent explicit for the resolved component, while its
        // action, category and data stay the same.
        Activity splash = AppDriver.start(view.setClassName(target.activityInfo.packageName, target.activityInfo.name));
        // 300 ms of virtual time lets the delayed routing after the splash run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return splash;
    }

    @Test
    public void inviteLinkEndsOnTheRegisterScreenWithTheCodeFilledIn() throws Exception {
        startWithLink("fpr://open/youquan?json=" + Uri.encode("{\"link_type\":\"3\",\"href\":\"AB12CD\"}"));
        Activity main = AppDriver.next();
        assertEquals(MainPageActivity.class, main.getClass());
        // The register screen is started only after the main page settles, so it is read after
        // settle and not straight after the main page.
        AppDriver.settle();
        Activity register = AppDriver.next();
        assertEquals(RegisterActivity.class, register.getClass());
        assertEquals("AB12CD", ((EditText) register.findViewById(R.id.et_code)).getText().toString());
    }

    @Test
    public void linkWithoutKeyOrWithBadJsonGoesToTheDefaultHandlersScreen() throws Exception {
        // Unparseable JSON and a link without any query both go to MainActivity. Each call
        // launches again and clears what was started before.
        startWithLink("fpr://open?json=" + Uri.encode("{not json"));
        assertEquals(MainActivity.class, AppDriver.next().getClass());
        startWithLink("fpr://open");
        assertEquals(MainActivity.class, AppDriver.next().getClass());
    }
}
