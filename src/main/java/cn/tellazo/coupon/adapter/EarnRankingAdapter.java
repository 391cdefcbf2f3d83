/*
 * Builds a multi-type list adapter with a single delegate, which renders earn-ranking rows. The
 * adapter creates one ImageLoader and hands it to that delegate, and it reports every view type as
 * enabled.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemAdapter;

import java.util.List;

import cn.tellazo.coupon.base.util.ImageLoader;

public class EarnRankingAdapter extends MultiItemAdapter<Pair<ItemViewType, Object>> {

    private ImageLoader imageLoader = new ImageLoader();

    public EarnRankingAdapter(Context context, List<Pair<ItemViewType, Object>> mData) {
        super(context, mData);
        addDelegate(new EarnRankingItemDelegate(context,imageLoader));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        return true;
    }
}
