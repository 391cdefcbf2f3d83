/*
 * Checks that a push device token is uploaded to the stub Backend's user record only while a user
 * is logged in. The test logs in, fires the push registration callback, and runs the service the
 * app started. It then waits until the stored token changes. After the user info is cleared, a
 * second token must start no service and must leave the stored token unchanged.
 */
package cn.tellazo.coupon.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.WellCouponApplication;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Backend;

/** The push device token: stored, and sent to the server through MyIntentService only for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MyIntentServiceTest {

    /**
     * Parses the backend's stored users as a JSON array and returns the device_token of the entry
     * whose phone matches exactly. An unknown phone fails the test instead of returning null.
     */
    private static String storedToken(String phone) {
        for (JsonElement user : JsonParser.parseString(Backend.stored("users")).getAsJsonArray()) {
            if (phone.equals(user.getAsJsonObject().get("phone").getAsString())) {
                return user.getAsJsonObject().get("device_token").getAsString();
            }
        }
        throw new AssertionError("no user " + phone);
    }

    @Test
    public void deviceTokenReachesTheServerForALoggedInUserOnly() {
        AppDriver.login("13800000005", "123456");
        // Login may already have started services, so the list is emptied first; the next started
        // service is then the one caused by the token.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        PushAgent.registerCallback.onSuccess("token-of-05");
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric records started services but does not run them, so the service is built and
        // onHandleIntent is called by hand with the same intent.
        Robolectric.buildService(MyIntentService.class, service).create().get().onHandleIntent(service);
        // The upload is asynchronous, so the stored token is polled rather than read once.
        AppDriver.waitUntil(() -> "token-of-05".equals(storedToken("13800000005")));

        WellCouponApplication.clearUserInfo();
        PushAgent.registerCallback.onSuccess("token-logged-out");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals("token-of-05", storedToken("13800000005"));
        assertTrue(!Backend.stored("users").contains("token-logged-out"));
    }
}
