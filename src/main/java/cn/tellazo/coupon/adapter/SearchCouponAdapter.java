/*
 * Search screen adapter with three delegates: hot categories, goods rows and the guess-you-like
 * title. The single ImageLoader created here is handed to both image-drawing delegates, so the
 * placeholders SearchHotTypeDelegate sets apply to that shared instance.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;

import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.base.util.ImageLoader;

import com.norvelix.android.base.widget.xrecyclerview.MultiItemAdapter;

import java.util.List;

// 搜索界面的热门分类标签类型，适配器
public class SearchCouponAdapter extends MultiItemAdapter<Pair<ItemViewType, Object>> {

    private ImageLoader imageLoader;

    /**
     * The callback goes to the hot-category delegate, which calls it with the tapped slot's bean.
     */
    public SearchCouponAdapter(Context context, List<Pair<ItemViewType, Object>> data, @NonNull HotPointCallback callback) {
        super(context, data);

        imageLoader = new ImageLoader();

        addDelegate(new SearchHotTypeDelegate(context, this.imageLoader,callback));

        addDelegate(new FirstPageGoodsAdapter(context, this.imageLoader));

        addDelegate(new SearchGuessYouLikeTitleDelegate(context));
    }

    @Override
    protected boolean isEnabled(int viewType) {
        return true;
    }
}
