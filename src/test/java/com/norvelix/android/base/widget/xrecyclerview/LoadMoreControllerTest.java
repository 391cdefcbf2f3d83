/*
 * Checks paging with LoadMoreController and AutoLoadMoreRecyclerView on a MessageListAdapter
 * inside a plain Activity. The first run taps the last footer view to ask for a page, records each
 * requested page number in asked, and then feeds pages or a failure back into the controller. The
 * second scrolls a 30-row list to its end and counts load-more callbacks before and after
 * finishLoadingMore(false). The page and titles helpers build and read rows of MessageBean titles.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Pair;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.MessageListAdapter;
import cn.tellazo.coupon.model.MessageBean;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Paging as the message list uses it: pages append in order; a failed page keeps the rows and is asked for again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadMoreControllerTest {

    @Test
    public void pagesAppendAndAFailedPageIsRetried() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoLoadMoreRecyclerView listView = new AutoLoadMoreRecyclerView(activity);
        List<Pair<ItemViewType, Object>> items = new ArrayList<>();
        MessageListAdapter adapter = new MessageListAdapter(activity, items);
        listView.setAdapter(adapter);
        List<Integer> asked = new ArrayList<>();
        LoadMoreController<AutoLoadMoreRecyclerView, Pair<ItemViewType, Object>> controller =
                new LoadMoreController<>(listView, adapter, asked::add, 2, items);

        controller.onPageLoaded(1, page("a", "b"));
        // Tapping the load-more footer after page 1 asks for page 2.
        tapLoadMoreFooter(listView);
        controller.onPageLoaded(2, page("c", "d"));
        assertEquals(Arrays.asList("a", "b", "c", "d"), titles(adapter.getData()));

        tapLoadMoreFooter(listView);
        // A failure on page 3 leaves the four rows as they were, and the next tap asks for page 3
        // again, hence [2, 3, 3].
        controller.onPageFailed(3);
        assertEquals(Arrays.asList("a", "b", "c", "d"), titles(adapter.getData()));
        tapLoadMoreFooter(listView);
        assertEquals(Arrays.asList(2, 3, 3), asked);
    }

    /** Once told there is no more data, the list asks for none on later scrolls to its end. */
    @Test
    public void noMoreDataStopsAutoLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoLoadMoreRecyclerView listView = new AutoLoadMoreRecyclerView(activity);
        // Thirty rows with null titles, enough for the list to have an end to scroll to.
        List<Pair<ItemViewType, Object>> items = page(new String[30]);
        listView.setAdapter(new MessageListAdapter(activity, items));
        int[] loads = {0};
        listView.setOnLoadMoreListener(() -> loads[0]++);
        activity.setContentView(listView);
        // items.size() is the position just after the last row.
        listView.scrollToPosition(items.size());
        shadowOf(Looper.getMainLooper()).idle();

        // onScrolled is called directly with a downward dy of 10 while at the end, which must ask
        // for one load.
        listView.onScrolled(0, 10);
        assertEquals(1, loads[0]);
        // false marks that no more data exists, so the same scroll must leave the count at 1.
        listView.finishLoadingMore(false);
        listView.onScrolled(0, 10);
        assertEquals(1, loads[0]);
    }

    private static void tapLoadMoreFooter(AutoLoadMoreRecyclerView listView) {
        HeaderAndFooterAdapter<?> shown = (HeaderAndFooterAdapter<?>) listView.getAdapter();
        // The last footer view is the load-more footer. valueAt picks it by index, since
        // footerViews is keyed.
        shown.footerViews.valueAt(shown.getFooterCount() - 1).performClick();
    }

    private static List<Pair<ItemViewType, Object>> page(String... titles) {
        List<Pair<ItemViewType, Object>> page = new ArrayList<>();
        for (String title : titles) {
            MessageBean message = new MessageBean();
            message.title = title;
            page.add(new Pair<>(ItemViewType.MainPageMessageItemView, message));
        }
        return page;
    }

    private static List<String> titles(List<Pair<ItemViewType, Object>> rows) {
        List<String> titles = new ArrayList<>();
        for (Pair<ItemViewType, Object> row : rows) {
            titles.add(((MessageBean) row.second).title);
        }
        return titles;
    }
}
