/*
 * Tests the favourites flow under Robolectric. A logged-in user hearts a goods on its detail
 * screen, reaches the favourites list through the my-centre tab, and removes the goods again,
 * either by a long press and delete in the list or by a second tap on the heart. Each test logs in
 * as a different account. openDetail and find are reused by the other test classes in this
 * package.
 */
package cn.tellazo.coupon.activitys.mycernter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.fpr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Favourites: the detail screen's heart, the favourites list from the my-centre page, taking a goods off. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MyCollectionActivityTest {
    @Test
    public void favouriteAGoodsAndFindItInTheFavouritesList() throws Exception {
        AppDriver.login("13800000003", "123456");
        Activity detail = openDetail("1004");
        detail.findViewById(R.id.likeBtn).performClick();
        AppDriver.settle();
        assertTrue(detail.findViewById(R.id.likeIcon).isSelected());

        Activity main = AppDriver.launchToMainPage();
        main.findViewById(R.id.my).performClick();
        AppDriver.settle();
        // find is used rather than findViewById because it searches the whole window and accepts
        // only a shown view, so a hidden view with the same id is skipped.
        find(main.getWindow().getDecorView(), R.id.myCollectionFraem).performClick();
        MyCollectionActivity favourites = (MyCollectionActivity) AppDriver.next();
        AppDriver.settle();
        // The message argument prints every text on the screen when the check fails. The expected
        // title keeps its leading spaces.
        assertTrue(AppDriver.texts(favourites).toString(), AppDriver.texts(favourites).contains("     雪纺连衣裙 夏季长款"));
        assertFalse(favourites.emptyView.isShown());

        // Taking it off: a long press shows the row's buttons, delete asks the server and reloads.
        View row = find(favourites.listView, R.id.goodsInfoFrame);
        // The delete button must be shown after the long press, because find skips hidden views
        // and would otherwise return null.
        row.performLongClick();
        find(favourites.listView, R.id.deleteBtn).performClick();
        AppDriver.settle();
        assertTrue(favourites.emptyView.isShown());
    }

    @Test
    public void aSecondTapOnTheHeartTakesTheGoodsOffTheFavourites() throws Exception {
        AppDriver.login("13800000004", "123456");
        Activity detail = openDetail("1004");
        detail.findViewById(R.id.likeBtn).performClick();
        AppDriver.settle();
        detail.findViewById(R.id.likeBtn).performClick();
        AppDriver.settle();
        assertFalse(detail.findViewById(R.id.likeIcon).isSelected());
        assertEquals("已取消收藏", AppDriver.toast());

        // The list is built directly this time, not reached through the my-centre tab.
        MyCollectionActivity favourites = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        AppDriver.settle();
        assertTrue(favourites.emptyView.isShown());
    }

    static Activity openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id);
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        AppDriver.settle();
        return detail;
    }

    /**
     * Depth-first search in child order that returns the first view with this id that is shown, or
     * null if there is none. A matching view that is not shown is passed over and the search goes
     * on, so in a list the first visible row wins.
     */
    static View find(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }
}
