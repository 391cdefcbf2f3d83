/*
 * Logs in, opens the message centre from the main page, and then opens its system-message list.
 * Once a known message title appears, it checks that system messages are listed and the
 * order-settlement notice is not.
 */
package cn.tellazo.coupon.activitys.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.fpr.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home → message center → system messages lists the system messages only. */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    @Test
    public void systemMessagesListsOnlyThem() throws Exception {
        AppDriver.login("13800000001", "123456");
        Activity main = AppDriver.launchToMainPage();
        main.findViewById(R.id.messageBtn).performClick();
        Activity center = AppDriver.next();
        AppDriver.settle();
        center.findViewById(R.id.systemMessageBtn).performClick();
        MessageListActivity list = (MessageListActivity) AppDriver.next();
        // The list is filled after a reply arrives, so the test waits for a message title instead
        // of settling once.
        AppDriver.waitUntil(() -> AppDriver.texts(list).contains("欢迎加入"));

        List<String> texts = AppDriver.texts(list);
        // The full text list is the failure message, so the report shows what was listed.
        assertTrue(texts.toString(), texts.contains("系统消息") && texts.contains("系统升级")
                && !texts.contains("订单结算通知"));
    }
}
