/*
 * Builds an AutoLoadMoreRecyclerView around a MessageListAdapter of three message rows, adds one
 * header and one footer, and lays the list out at a fixed size. The list wraps the data adapter,
 * so adapter positions also count its own refresh header and load-more footer. A click on a data
 * row must reach the ItemActionListener with the row's index in the data list, not its adapter
 * position.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.MessageListAdapter;
import cn.tellazo.coupon.model.MessageBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Rows after the refresh header and an added header show the data in order and report data positions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderAndFooterAdapterTest {

    @Test
    public void rowsBetweenHeadersAndFootersKeepDataPositions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The list is built in code rather than inflated, so it starts with only its own refresh
        // header and load-more footer.
        AutoLoadMoreRecyclerView listView = new AutoLoadMoreRecyclerView(activity);
        List<Pair<ItemViewType, Object>> items = new ArrayList<>();
        for (String title : new String[]{"a", "b", "c"}) {
            MessageBean message = new MessageBean();
            message.title = title;
            items.add(new Pair<>(ItemViewType.MainPageMessageItemView, message));
        }
        listView.setAdapter(new MessageListAdapter(activity, items));
        listView.addHeaderView(new View(activity));
        View extraFooter = new View(activity);
        listView.addFooterView(extraFooter);
        List<Integer> selected = new ArrayList<>();
        listView.setOnItemClickListener(new ItemActionListener() {
            @Override
            public void onItemSelected(int position) {
                selected.add(position);
            }

            @Override
            public boolean isItemLongClickable(int position) {
                return false;
            }
        });
        activity.setContentView(listView);
        // Without an exact measure and layout no holder is bound, and
        // findViewHolderForAdapterPosition returns null. A height of 4000 leaves room for all
        // seven rows.
        listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 1080, 4000);

        // refresh header, added header, 3 rows, added footer, load-more footer
        assertEquals(7, listView.getAdapter().getItemCount());
        // Positions 0 and 1 are the two headers, so data item 0 ("a") is at 2 and item 2 ("c") is
        // at 4.
        assertEquals("a", title(listView, 2));
        assertEquals("c", title(listView, 4));
        // The added footer follows the last row at position 5, and the load-more footer is last at
        // 6.
        assertSame(extraFooter, listView.findViewHolderForAdapterPosition(5).itemView);
        // Adapter position 3 minus the two headers is data index 1, the "b" row, so the listener
        // must get 1.
        listView.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(Collections.singletonList(1), selected);
    }

    /**
     * Reads R.id.name of the row bound at an adapter position. It throws if that position has not
     * been laid out.
     */
    private static String title(AutoLoadMoreRecyclerView listView, int adapterPosition) {
        View row = listView.findViewHolderForAdapterPosition(adapterPosition).itemView;
        return ((TextView) row.findViewById(R.id.name)).getText().toString();
    }
}
