/*
 * Feeds push messages straight into the handler the app set on PushAgent, then checks the
 * notification it posts and where tapping it leads. deliver builds the message from JSON, runs the
 * handler and reads notification id 1 from the shadow NotificationManager. tapped takes the intent
 * out of the notification's PendingIntent without sending it.
 */
package cn.tellazo.coupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.activitys.PushJumpActivity;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages delivered to the handler the app registers with the push SDK, followed through the notification. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private static Notification deliver(String json) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The handler is read from a static field of PushAgent, so the app's startup must already
        // have set it.
        PushAgent.messageHandler.handleMessage(app, new UMessage(new JSONObject(json)));
        // Runs anything the handler posted to the main looper, so a notification posted that way
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only id 1 is read. A notification posted under any other id gives null here, and the
        // assertions that follow fail.
        return shadowOf(manager).getNotification(1);
    }

    private static Intent tapped(Notification notification) {
        // The saved intent lets the test start the target activity itself instead of performing a
        // real tap.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void pushWithLinkTypeOpensTheGoodsDetail() throws Exception {
        // Logs in through the screen first, so a token is stored before the message arrives.
        AppDriver.login("13800000003", "123456");
        Notification notification = deliver("{\"body\":{\"title\":\"上新\",\"text\":\"蓝牙耳机降价\"},"
                + "\"extra\":{\"link_type\":\"2\",\"href\":\"1002\"}}");
        assertEquals("上新", shadowOf(notification).getContentTitle());
        assertEquals("蓝牙耳机降价", shadowOf(notification).getContentText());

        Intent intent = tapped(notification);
        assertEquals(PushJumpActivity.class.getName(), intent.getComponent().getClassName());
        // Started through AppDriver, so clicks are re-enabled and the activity is fully set up.
        Activity jump = AppDriver.start(intent);
        // Advances the looper clock by 1 s, so a delayed forward from the jump screen gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Read from the jump activity's own shadow: the next intent that activity started.
        Intent next = shadowOf(jump).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("id"));
    }

    @Test
    public void pushWithoutLinkTypeOpensTheLoginScreenTitledByItsTicker() throws Exception {
        // Only launched, not logged in; launching also starts the backend.
        AppDriver.launch();
        // This message has no link_type, and its title and text come in the ticker and custom
        // fields rather than title and text.
        Notification notification = deliver("{\"display_type\":\"custom\",\"body\":{\"ticker\":\"活动提醒\",\"custom\":\"今晚八点开抢\"},"
                + "\"extra\":{\"href\":\"x\"}}");
        assertEquals("活动提醒", shadowOf(notification).getContentTitle());
        assertEquals("今晚八点开抢", shadowOf(notification).getContentText());
        assertEquals(MainActivity.class.getName(), tapped(notification).getComponent().getClassName());
    }
}
