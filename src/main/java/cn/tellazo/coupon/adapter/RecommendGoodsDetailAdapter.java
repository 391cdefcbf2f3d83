package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;

import cn.tellazo.coupon.base.util.ImageLoader;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * 商品详情推荐
 */
public class RecommendGoodsDetailAdapter extends MultiItemTypeAdapter<Pair<ItemViewType,Object>>{

    private ImageLoader dataHelper = new ImageLoader();

    public RecommendGoodsDetailAdapter(Context context, List<Pair<ItemViewType, Object>> datas) {
        super(context, datas);
        // Each delegate is chosen by the view type of its row, so a row type with no delegate here
        // cannot be shown.
        addItemViewDelegate(new RecommendWellSelectedDelegate(context,dataHelper));
        addItemViewDelegate(new RecommendVideoGoodsDelegate(context,dataHelper));
        addItemViewDelegate(new FirstPageGoodsAdapter(context,dataHelper));
        addItemViewDelegate(new RecommendRelativeTitleDelegate(context));
        addItemViewDelegate(new RecommendGoodsDetailTopDelegate(context));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        return true;
    }
}
