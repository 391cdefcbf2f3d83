/*
 * Drives the share-circle tab's feeds. openTab logs in, launches the main page, switches to the
 * share-circle tab and taps a feed title. row finds a post by its exact text, scrolling every
 * shown feed and settling between tries so that later pages load along the way, and it returns the
 * post's row as a direct child of the RecyclerView. clickText climbs from a text to the nearest
 * ancestor with a click listener. The tests check the clipboard, the toast, started intents and
 * their extras, and that cursor paging brings every post exactly once.
 */
package cn.tellazo.coupon.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.activitys.ImageShowActivity;
import cn.tellazo.coupon.activitys.SendCircleGoodsListActivity;
import cn.tellazo.fpr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Backend;

/** The share-circle tab's feeds: copy a post's text, open its pictures, goods and goods list; paging by the min_id cursor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SendCircleGoodsListFragmentTest {

    @Test
    public void copyTextOpenGoodsPicturesAndTheGoodsList() throws Exception {
        Activity main = openTab("每日单品");
        View post = row(main, "降噪耳机直降100元");
        // The copy button puts the post text on the clipboard and shows a toast.
        post.findViewById(R.id.copyBtn).performClick();
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("降噪耳机直降100元", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", AppDriver.toast());
        post.findViewById(R.id.pic1).performClick();
        // getNextStartedActivity pops the intent sent by the picture tap; the goods detail is
        // checked by class name and id extra, without being started.
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1012", goods.getStringExtra("id"));

        // Feeds are switched by title on the same main page, and row accepts only text that sits
        // in a view with id content.
        clickText(main, "多品推荐");
        row(main, "吃货必囤三件套").findViewById(R.id.seeDetailBtn).performClick();
        Activity list = AppDriver.next();
        assertTrue(list instanceof SendCircleGoodsListActivity);
        AppDriver.settle();
        String shown = AppDriver.texts(list).toString();
        // All three goods of the post must show in the opened goods list.
        assertTrue(shown, shown.contains("多品推荐") && shown.contains("每日坚果零食大礼包 30袋") && shown.contains("辣条零食 麻辣小吃组合")
                && shown.contains("新鲜水果 赣南脐橙 5斤装"));

        clickText(main, "宣传素材");
        row(main, "新人必看：领券攻略").findViewById(R.id.pic).performClick();
        Activity show = AppDriver.next();
        assertTrue(show instanceof ImageShowActivity);
        // Backend.start returns the stub server's base address, so the expected picture URL is
        // built from it.
        assertEquals(Backend.start() + "/img/post_9_1.png", show.getIntent().getStringExtra("url"));
    }

    @Test
    public void theNextPageStartsBelowTheCursorOfTheLast() throws Exception {
        Activity main = openTab("宣传素材");
        // A post from the first page gives a row whose parent is the feed's RecyclerView.
        View first = row(main, "省钱小课堂第18期");
        RecyclerView list = (RecyclerView) first.getParent();
        // The view type comes from a real post row, so headers, footers and other rows are left
        // out of the count.
        int postType = list.getAdapter().getItemViewType(list.getChildAdapterPosition(first));
        // 22 material posts: the first page holds 20, the one scrolled to last is on the second page only.
        row(main, "每天分享，收益看得见");
        int posts = 0;
        // Counting adapter items of the post type, rather than laid-out children, also covers rows
        // scrolled out of view; 22 means both pages are present and none repeats around the
        // cursor.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == postType) posts++;
        }
        assertEquals(22, posts);
    }

    /** The main page (signed in as the seeded user) turned to the share-circle tab and the feed of the given title. */
    public static Activity openTab(String title) throws Exception {
        return openTab("13800000001", title);
    }

    public static Activity openTab(String phone, String title) throws Exception {
        // The password is fixed; only the phone number varies between users.
        AppDriver.login(phone, "123456");
        Activity main = AppDriver.launchToMainPage();
        main.findViewById(R.id.sendCircle).performClick();
        // settle lets the tab's feeds load before a title is looked up.
        AppDriver.settle();
        clickText(main, title);
        return main;
    }

    static void clickText(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The climb stops at the first ancestor with a click listener, so a plain title TextView
        // clicks the container of its tab.
        v.performClick();
        // Advancing the main looper by one second runs messages the click posted with a delay, and
        // settle then lets the resulting loads finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppDriver.settle();
    }

    /** The row of the shown feed whose post text is the given one, scrolled to (further pages load on the way). */
    public static View row(Activity activity, String content) {
        // Up to 60 rounds of looking and then scrolling by 500 px; each settle lets a feed load
        // its next page once its end is reached.
        for (int i = 0; i < 60; i++) {
            View c = find(activity.getWindow().getDecorView(), content);
            // A match in a title or button with the same text is rejected, and the climb stops at
            // the child of the RecyclerView, which is the whole post row.
            if (c != null && c.getId() == R.id.content) {
                while (!(c.getParent() instanceof RecyclerView)) c = (View) c.getParent();
                return c;
            }
            scrollLists(activity.getWindow().getDecorView());
            AppDriver.settle();
        }
        throw new AssertionError("no post " + content);
    }

    /** Scrolls the feeds of the tab down (the pager's pages are all laid out side by side). */
    static void scrollLists(View v) {
        // The cast assumes that every view with id listView is a RecyclerView; once a list is
        // scrolled, the walk does not go inside it.
        if (v.getId() == R.id.listView && v.isShown()) ((RecyclerView) v).scrollBy(0, 500);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollLists(((ViewGroup) v).getChildAt(i));
        }
    }

    static View find(View v, String text) {
        // Only shown TextViews match, and only on their whole text; null means no shown view in
        // the subtree matched.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
