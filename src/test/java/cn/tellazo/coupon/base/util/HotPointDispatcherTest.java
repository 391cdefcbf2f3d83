/*
 * Builds HotPointBean values with a chosen type, link type, id and href, and hands each one to
 * HotPointDispatcher.dispatchHotPoint from the main page. The next started activity intent shows
 * where each one led. The order of the checks gives the precedence: a non-empty type picks the
 * screen, and a null or empty type falls back to link_type. When both are null, nothing starts and
 * a toast explains why.
 */
package cn.tellazo.coupon.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.activitys.WebViewActivity;
import cn.tellazo.coupon.activitys.main.OnTimeSaleActivity;
import cn.tellazo.coupon.activitys.main.RealTimeSaleActivity;
import cn.tellazo.coupon.activitys.main.SubTypeActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.fpr.activitys.login.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where a hot point leads: by its type, else by its link type, else a toast. */
@RunWith(RobolectricTestRunner.class)
public class HotPointDispatcherTest {
    static HotPointBean bean(String type, String linkType, String id, String href) {
        HotPointBean b = new HotPointBean();
        b.type = type;
        b.link_type = linkType;
        b.id = id;
        b.href = href;
        // Every bean carries the same title, so the keyword check can expect it when a type passes
        // the title on.
        b.title = "数码";
        return b;
    }

    static Intent dispatch(ActivityView from, HotPointBean b) {
        HotPointDispatcher.dispatchHotPoint(from, b);
        // Returns null when nothing was started. getNextStartedActivity also takes the intent off
        // the queue, so each call sees only its own start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent i) {
        assertEquals(screen.getName(), i.getComponent().getClassName());
    }

    @Test
    public void typesThenLinkTypesThenAToast() throws Exception {
        ActivityView main = (ActivityView) AppDriver.launchToMainPage();

        Intent i = dispatch(main, bean("subType", "1", "4", "x"));
        assertOpens(SubTypeActivity.class, i);
        assertEquals("4", i.getStringExtra("id"));
        // Plain subType passes only the id. subTypeHomePage, checked next, also passes the title
        // as keyword.
        assertNull(i.getStringExtra("keyword"));
        assertEquals("数码", dispatch(main, bean("subTypeHomePage", null, "4", null)).getStringExtra("keyword"));
        assertEquals("activity", dispatch(main, bean("activity", null, "3", null)).getStringExtra("type"));
        assertOpens(RealTimeSaleActivity.class, dispatch(main, bean("moreRealTimeBuy", null, null, null)));
        assertOpens(OnTimeSaleActivity.class, dispatch(main, bean("moreCrazyBuy", null, null, null)));
        i = dispatch(main, bean("web", null, null, "http://127.0.0.1/a"));
        assertOpens(WebViewActivity.class, i);
        assertEquals("http://127.0.0.1/a", i.getStringExtra("url"));

        // link_type 0 starts nothing. An empty type is treated like a null one, so link_type 1
        // opens href as a web page.
        assertNull(dispatch(main, bean(null, "0", null, "x")));
        assertEquals("http://127.0.0.1/b", dispatch(main, bean("", "1", null, "http://127.0.0.1/b")).getStringExtra("url"));
        // goods detail asks for login first
        assertOpens(MainActivity.class, dispatch(main, bean(null, "2", null, "1012")));
        AppDriver.login("13800000001", "123456");
        // Drops the intents queued while logging in, so the next dispatch reads the goods detail
        // start and not a leftover.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        i = dispatch(main, bean(null, "2", null, "1012"));
        assertOpens(GoodsDetailActivity.class, i);
        assertEquals("1012", i.getStringExtra("id"));
        i = dispatch(main, bean(null, "3", null, "AB12CD"));
        assertOpens(RegisterActivity.class, i);
        assertEquals("AB12CD", i.getStringExtra("ivCode"));

        // With both type and link_type null, no activity starts and the dispatcher reports the
        // problem through a toast.
        assertNull(dispatch(main, bean(null, null, "1", "x")));
        assertEquals("error hotpoint bean type is null", AppDriver.toast());
    }
}
