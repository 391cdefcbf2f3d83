/*
 * Launches the main page and taps each bottom tab, checking three things: the pager page, the
 * fragment that is added and visible to the user, and the selected state and text colour of all
 * seven tabs. Home is checked last so the pager is back on page 0 before the loop over the my and
 * member tabs. With no login in this test, those two tabs leave the pager on page 0 and start the
 * login screen.
 */
package cn.tellazo.coupon.activitys.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.fragment.HomePageFragment;
import cn.tellazo.coupon.fragment.SearchCouponFragment;
import cn.tellazo.coupon.fragment.SendCirclePageFragment;
import cn.tellazo.coupon.fragment.TypeGroupPageFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each tab of the home screen shows its word and its own page, the shown tab marked; "my" without a
 * login opens the login screen instead, and so does "member".
 */
@RunWith(RobolectricTestRunner.class)
public class MainPageTabsTest {

    @Test
    public void tabsShowTheirPages() throws Exception {
        MainPageActivity activity = (MainPageActivity) AppDriver.launchToMainPage();
        // The pager's adapter is set after launch, so the test waits for it before reading current
        // items.
        AppDriver.waitUntil(() -> activity.viewPager.getAdapter() != null);
        assertTrue(AppDriver.texts(activity).containsAll(Arrays.asList("首页", "分类", "搜索", "发圈", "推荐", "我的", "会员")));

        assertShown(activity, activity.type, 1, TypeGroupPageFragment.class);
        assertShown(activity, activity.search, 2, SearchCouponFragment.class);
        assertShown(activity, activity.sendCircle, 3, SendCirclePageFragment.class);
        assertShown(activity, activity.home, 0, HomePageFragment.class);

        for (View loginTab : Arrays.asList(activity.my, activity.member)) {
            loginTab.performClick();
            // Idling the main looper runs work that the click posted before the pager is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, activity.viewPager.getCurrentItem());
            assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void assertShown(MainPageActivity activity, View tab, int page, Class<?> type) {
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, activity.viewPager.getCurrentItem());
        // The shown page is the first fragment that is both added and visible to the user. get()
        // throws if no fragment matches.
        Fragment shown = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isAdded() && f.getUserVisibleHint()).findFirst().get();
        assertTrue(shown.toString(), type.isInstance(shown));
        for (View other : Arrays.asList(activity.home, activity.type, activity.search, activity.sendCircle,
                activity.recommend, activity.my, activity.member)) {
            // Exactly one tab, the tapped one, is selected.
            assertEquals(other == tab, other.isSelected());
            if (other != tab) {
                // The tapped tab's colour must differ from every other tab's. Each tab is cast to
                // TextView, so every tab view must be one.
                assertNotEquals(((TextView) tab).getCurrentTextColor(), ((TextView) other).getCurrentTextColor());
            }
        }
    }
}
