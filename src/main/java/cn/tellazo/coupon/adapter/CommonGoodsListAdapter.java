package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;

import cn.tellazo.coupon.base.util.ImageLoader;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemTypeAdapter;

import java.util.List;

public class CommonGoodsListAdapter extends MultiItemTypeAdapter<Pair<ItemViewType,Object>> {

    private ImageLoader dataHelper = new ImageLoader();

    public CommonGoodsListAdapter(Context context, List<Pair<ItemViewType, Object>> datas) {
        super(context, datas);
        // This uses the delegate without a detail link and without a callback.
        addItemViewDelegate(new FirstPageGoodsAdapter(context,dataHelper,false,null));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        return true;
    }
}
