/*
 * A multi-type adapter for the goods-detail page that registers delegates for the detail header,
 * the related-goods title, plain goods rows, video goods and curated picks. The three goods
 * delegates share one ImageLoader, and every view type reports as enabled.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;

import cn.tellazo.coupon.base.util.ImageLoader;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemAdapter;

import java.util.List;

/**
 * 商品详情推荐
 */
public class RecommendGoodsDetailAdapter extends MultiItemAdapter<Pair<ItemViewType,Object>>{

    private ImageLoader dataHelper = new ImageLoader();

    public RecommendGoodsDetailAdapter(Context context, List<Pair<ItemViewType, Object>> datas) {
        super(context, datas);
        addDelegate(new RecommendWellSelectedDelegate(context,dataHelper));
        addDelegate(new RecommendVideoGoodsDelegate(context,dataHelper));
        addDelegate(new FirstPageGoodsAdapter(context,dataHelper));
        addDelegate(new RecommendRelativeTitleDelegate(context));
        addDelegate(new RecommendGoodsDetailTopDelegate(context));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        return true;
    }
}
