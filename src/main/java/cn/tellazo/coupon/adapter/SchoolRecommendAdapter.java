/*
 * Adapter for the school article list. It registers only the article delegate, so only rows tagged
 * SchoolRecommendItemView are matched by a delegate.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;

import cn.tellazo.coupon.base.util.ImageLoader;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemAdapter;

import java.util.List;

public class SchoolRecommendAdapter extends MultiItemAdapter<Pair<ItemViewType, Object>> {

    private ImageLoader imageLoader;

    public SchoolRecommendAdapter(Context context, List<Pair<ItemViewType, Object>> data) {
        super(context, data);

        imageLoader = new ImageLoader();

        addDelegate(new SchoolRecommendDelegate(context));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        return true;
    }
}
