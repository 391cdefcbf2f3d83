/*
 * Builds the multi-type home page list adapter by registering one delegate per row kind. Each row
 * is a pair of view type and payload, and each delegate's isForViewType matches on the pair's
 * type. All delegates share one ImageLoader. The HotPointCallback goes to the banner, category,
 * crazy-buy, real-time sale and order-setting delegates.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;

import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.base.callback.PageListener;
import cn.tellazo.coupon.base.util.ImageLoader;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemAdapter;

import java.util.List;

public class FirstPageAdapter extends MultiItemAdapter<Pair<ItemViewType, Object>> {

    private ImageLoader imageLoader;

    public FirstPageAdapter(Context context, List<Pair<ItemViewType, Object>> list, @NonNull HotPointCallback listener) {
        // Short form with recycling off and no page listener.
        this(context, list, listener, false, null);
    }

    public FirstPageAdapter(Context context, List<Pair<ItemViewType, Object>> list, @NonNull HotPointCallback listener, boolean recyclingEnable, PageListener pageListener) {
        super(context, list);
        // One loader shared by every image delegate. Several of them set the same placeholders on
        // it in their constructors.
        imageLoader = new ImageLoader();

        addDelegate(new OnePicItem(context, imageLoader));
        addDelegate(new FirstPageFivePicAdapter(context, imageLoader));
        addDelegate(new GrayGapItem());
        addDelegate(new NewTitleItem(context));
        // Only the goods delegate receives the recycling flag and page listener.
        addDelegate(new FirstPageGoodsAdapter(context, imageLoader, recyclingEnable, pageListener));
        addDelegate(new XBannerItem(context, imageLoader, listener));
        addDelegate(new SubTypesItem(context, imageLoader, listener));
        addDelegate(new FirstPageCrazyBuyItemDelegate(context, imageLoader, listener));
        addDelegate(new RealTimeSaleItem(context, imageLoader, listener));
        addDelegate(new FirstPageGoodsOrderSettingAdapter(context, listener));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        // Every view type is enabled.
        return true;
    }

}
