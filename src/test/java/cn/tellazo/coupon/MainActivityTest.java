/*
 * Makes both login attempts on one activity instance by typing into the fields and clicking the
 * button, then pumps the main looper until the reply's effect appears. The first attempt must
 * leave no token, which also checks that the test starts with none stored.
 */
package cn.tellazo.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import cn.tellazo.fpr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Backend;

/** The login job: a wrong password shows the server's message and stays; the right one stores the user and leaves. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void loginWithPhoneAndPassword() {
        Backend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("654321");
        activity.findViewById(R.id.loginBtn).performClick();
        // Waits for any toast, since a failed login gives no other visible sign; the exact text is
        // checked next.
        AppDriver.waitUntil(() -> AppDriver.toast() != null);
        assertEquals("密码错误", AppDriver.toast());
        assertFalse(activity.isFinishing());
        assertNull(WellCouponApplication.getToken());

        ((EditText) activity.findViewById(R.id.et_pwd)).setText("123456");
        activity.findViewById(R.id.loginBtn).performClick();
        // Finishing the activity is the app's signal that login succeeded.
        AppDriver.waitUntil(activity::isFinishing);
        assertTrue(WellCouponApplication.getToken().length() > 0);
        assertEquals("13800000001", WellCouponApplication.getUserPhone());
    }
}
