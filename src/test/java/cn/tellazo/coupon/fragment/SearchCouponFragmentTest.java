/*
 * Tests the search tab and the main page's prompt to search copied text, against the stub Backend.
 * mainPage starts the backend and builds MainPageActivity through a Robolectric controller, which
 * lets a test pause and resume it, then waits until the main pager has an adapter. copy puts plain
 * text on the application clipboard. prompts filters the shown dialogs down to those that have
 * both a content view and a right button. shown settles and advances the clock before it lists a
 * screen's texts. Each resume is where the tests expect the page to look at the clipboard again.
 */
package cn.tellazo.coupon.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.activitys.main.MainPageActivity;
import cn.tellazo.coupon.activitys.main.SubTypeActivity;
import cn.tellazo.fpr.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Backend;

/** The search tab (keyword box, hot categories, paste box) and the main page's prompt to search the copied text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SearchCouponFragmentTest {
    @Test
    public void searchTabKeywordAndHotCategory() throws Exception {
        Activity main = AppDriver.launchToMainPage();
        main.findViewById(R.id.search).performClick();
        String shown = shown(main);
        // Both hot category names must show on the search tab before any search runs.
        assertTrue(shown, shown.contains("零食") && shown.contains("床品"));

        ((EditText) main.findViewById(R.id.input)).setText(" 耳机 ");
        main.findViewById(R.id.searchBtn).performClick();
        SubTypeActivity sub = (SubTypeActivity) AppDriver.next();
        shown = shown(sub);
        assertTrue(shown, shown.contains("蓝牙耳机") && shown.contains("有线耳机") && !shown.contains("零食"));

        // This hot category cell shows its name in the view with id price2; clicking the cell
        // itself opens that category's goods.
        View hot = main.findViewById(R.id.type2);
        assertEquals("零食", ((TextView) hot.findViewById(R.id.price2)).getText().toString());
        hot.performClick();
        sub = (SubTypeActivity) AppDriver.next();
        shown = shown(sub);
        assertTrue(shown, shown.contains("零食") && shown.contains("每日坚果") && shown.contains("辣条") && !shown.contains("耳机"));
    }

    /** Copied text prompts once on the home page; taking it searches it; the handled text does not prompt again. */
    @Test
    public void copiedTextPromptsOnceAndIsSearched() throws Exception {
        // Copying before the main page is built means the first resume already finds the text.
        copy("连衣裙");
        ActivityController<MainPageActivity> main = mainPage();
        List<Dialog> prompts = prompts();
        assertEquals(1, prompts.size());
        assertEquals("连衣裙", ((TextView) prompts.get(0).findViewById(R.id.content)).getText().toString());

        // The right button takes the copied text and opens its search results.
        prompts.get(0).findViewById(R.id.rightBtn).performClick();
        SubTypeActivity sub = (SubTypeActivity) AppDriver.next();
        String shown = shown(sub);
        assertTrue(shown, shown.contains("雪纺连衣裙") && !shown.contains("耳机"));

        // getShownDialogs keeps every dialog shown in this test, so a count still of 1 after
        // another resume means no second prompt appeared for the handled text.
        main.pause().resume();
        AppDriver.settle();
        assertEquals(1, prompts().size());
    }

    /** On the search tab the copied text shows in the paste box; pasting and searching opens its goods; it shows once. */
    @Test
    public void searchTabPastesTheCopiedText() throws Exception {
        ActivityController<MainPageActivity> main = mainPage();
        MainPageActivity page = main.get();
        page.findViewById(R.id.search).performClick();
        AppDriver.settle();
        // Here the copy happens while the search tab is showing, and the pause and resume that
        // follow make the page read it.
        copy("充电宝");
        main.pause().resume();
        // With the search tab showing, no dialog prompts; the text goes to the paste box instead.
        assertEquals(0, prompts().size());
        assertEquals(View.VISIBLE, page.findViewById(R.id.clipboardFrame).getVisibility());
        assertEquals("充电宝", ((TextView) page.findViewById(R.id.clipboardContent)).getText().toString());

        // Pasting fills the keyword box with the clipboard text, which searchBtn then searches.
        page.findViewById(R.id.pasteBtn).performClick();
        AppDriver.settle();
        assertEquals("充电宝", ((EditText) page.findViewById(R.id.input)).getText().toString());
        page.findViewById(R.id.searchBtn).performClick();
        String shown = shown(AppDriver.next());
        assertTrue(shown, shown.contains("充电宝 20000毫安") && !shown.contains("耳机"));

        // After the text has been pasted and searched, another resume hides the paste box, so the
        // same text is offered only once.
        main.pause().resume();
        assertEquals(View.GONE, page.findViewById(R.id.clipboardFrame).getVisibility());
    }

    private static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Setting the primary clip replaces any earlier one; the tests never check the label.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The main page, once its pages are set up. */
    private static ActivityController<MainPageActivity> mainPage() {
        // The backend is started before the activity exists, so the activity's first requests
        // reach the stub server; building through the controller keeps pause and resume available.
        Backend.start();
        ActivityController<MainPageActivity> main = Robolectric.buildActivity(MainPageActivity.class).setup();
        ViewPager pager = main.get().findViewById(R.id.viewPager);
        // waitUntil polls until the pager has an adapter, the sign that the tab pages are set up,
        // and settle then lets their first loads finish.
        AppDriver.waitUntil(() -> pager.getAdapter() != null);
        AppDriver.settle();
        return main;
    }

    /** The clipboard prompts shown so far. */
    private static List<Dialog> prompts() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs with both a content view and a right button count as prompts; any other
            // dialog is ignored.
            if (d.findViewById(R.id.content) != null && d.findViewById(R.id.rightBtn) != null) out.add(d);
        }
        return out;
    }

    private static String shown(Activity screen) {
        AppDriver.settle();
        // Advancing the main looper by 100 ms also runs messages posted with a delay of up to that
        // long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return AppDriver.texts(screen).toString();
    }
}
