/*
 * Binds the hot-category grid of the search screen. Eight fixed slots each show an image and a
 * title from a HotPointBean and forward taps to the HotPointCallback through HotTypeClickListener.
 * onViewHolderCreated gathers the slot views into three parallel lists and sizes each slot to a
 * quarter of the screen width. convert calls it again on every bind, then hides all slots and
 * fills one slot per bean.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

import java.util.ArrayList;

/**
 * The eight slot views are kept in fields and looked up again from the holder being bound before
 * each bind, so they belong to that holder.
 */
public class SearchHotTypeDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;
    private ImageLoader imageLoader;

    private ArrayList<LinearLayout> typeLayouts;
    private ArrayList<ImageView> pics;
    private ArrayList<TextView> prices;

    /**
     * Package-private so HotTypeClickListener can call it.
     */
    HotPointCallback callback;

    public SearchHotTypeDelegate(Context context, ImageLoader imageLoader,@NonNull HotPointCallback callback) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.callback = callback;

        this.imageLoader.setPlaceholders(R.mipmap.pic_holder, R.mipmap.pic_holder, R.mipmap.pic_holder);
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.SearchCouponHotTypeItemView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_search_coupon_hot_type_title;
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> data, int position) {
        // Passing null for convertView works because only the holder is read; the quarter-width
        // layout params are also applied again on each bind.
        onViewHolderCreated(holder, null);
        // Clearing every slot first stops a recycled holder from showing, or reacting to taps on,
        // categories from an earlier and longer list.
        for (LinearLayout layout : typeLayouts) {
            layout.setVisibility(View.GONE);
            layout.setOnClickListener(null);
        }
        // The payload must be an ArrayList of HotPointBean. Five beans fill slots 1–5 and leave
        // 6–8 hidden, while more than eight make typeLayouts.get(8) throw
        // IndexOutOfBoundsException.
        ArrayList<HotPointBean> hotList = (ArrayList<HotPointBean>) data.second;
        for (int i = 0; i < hotList.size(); i++) {
            HotPointBean bean = hotList.get(i);
            typeLayouts.get(i).setVisibility(View.VISIBLE);

            imageLoader.loadImage(pics.get(i), bean.img);

            prices.get(i).setText(bean.title);

            // A new listener is created on each bind so the tap carries the bean now shown in this
            // slot.
            typeLayouts.get(i).setOnClickListener(new HotTypeClickListener(this, bean));
        }
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View convertView) {

        // The lists are recreated on every call, which drops the views of whichever holder was
        // bound before.
        typeLayouts = new ArrayList<>();
        pics = new ArrayList<>();
        prices = new ArrayList<>();

        // The order must match across all three lists: index i has to name the same slot's layout,
        // image and text, because convert fills them by that shared index.
        typeLayouts.add(holder.getView(R.id.type1));
        typeLayouts.add(holder.getView(R.id.type2));
        typeLayouts.add(holder.getView(R.id.type3));
        typeLayouts.add(holder.getView(R.id.type4));
        typeLayouts.add(holder.getView(R.id.type5));
        typeLayouts.add(holder.getView(R.id.type6));
        typeLayouts.add(holder.getView(R.id.type7));
        typeLayouts.add(holder.getView(R.id.type8));

        pics.add(holder.getView(R.id.pic1));
        pics.add(holder.getView(R.id.pic2));
        pics.add(holder.getView(R.id.pic3));
        pics.add(holder.getView(R.id.pic4));
        pics.add(holder.getView(R.id.pic5));
        pics.add(holder.getView(R.id.pic6));
        pics.add(holder.getView(R.id.pic7));
        pics.add(holder.getView(R.id.pic8));

        prices.add(holder.getView(R.id.price1));
        prices.add(holder.getView(R.id.price2));
        prices.add(holder.getView(R.id.price3));
        prices.add(holder.getView(R.id.price4));
        prices.add(holder.getView(R.id.price5));
        prices.add(holder.getView(R.id.price6));
        prices.add(holder.getView(R.id.price7));
        prices.add(holder.getView(R.id.price8));


        for (LinearLayout layout : typeLayouts) {
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) layout.getLayoutParams();
            // Each slot gets a quarter of the display width in pixels; for example 1080 px gives
            // 270 px per slot, so four slots fill a row. The cast needs LinearLayout.LayoutParams
            // on every slot.
            params1.width = DisplayUtils.getDisplayMetrics(context).widthPixels / 4;
            layout.setLayoutParams(params1);
        }
    }
}
