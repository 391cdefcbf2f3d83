/*
 * Delegate for the real-time sale row, whose payload is a FirstPageCrazyBuyInfoBean. The row shows
 * the info title, a header that asks the callback for more sales, and up to three goods slots.
 * onViewHolderCreated fills arrays that map a slot index to its view ids, and convert walks the
 * goods list into those slots, giving each slot its own click listener.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.FirstPageCrazyBuyInfoBean;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

public class RealTimeSaleItem implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    /**
     * Package visible so RealTimeSaleGoodsListener can cast it to ActivityView.
     */
    Context context;
    private ImageLoader imageLoader;
    /**
     * Package visible; RealTimeSaleMoreListener reads it and checks it for null.
     */
    HotPointCallback listener;

    public RealTimeSaleItem(Context context, ImageLoader loader, HotPointCallback listener) {
        this.context = context;
        this.imageLoader = loader;
        this.listener = listener;
        imageLoader.setPlaceholders(R.mipmap.pic_holder, R.mipmap.pic_holder, R.mipmap.pic_holder);
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.FirstPageRealTimeSaleItemView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_firstpage_realtime_sale;
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> item, int position) {
        // The payload must be non-null, since its title is read before any check.
        FirstPageCrazyBuyInfoBean info = (FirstPageCrazyBuyInfoBean) item.second;
        holder.setText(R.id.updateTime, info.title);
        holder.setOnClickListener(R.id.topFrame, new RealTimeSaleMoreListener(this));

        // A null or empty goods list leaves the slots as the layout or an earlier bind left them.
        if (info.goodsBeans != null) {
            if (!info.goodsBeans.isEmpty()) {
                int index = 0;
                for (GoodsBean g : info.goodsBeans) {
                    // Only three slots exist: with five goods, indexes 0 to 2 are filled and the
                    // loop stops on the fourth.
                    if (index >= 3) {
                        break;
                    }
                    // Each slot's listener captures its own goods entry.
                    holder.setOnClickListener(goodsIdViews[index], new RealTimeSaleGoodsListener(this, g));
                    holder.setText(nameViews[index], g.goods_short_title);
                    imageLoader.loadImage((ImageView) holder.getView(picViews[index]), g.goods_logo);
                    // The price is shown after a yuan sign exactly as stored.
                    holder.setText(priceViews[index], "￥" + g.sale_price);

                    index ++;
                }
            }
        }
    }

    /**
     * View-id tables indexed by slot 0 to 2. They live on the delegate rather than the holder and
     * are filled in onViewHolderCreated, which must run before convert reads them.
     */
    private int[] goodsIdViews;
    private int[] nameViews;
    private int[] picViews;
    private int[] priceViews;

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        // Rebuilt for each new holder, but always with the same ids.
        goodsIdViews = new int[]{R.id.goods1, R.id.goods2, R.id.goods3};
        nameViews = new int[]{R.id.name1, R.id.name2, R.id.name3};
        picViews = new int[]{R.id.pic1, R.id.pic2, R.id.pic3};
        priceViews = new int[]{R.id.price1, R.id.price2, R.id.price3};
    }
}
