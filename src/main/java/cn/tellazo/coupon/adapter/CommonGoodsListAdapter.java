/*
 * A multi-type list adapter whose only delegate is a FirstPageGoodsAdapter built with its own
 * ImageLoader, false and null. Every view type reports as enabled.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;

import cn.tellazo.coupon.base.util.ImageLoader;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemAdapter;

import java.util.List;

public class CommonGoodsListAdapter extends MultiItemAdapter<Pair<ItemViewType,Object>> {

    private ImageLoader dataHelper = new ImageLoader();

    public CommonGoodsListAdapter(Context context, List<Pair<ItemViewType, Object>> datas) {
        super(context, datas);
        addDelegate(new FirstPageGoodsAdapter(context,dataHelper,false,null));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        return true;
    }
}
