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

import cn.tellazo.coupon.adapter.EarnRankingItemDelegate;
import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.adapter.WithdrawRecordItemDelegate;
import cn.tellazo.coupon.model.EarnRankingMainBean;
import cn.tellazo.coupon.model.WithdrawRecordBean;
import cn.tellazo.fpr.R;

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
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        WithdrawRecordBean record = new WithdrawRecordBean();
        record.status_txt = "paid";
        EarnRankingMainBean.EarnRankingInfoBean earner = new EarnRankingMainBean().new EarnRankingInfoBean();
        earner.phone = "138";
        List<Pair<ItemViewType, Object>> items = new ArrayList<>();
        items.add(new Pair<>(ItemViewType.WithdrawItemView, record));
        items.add(new Pair<>(ItemViewType.EarnRankingItemView, earner));
        // wired as the app's multi-type adapters are
        MultiItemAdapter<Pair<ItemViewType, Object>> adapter = new MultiItemAdapter<Pair<ItemViewType, Object>>(activity, items) {
            @Override
            protected boolean isEnabled(int viewType) {
                return true;
            }
        };
        adapter.addDelegate(new EarnRankingItemDelegate(activity, new cn.tellazo.coupon.base.util.ImageLoader()));
        adapter.addDelegate(new WithdrawRecordItemDelegate(activity));
        RecyclerView listView = new RecyclerView(activity);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(adapter);
        activity.setContentView(listView);
        listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 1080, 4000);

        ViewHolder recordRow = (ViewHolder) listView.findViewHolderForAdapterPosition(0);
        ViewHolder earnerRow = (ViewHolder) listView.findViewHolderForAdapterPosition(1);
        assertNotEquals(recordRow.getItemViewType(), earnerRow.getItemViewType());
        assertEquals("paid", ((TextView) recordRow.getView(R.id.status)).getText().toString());
        assertEquals("138", ((TextView) earnerRow.getView(R.id.name)).getText().toString());
    }
}
