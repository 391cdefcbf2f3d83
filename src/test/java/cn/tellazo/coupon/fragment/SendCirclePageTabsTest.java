/*
 * Builds MainPageActivity directly against the stub Backend, which is started once for the class,
 * and polls the main looper until the main pager has an adapter. The test then switches to the
 * share-circle tab, finds SendCirclePageFragment among the activity's fragments and gathers the
 * clickable title views of its magicIndicator. It checks that tapping the third title turns the
 * inner pager and moves the selected state to that title.
 */
package cn.tellazo.coupon.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.coupon.activitys.main.MainPageActivity;
import cn.tellazo.fpr.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Backend;

/** The share-circle tab of the main page: its tab strip shows the three titles, and tapping one turns the pager to it. */
@RunWith(RobolectricTestRunner.class)
public class SendCirclePageTabsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void tappingATitleTurnsThePage() throws Exception {
        MainPageActivity activity = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ViewPager mainPager = activity.findViewById(R.id.viewPager);
        // Up to 250 rounds of an idle plus a 20 ms sleep, about five seconds in all; the loop ends
        // without failing even if the adapter never appears.
        for (int i = 0; i < 250 && mainPager.getAdapter() == null; i++) {
            idle();
        }
        activity.findViewById(R.id.sendCircle).performClick();
        idle();
        SendCirclePageFragment page = null;
        // If more than one SendCirclePageFragment is present, the last one listed wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SendCirclePageFragment) {
                page = (SendCirclePageFragment) f;
            }
        }
        assertNotNull(page);
        List<View> titles = new ArrayList<>();
        // collectClickable stops at the first view with a click listener on each branch, so each
        // title container counts once however many children it has.
        collectClickable(page.magicIndicator, titles);
        assertEquals(3, titles.size());
        assertEquals("宣传素材", ((TextView) titles.get(2).findViewById(R.id.name)).getText().toString());
        // Before any tap, the first title is the selected one.
        assertTrue(titles.get(0).findViewById(R.id.name).isSelected());

        titles.get(2).performClick();
        idle();

        // Index 2 is the third title, so the pager's current item follows the position of the
        // tapped title.
        assertEquals(2, page.viewPager.getCurrentItem());
        assertTrue(titles.get(2).findViewById(R.id.name).isSelected());
        assertFalse(titles.get(0).findViewById(R.id.name).isSelected());
    }

    private static void collectClickable(View view, List<View> out) {
        if (view.hasOnClickListeners()) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectClickable(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // The real sleep gives work on other threads, such as calls to the stub server, time to
        // post its results before the next idle.
        Thread.sleep(20);
    }
}
