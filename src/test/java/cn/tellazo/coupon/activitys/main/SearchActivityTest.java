/*
 * Tests the search screen through its views. Hot keywords come from the server, and typed or
 * tapped searches show goods whose order the sort tabs change. The history is listed newest first
 * without repeats and is kept across screens until it is deleted. shown() settles replies and
 * relayout before reading all visible text as one string. history() reads each history row through
 * the adapter.
 */
package cn.tellazo.coupon.activitys.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.fpr.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Backend;

/** The search screen: hot keywords, typed searches with sorting, the history the screen keeps, a keyword that matches nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SearchActivityTest {
    @Test
    public void searchFromTheHomeSearchBar() throws Exception {
        AppDriver.login("13800000001", "123456");
        Activity main = AppDriver.launchToMainPage();
        main.findViewById(R.id.searchFrame).performClick();
        SearchActivity search = (SearchActivity) AppDriver.next();
        AppDriver.settle();
        // The first child of the tag layout is the first hot keyword.
        TextView firstTag = search.tags.getChildAt(0).findViewById(R.id.tag);
        assertEquals("连衣裙", firstTag.getText().toString());

        ((EditText) search.findViewById(R.id.inputKey)).setText("耳机");
        search.findViewById(R.id.searchBtn).performClick();
        String shown = shown(search);
        // Both titles must appear, with the Bluetooth earphones first under the default sort. The
        // price tab below reverses the two.
        assertTrue(shown, shown.indexOf("蓝牙耳机") > 0 && shown.indexOf("蓝牙耳机") < shown.indexOf("有线耳机"));
        // Goods from an earlier keyword must not remain in the results.
        assertFalse(shown, shown.contains("连衣裙 收腰"));

        search.findViewById(R.id.priceTab).performClick();
        shown = shown(search);
        assertTrue(shown, shown.indexOf("有线耳机") > 0 && shown.indexOf("有线耳机") < shown.indexOf("蓝牙耳机"));

        search.findViewById(R.id.clearKeyBtn).performClick();
        // Clearing the key shows the default frame again, so the hot tags can be tapped.
        assertEquals(View.VISIBLE, search.defaultFrame.getVisibility());
        search.tags.getChildAt(0).performClick();
        shown = shown(search);
        assertEquals("连衣裙", search.inputKey.getText().toString());
        assertTrue(shown, shown.contains("雪纺连衣裙") && !shown.contains("耳机"));
        // The tag search went into the history ahead of the typed keyword, with the newest first.
        assertEquals(List.of("连衣裙", "耳机"), history(search));
    }

    /** New keywords go first, a keyword already kept keeps its place, the list outlives the screen, and deleting it empties it. */
    @Test
    public void historyKeepsNewestFirstWithoutRepeats() throws Exception {
        Backend.start();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(search, "耳机");
        type(search, "零食");
        ListView list = search.historyListView;
        // After two searches the history is [零食, 耳机], so row 1 is 耳机. Tapping it fills the input,
        // and searching 充电宝 then gives [充电宝, 零食, 耳机], with 耳机 keeping its place instead of being
        // added again.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("耳机", search.inputKey.getText().toString());
        type(search, "充电宝");
        assertEquals(List.of("充电宝", "零食", "耳机"), history(search));

        // A new screen shows the same list, so the history is stored outside the activity.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(List.of("充电宝", "零食", "耳机"), history(search));
        search.findViewById(R.id.deleteBtn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Deleting asks for confirmation, and the dialog's right button confirms it.
        confirm.findViewById(R.id.rightBtn).performClick();
        assertEquals(List.of(), history(search));
        // Another new screen also finds the list empty, so the stored history was cleared and not
        // just the one shown.
        assertEquals(List.of(), history(Robolectric.buildActivity(SearchActivity.class).setup().get()));
    }

    /** A keyword no goods title matches shows the sort row and no goods, and is kept in the history. */
    @Test
    public void keywordMatchingNothingShowsNoGoods() throws Exception {
        Backend.start();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(search, "潜水艇");
        assertEquals(View.VISIBLE, search.searchResultFrame.getVisibility());
        String shown = shown(search);
        // No text containing 赚 is shown, which the test uses as a sign that no goods rows are
        // present.
        assertFalse(shown, shown.contains("赚"));
        assertTrue(search.findViewById(R.id.priceTab).isShown());
        assertEquals(List.of("潜水艇"), history(search));
    }

    private static void type(SearchActivity search, String key) {
        search.inputKey.setText(key);
        search.findViewById(R.id.searchBtn).performClick();
        AppDriver.settle();
    }

    /** The texts shown once the replies have come and the screen has been laid out again. */
    private static String shown(Activity screen) {
        AppDriver.settle();
        // 100 ms of virtual time lets views posted after the replies be laid out before their text
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return AppDriver.texts(screen).toString();
    }

    private static List<String> history(SearchActivity search) {
        List<String> keys = new ArrayList<>();
        ListView list = search.historyListView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh with a null convertView, so rows that are off screen are
            // read too.
            keys.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.key)).getText().toString());
        }
        return keys;
    }
}
