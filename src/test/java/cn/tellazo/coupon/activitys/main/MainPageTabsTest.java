package cn.tellazo.coupon.activitys.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.fragment.HomePageFragment;
import cn.tellazo.coupon.fragment.SearchCouponFragment;
import cn.tellazo.coupon.fragment.SendCirclePageFragment;
import cn.tellazo.coupon.fragment.TypeGroupPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each tab of the home screen shows its own page; "my" without a login opens the login screen instead. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTabsTest {

    @Test
    public void tabsShowTheirPages() throws Exception {
        MainPageActivity activity = (MainPageActivity) AppDriver.launchToMainPage();
        AppDriver.waitUntil(() -> activity.viewPager.getAdapter() != null);

        assertShown(activity, activity.type, 1, TypeGroupPageFragment.class);
        assertShown(activity, activity.search, 2, SearchCouponFragment.class);
        assertShown(activity, activity.sendCircle, 3, SendCirclePageFragment.class);
        assertShown(activity, activity.home, 0, HomePageFragment.class);

        activity.my.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertShown(MainPageActivity activity, View tab, int page, Class<?> type) {
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, activity.viewPager.getCurrentItem());
        Fragment shown = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isAdded() && f.getUserVisibleHint()).findFirst().get();
        assertTrue(shown.toString(), type.isInstance(shown));
    }
}
