/*
 * Builds the adapter for the send-circle feed with three delegates: single-goods rows, comment
 * rows and material rows. The single and material delegates share one ImageLoader created here.
 * Each row's ItemViewType decides which delegate renders it, and every view type is enabled.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemAdapter;

import java.util.List;

import cn.tellazo.coupon.base.util.ImageLoader;

public class SendCircleAdapter extends MultiItemAdapter<Pair<ItemViewType, Object>> {

    private ImageLoader imageLoader = new ImageLoader();

    public SendCircleAdapter(Context context, List<Pair<ItemViewType, Object>> mData) {
        super(context, mData);
        addDelegate(new SendCircleSingleItemDelegate(context, imageLoader));
        addDelegate(new SendCircleCommentDelegate(context));
        addDelegate(new SendCircleMaterialItemDelegate(context, imageLoader));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        return true;
    }
}
