/*
 * Drives pages reached from the my-centre tab in Robolectric. open logs in, launches the main
 * page, switches to the my-centre tab, taps one entry and returns the activity that tap started
 * once the looper has settled. The tests then locate list rows by their exact visible text through
 * row and find, click them, and check what the next started activity shows.
 */
package cn.tellazo.coupon.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.activitys.TextActivity;
import cn.tellazo.coupon.activitys.WebViewActivity;
import cn.tellazo.fpr.R;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pages the my-centre tab opens: a message read from the message centre, the common questions with their search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MyCenterPagesTest {
    /** Leaves clicks enabled for the next class, as AppDriver does (butterknife's debounce is static). */
    @After
    public void enableClicks() throws Exception {
        // The field is private and static, so reflection reaches it and setBoolean takes null as
        // the instance; a click leaves it false until butterknife's posted re-enable runs.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void readAMessageFromTheMessageCentre() throws Exception {
        // The row is searched from the window's decor view, so it is found wherever the message
        // list sits in the layout.
        Activity centre = open(R.id.messageBtn);
        row(centre.getWindow().getDecorView(), "订单结算通知").performClick();
        // The cast fails the test if the click started any screen other than TextActivity.
        TextActivity text = (TextActivity) AppDriver.next();
        assertEquals("订单结算后收益将计入可提现余额。", ((TextView) text.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void searchTheQuestionsAndOpenAnAnswer() throws Exception {
        Activity questions = open(R.id.questionFrame);
        ListView list = questions.findViewById(R.id.listView);
        // More than one question is listed before searching, so the count of 1 below shows that
        // the search filtered the list.
        assertTrue(list.getAdapter().getCount() > 1);

        ((TextView) questions.findViewById(R.id.input)).setText("支付宝");
        // Typing makes the clear button appear; isShown also needs every ancestor to be visible.
        assertTrue(questions.findViewById(R.id.clearKeyBtn).isShown());
        questions.findViewById(R.id.searchBtn).performClick();
        // settle lets the search result reach the adapter before the count is read.
        AppDriver.settle();
        assertEquals(1, list.getAdapter().getCount());

        row(list, "如何修改支付宝账户？").performClick();
        WebViewActivity answer = (WebViewActivity) AppDriver.next();
        assertEquals("如何修改支付宝账户？", ((TextView) answer.findViewById(R.id.tv_titleBarText)).getText().toString());
        // The answer is loaded as HTML data with a base URL rather than from a URL, so the
        // shadow's last loadDataWithBaseURL call holds its body.
        assertTrue(shadowOf((WebView) answer.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("修改账户"));
    }

    /** Logs in, opens the my-centre tab and taps one of its entries; the page it opens, loaded. */
    static Activity open(int entry) throws Exception {
        // Every page opened here needs a signed-in user, so login comes before the main page is
        // launched.
        AppDriver.login("13800000005", "123456");
        Activity main = AppDriver.launchToMainPage();
        main.findViewById(R.id.my).performClick();
        // Without this settle the my-centre views, including the entry, may not exist yet.
        AppDriver.settle();
        main.findViewById(entry).performClick();
        Activity page = AppDriver.next();
        AppDriver.settle();
        return page;
    }

    /** The row (id item) that shows the text. */
    static View row(View root, String text) {
        // find returns the first TextView, depth first, whose whole text equals the given one; the
        // loop then climbs parents to the view with id item, which is the clickable row.
        View v = find(root, text);
        while (v.getId() != R.id.item) v = (View) v.getParent();
        return v;
    }

    static View find(View v, String text) {
        // Hidden views are searched too, and the search returns null when nothing in the subtree
        // matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
