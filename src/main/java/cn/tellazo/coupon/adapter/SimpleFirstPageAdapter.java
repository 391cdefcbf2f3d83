/*
 * Multi-type adapter with a single two-per-row goods delegate, which has recycling off and no page
 * listener. The adapter builds its own ImageLoader, and every view type counts as enabled.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;

import cn.tellazo.coupon.base.util.ImageLoader;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemAdapter;

import java.util.List;

public class SimpleFirstPageAdapter extends MultiItemAdapter<Pair<ItemViewType, Object>> {

    private ImageLoader imageLoader;

    public SimpleFirstPageAdapter(Context context, List<Pair<ItemViewType, Object>> list) {
        super(context, list);
        imageLoader = new ImageLoader();

        addDelegate(new CommonGoodsTwoPerRowDelegate(context, imageLoader, false, null));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        return true;
    }
}
