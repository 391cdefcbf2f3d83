package cn.tellazo.coupon.activitys.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.fragment.HomePageFragment;
import cn.tellazo.coupon.fragment.SearchCouponFragment;
import cn.tellazo.coupon.fragment.SendCirclePageFragment;
import cn.tellazo.coupon.fragment.TypeGroupPageFragment;

import com.norvelix.android.base.view.TextImageBubble;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each tab of the home screen shows its own page; "my" without a login opens the login screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPageTabsTest {

    @Test
    public void tabsShowTheirPages() throws InterruptedException {
        MainPageActivity activity = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // the pages are built once the app config reply has come
        for (int i = 0; i < 200 && activity.viewPager.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertShown(activity, activity.type, 1, TypeGroupPageFragment.class);
        assertShown(activity, activity.search, 2, SearchCouponFragment.class);
        assertShown(activity, activity.sendCircle, 3, SendCirclePageFragment.class);
        assertShown(activity, activity.home, 0, HomePageFragment.class);

        activity.my.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertShown(MainPageActivity activity, TextImageBubble tab, int page, Class<?> type) {
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, activity.viewPager.getCurrentItem());
        Fragment shown = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getUserVisibleHint() && f.isAdded()).findFirst().get();
        assertTrue(type.isInstance(shown));
    }
}

