/*
 * Puts a withdraw record and a team member into one MyCenterAdapter on a plain RecyclerView. After
 * a fixed layout, it checks that the two rows got different view types and that each shows its own
 * field through its layout's id. Together these show that each item type is bound by its own
 * delegate.
 */
package com.norvelix.android.base.widget.xrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.MyCenterAdapter;
import cn.tellazo.coupon.model.MyTeamInfoBean;
import cn.tellazo.coupon.model.WithdrawRecordBean;
import cn.tellazo.fpr.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Each row is drawn by the delegate of its item type, in that delegate's layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiItemAdapterTest {

    @Test
    public void eachRowUsesTheDelegateOfItsType() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Universal Image Loader refuses to display images until it is initialised, so it is set
        // up before any row is bound.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        WithdrawRecordBean record = new WithdrawRecordBean();
        record.money = "12.00";
        MyTeamInfoBean member = new MyTeamInfoBean();
        member.nickname = "ann";
        List<Pair<ItemViewType, Object>> items = new ArrayList<>();
        items.add(new Pair<>(ItemViewType.WithdrawItemView, record));
        items.add(new Pair<>(ItemViewType.MyTeamItemView, member));
        RecyclerView listView = new RecyclerView(activity);
        // A plain RecyclerView lays out nothing without a LayoutManager, so no holders would
        // exist.
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(new MyCenterAdapter(activity, items));
        activity.setContentView(listView);
        // Exact measure and layout bind both rows, so findViewHolderForAdapterPosition returns
        // them instead of null.
        listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 1080, 4000);

        // The holders are this package's ViewHolder, whose getView finds a child by id. The cast
        // fails if the adapter makes other holders.
        ViewHolder recordRow = (ViewHolder) listView.findViewHolderForAdapterPosition(0);
        ViewHolder memberRow = (ViewHolder) listView.findViewHolderForAdapterPosition(1);
        // Different view types mean the rows were made by different delegates.
        assertNotEquals(recordRow.getItemViewType(), memberRow.getItemViewType());
        // The record row shows its money in R.id.money, and the member row shows its nickname in
        // R.id.name. Each id exists only in that delegate's layout.
        assertEquals("12.00", ((TextView) recordRow.getView(R.id.money)).getText().toString());
        assertEquals("ann", ((TextView) memberRow.getView(R.id.name)).getText().toString());
    }
}
