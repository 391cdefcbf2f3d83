/*
 * Drives the real main page under Robolectric through taps and waits, and checks the goods ids
 * each list shows against the expected ids. Every test starts from mainPage, which waits for the
 * home tab's thirty-seven goods. The helpers find views by id or by exact text, counting only
 * views actually on screen, and click a view or its nearest clickable parent. They read goods ids
 * from the adapter data of HeaderAndFooterRecyclerView lists. Waits go through AppDriver.waitUntil
 * because replies arrive later than the tap that asked for them.
 */
package cn.tellazo.coupon.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.activitys.WebViewActivity;
import cn.tellazo.coupon.activitys.main.OnTimeSaleActivity;
import cn.tellazo.coupon.activitys.main.RealTimeSaleActivity;
import cn.tellazo.coupon.activitys.main.SubTypeActivity;
import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.HeaderAndFooterRecyclerView;
import com.norvelix.android.base.widget.xrecyclerview.MultiItemAdapter;

import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Browsing from the home tab: categories, sections of the first tab, hot points, hourly deals, ranking, all categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class HomePageFragmentTest {
    @Test
    public void homeTabShowsSectionsAndCategoryGoods() throws Exception {
        Activity main = mainPage();
        // Picks the hourly slot that has begun by the device clock. For example, at 13:05 the hour
        // is 13: not 20 or more, but 12 or more, giving "12:00". Before 08:00 the slot is "00:00".
        String slot = LocalTime.now().getHour() >= 20 ? "20:00" : LocalTime.now().getHour() >= 12 ? "12:00" : LocalTime.now().getHour() >= 8 ? "08:00" : "00:00";
        // The first shown topFrame is the hourly deals card, and its parent holds the slot title.
        View crazy = (View) views(main, R.id.topFrame).get(0).getParent();
        assertEquals(slot, ((TextView) crazy.findViewById(R.id.title)).getText().toString());
        // the real-time strip: the three best sellers; the new goods: all thirty-seven, newest first
        View hot = (View) views(main, R.id.topFrame).get(1).getParent();
        assertEquals(Arrays.asList("￥69.90", "￥19.90", "￥25.00"), Arrays.asList(((TextView) hot.findViewById(R.id.price1)).getText().toString(),
                ((TextView) hot.findViewById(R.id.price2)).getText().toString(), ((TextView) hot.findViewById(R.id.price3)).getText().toString()));
        List<String> first = goods(main);
        assertEquals(37, first.size());
        // Only the first two ids are checked for order; the size check above covers the rest.
        assertEquals(Arrays.asList("1009", "1020"), first.subList(0, 2));

        // A category label swaps the list to that category's goods and shows its sub-categories.
        // click already settles, so the extra settle covers a late reply.
        click(text(main, "女装"));
        AppDriver.settle();
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("连衣裙", "T恤", "半身裙")));
        assertGoods(main, "1001", "1002", "1003", "1004", "1020");

        click(view(main, R.id.showAllTypesBtn));
        click(text(view(main, R.id.allTypesGridView), "数码"));
        AppDriver.settle();
        // Choosing from the all-categories grid also hides that grid again.
        assertEquals(View.GONE, main.findViewById(R.id.allTypesFrame).getVisibility());
        assertGoods(main, "1012", "1013", "1014", "1015");
    }

    @Test
    public void bannerActivityPicturesAndSubCategoryOpenTheirGoods() throws Exception {
        Activity main = mainPage();
        // view() returns the first shown R.id.item in tree order, which is the section tapped
        // here.
        click(view(main, R.id.item));
        Activity sub = AppDriver.next();
        AppDriver.settle();
        assertEquals(SubTypeActivity.class, sub.getClass());
        assertEquals("全场爆款", ((TextView) sub.findViewById(R.id.tv_titleBarText)).getText().toString());
        assertGoods(sub, "1008", "1012", "1002", "1017");

        click(view(main, R.id.pic2));
        sub = AppDriver.next();
        AppDriver.settle();
        assertGoods(sub, "1008", "1009", "1010", "1011");

        // the first banner is a web page
        ViewPager banner = (ViewPager) ((ViewGroup) view(main, R.id.xbanner)).getChildAt(0);
        // click climbs to the nearest parent with a listener if the page view itself has none.
        click(banner.getChildAt(0));
        Activity web = AppDriver.next();
        assertEquals(WebViewActivity.class, web.getClass());
        // endsWith keeps the check independent of the host and port the app points at.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/api/rich/index?type=lqzn"));

        click(text(main, "女装"));
        click(text(main, "连衣裙"));
        sub = AppDriver.next();
        AppDriver.settle();
        assertEquals("连衣裙", sub.getIntent().getStringExtra("keyword"));
        assertGoods(sub, "1001", "1004");
    }

    @Test
    public void hourlyDealsShowTheGoodsOfEachSlot() throws Exception {
        Activity main = mainPage();
        click(views(main, R.id.topFrame).get(0));
        Activity sale = AppDriver.next();
        AppDriver.settle();
        assertEquals(OnTimeSaleActivity.class, sale.getClass());
        // Slot tabs show the time, a line break, and whether the slot has started by the device
        // clock, so the expected label is built the same way.
        click(text(sale, "20:00\n" + (LocalTime.now().getHour() >= 20 ? "已开抢" : "即将开抢")));
        assertGoods(sale, "1001", "1013", "1017");
        click(text(sale, "08:00\n" + (LocalTime.now().getHour() >= 8 ? "已开抢" : "即将开抢")));
        assertGoods(sale, "1008", "1009", "1016");
        // 1019 of the 12:00 slot is sold out (or not on sale yet): a tap shows why instead of the detail
        boolean started = LocalTime.now().getHour() >= 12;
        click(text(sale, "12:00\n" + (started ? "已开抢" : "即将开抢")));
        // Waits only for 1019 to appear, because just its position, second, is checked next.
        AppDriver.waitUntil(() -> goods(sale).contains("1019"));
        assertEquals("1019", goods(sale).get(1));
        // Taps the second goods row, 1019. The reason text is then read from the msg view of the
        // newest dialog.
        click(views(sale, R.id.goodsInfoFrame).get(1));
        TextView msg = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.msg);
        assertTrue(msg.getText().toString().startsWith(started ? "商品抢购已结束" : "商品还未到开抢时间"));
    }

    @Test
    public void realTimeRankingListsAllGoodsBySalesAndEndsOnAShortPage() throws Exception {
        Activity main = mainPage();
        click(views(main, R.id.topFrame).get(1));
        Activity rank = AppDriver.next();
        AppDriver.settle();
        assertEquals(RealTimeSaleActivity.class, rank.getClass());
        // The first page holds twenty goods. All thirty-seven only appear after loading more.
        AppDriver.waitUntil(() -> goods(rank).size() == 20);
        List<String> ids = goods(rank);
        assertEquals(20, ids.size());
        assertEquals(Arrays.asList("1008", "1011", "1014", "1002"), ids.subList(0, 4));
        // twenty goods fill the first page; the second holds the other seventeen and ends the list
        AutoLoadMoreRecyclerView list = (AutoLoadMoreRecyclerView) view(rank, R.id.listView);
        // Scrolls far past the end to reach the load-more trigger. Idling one second lets the
        // scroll finish and the next-page request go out.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.waitUntil(() -> goods(rank).size() == 37);
        // A second scroll after all 37 are shown reaches the footer, which must end up showing the
        // end-of-list text.
        list.scrollBy(0, 100000);
        TextView footer = list.findViewById(R.id.baseAutoLoadMoreTextView);
        AppDriver.waitUntil(() -> footer.getText().toString().equals("到底了哦~"));
    }

    @Test
    public void allCategoriesTabOpensASubCategorySearch() throws Exception {
        Activity main = mainPage();
        click(view(main, R.id.type));
        click(text(view(main, R.id.typeListView), "数码"));
        click(text(view(main, R.id.subTypeGridView), "耳机"));
        Activity sub = AppDriver.next();
        AppDriver.settle();
        assertEquals("耳机", ((TextView) sub.findViewById(R.id.tv_titleBarText)).getText().toString());
        assertGoods(sub, "1012", "1015");
    }

    @Test
    public void categoryGoodsSortByTheHeaderRow() throws Exception {
        Activity main = mainPage();
        click(text(main, "数码"));
        assertGoods(main, "1012", "1013", "1014", "1015");
        click(view(main, R.id.priceTab));
        // The first price tap sorts ascending and the second reverses it: the four ids come back
        // in exactly the opposite order. saleTab then orders by sales.
        assertGoods(main, "1014", "1015", "1013", "1012");
        click(view(main, R.id.priceTab));
        assertGoods(main, "1012", "1013", "1015", "1014");
        click(view(main, R.id.saleTab));
        assertGoods(main, "1014", "1012", "1013", "1015");
    }

    @Test
    public void aCategorysSecondPageHasNoSecondSortBar() throws Exception {
        Activity main = mainPage();
        click(text(main, "家居"));
        AppDriver.waitUntil(() -> goods(main).size() == 20);
        ((AutoLoadMoreRecyclerView) view(main, R.id.listView)).scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Twenty-one means the second page, with one goods item, has arrived.
        AppDriver.waitUntil(() -> goods(main).size() == 21);
        HeaderAndFooterRecyclerView list = (HeaderAndFooterRecyclerView) view(main, R.id.listView);
        // Counts the sort-bar items in the adapter data. If the second page brought its own bar,
        // the count would be 2.
        long bars = ((MultiItemAdapter<?>) list.getInnerAdapter()).getData().stream().filter(o -> ((Pair<?, ?>) o).first == ItemViewType.FirstPageGoodsOrderSettingItemView).count();
        assertEquals(1, bars);
    }

    // ---------------------------------------------------------------- helpers

    /** The main page once the home tab shows its thirty-seven new goods. */
    static Activity mainPage() throws Exception {
        Activity main = AppDriver.launchToMainPage();
        // Thirty-seven is the full new-goods list; waiting for it means the home tab has finished
        // loading.
        AppDriver.waitUntil(() -> goods(main).size() == 37);
        return main;
    }

    /** Waits until the shown goods are the expected ones (replies may come late). */
    public static void assertGoods(Activity a, String... ids) {
        List<String> expected = Arrays.asList(ids);
        // Polls first so late replies still pass. On timeout, assertEquals reruns goods() to print
        // the expected and actual lists side by side.
        try {
            AppDriver.waitUntil(() -> goods(a).equals(expected));
        } catch (AssertionError timedOut) {
            assertEquals(expected, goods(a));
        }
    }

    /** The goods ids of the shown goods lists, in order. */
    public static List<String> goods(Activity a) {
        List<String> out = new ArrayList<>();
        for (View v : all(a.getWindow().getDecorView())) {
            // Only lists on screen count, so lists on other pager pages do not mix in. A list with
            // no inner adapter yet is skipped.
            if (v instanceof HeaderAndFooterRecyclerView && onScreen(v) && ((HeaderAndFooterRecyclerView) v).getInnerAdapter() != null) {
                for (Object o : ((MultiItemAdapter<?>) ((HeaderAndFooterRecyclerView) v).getInnerAdapter()).getData()) {
                    Pair<?, ?> p = (Pair<?, ?>) o;
                    // Collects only goods items. Headers, sort bars and other item types in the
                    // same data are skipped.
                    if (p.first == ItemViewType.FirstPageGoodsItemView) out.add(((GoodsBean) p.second).id);
                }
            }
        }
        return out;
    }

    /** Shown and on the current page of every pager it is in (pagers scroll to their page only when drawn). */
    static boolean onScreen(View v) {
        if (!v.isShown()) return false;
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            View p = (View) c.getParent();
            // A ViewPager places page n at left = n × width. For example, with current item 1 on a
            // 400 px wide pager, only the child at left 400 counts as on screen.
            if (p instanceof ViewPager && c.getLeft() != ((ViewPager) p).getCurrentItem() * p.getWidth()) return false;
        }
        return true;
    }

    static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            // Depth-first with the parent before its children, so the helpers' "first" means first
            // in tree order.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    public static View view(Activity a, int id) {
        return view(a.getWindow().getDecorView(), id);
    }

    static List<View> views(Activity a, int id) {
        List<View> out = new ArrayList<>();
        for (View v : all(a.getWindow().getDecorView())) if (v.getId() == id && onScreen(v)) out.add(v);
        return out;
    }

    /** The first shown view with the id (waiting for it, as a reply may still be on its way). */
    static View view(View root, int id) {
        // The id's entry name, such as "listView", goes into the failure message.
        return first(root, v -> v.getId() == id, root.getResources().getResourceEntryName(id));
    }

    static View first(View root, Predicate<View> p, String what) {
        // A one-slot array carries the match out of the lambda.
        View[] found = new View[1];
        try {
            AppDriver.waitUntil(() -> {
                for (View v : all(root)) if (onScreen(v) && p.test(v)) { found[0] = v; return true; }
                return false;
            });
        } catch (AssertionError timedOut) {
            // Replaces the timeout error with one that names the view that never showed.
            throw new AssertionError("no shown " + what);
        }
        return found[0];
    }

    static View text(Activity a, String text) {
        return text(a.getWindow().getDecorView(), text);
    }

    /** The first shown TextView showing the text. */
    static View text(View root, String text) {
        return first(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()), text);
    }

    /** Clicks the view, or the nearest clickable parent, then lets the looper run. */
    public static void click(View v) {
        View c = v;
        while (!c.hasOnClickListeners() && c.getParent() instanceof View) c = (View) c.getParent();
        assertNotNull(c);
        // If nothing up to the root has a listener, the root itself is clicked.
        c.performClick();
        // lets smooth page scrolls finish
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Settles after idling so replies started by the click are shown before the caller reads
        // the screen.
        AppDriver.settle();
    }
}
