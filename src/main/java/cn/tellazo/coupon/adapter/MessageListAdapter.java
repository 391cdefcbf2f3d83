/*
 * A multi-type list adapter for the message center whose only delegate is MessageItemDelegate,
 * with every view type reported as enabled.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemAdapter;

import java.util.List;

public class MessageListAdapter extends MultiItemAdapter<Pair<ItemViewType, Object>>{


    public MessageListAdapter(Context context, List<Pair<ItemViewType, Object>> datas) {
        super(context, datas);
        addDelegate(new MessageItemDelegate(context));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        return true;
    }
}
