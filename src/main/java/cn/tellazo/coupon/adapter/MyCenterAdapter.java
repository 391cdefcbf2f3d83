/*
 * A multi-type adapter for personal-center lists that registers delegates for orders, team
 * members, guide videos and withdraw records. The first three share one ImageLoader created with
 * the adapter, and every view type reports as enabled.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;

import cn.tellazo.coupon.base.util.ImageLoader;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemAdapter;

import java.util.List;

public class MyCenterAdapter extends MultiItemAdapter<Pair<ItemViewType, Object>>{

    private ImageLoader dataHelper = new ImageLoader();

    public MyCenterAdapter(Context context, List<Pair<ItemViewType, Object>> datas) {
        super(context, datas);
        addDelegate(new MyOrderItemDelegate(context, dataHelper));
        addDelegate(new MyTeamItemDelegate(context, dataHelper));
        addDelegate(new NewGuideItemDelegate(context, dataHelper));
        addDelegate(new WithdrawRecordItemDelegate(context));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        return true;
    }
}
