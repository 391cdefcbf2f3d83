/*
 * Opens SubTypeActivity for an activity id and checks the order of goods ids after each tap on a
 * sort tab, using the click and assertGoods helpers from HomePageFragmentTest. Tapping the price
 * or coupon-price tab a second time reverses that order. The all tab brings back the default
 * order. A screen opened without an id or keyword shows a toast and closes.
 */
package cn.tellazo.coupon.activitys.main;

import static cn.tellazo.coupon.fragment.HomePageFragmentTest.click;
import static cn.tellazo.coupon.fragment.HomePageFragmentTest.assertGoods;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.fpr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Backend;

/** The goods list of an activity, keyword or category: each sort tab's order as the stand-in computes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SubTypeActivityTest {
    /**
     * The backend is started before setup so the first page request made while the screen is
     * created is answered.
     */
    static Activity activityGoods(String id) {
        Backend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubTypeActivity.class)
                .putExtra("id", id).putExtra("type", "activity");
        Activity a = Robolectric.buildActivity(SubTypeActivity.class, intent).setup().get();
        // Settling lets the first page of goods arrive before the order is checked.
        AppDriver.settle();
        return a;
    }

    @Test
    public void eachSortTabOrdersTheGoods() {
        Activity digital = activityGoods("3");
        assertGoods(digital, "1012", "1013", "1014", "1015");
        click(digital.findViewById(R.id.saleTab));
        assertGoods(digital, "1014", "1012", "1013", "1015");
        click(digital.findViewById(R.id.couponPriceTab));
        assertGoods(digital, "1015", "1014", "1013", "1012");
        click(digital.findViewById(R.id.couponPriceTab));
        // A second tap on the coupon-price tab reverses its order from 1015, 1014, 1013, 1012 to
        // 1012, 1013, 1014, 1015.
        assertGoods(digital, "1012", "1013", "1014", "1015");
        click(digital.findViewById(R.id.priceTab));
        assertGoods(digital, "1014", "1015", "1013", "1012");
        click(digital.findViewById(R.id.priceTab));
        // A second tap on the price tab reverses its order from 1014, 1015, 1013, 1012 to 1012,
        // 1013, 1015, 1014.
        assertGoods(digital, "1012", "1013", "1015", "1014");

        Activity home = activityGoods("4");
        assertGoods(home, "1016", "1017", "1018", "1019");
        click(home.findViewById(R.id.isNewTab));
        assertGoods(home, "1019", "1017", "1016", "1018");
        click(home.findViewById(R.id.saleTab));
        assertGoods(home, "1019", "1018", "1016", "1017");
        click(home.findViewById(R.id.allTab));
        // The all tab brings back the order first shown, 1016 to 1019.
        assertGoods(home, "1016", "1017", "1018", "1019");
    }

    @Test
    public void withoutIdOrKeywordTheScreenCloses() {
        // Without any extras the screen shows the missing-parameter toast and is already finishing
        // by the end of setup.
        Activity a = Robolectric.buildActivity(SubTypeActivity.class).setup().get();
        assertEquals("参数丢失", AppDriver.toast());
        assertTrue(a.isFinishing());
    }
}
