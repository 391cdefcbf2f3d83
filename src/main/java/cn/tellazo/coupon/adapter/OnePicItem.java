/*
 * Delegate for a single wide picture row whose payload is a HotPointBean. When a holder is
 * created, the picture's height is fixed from the screen width. On each bind the image is loaded
 * and a click listener is attached that dispatches the hot point.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

public class OnePicItem implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    /**
     * Package visible so OnePicClickListener can cast it to ActivityView.
     */
    Context context;
    private ImageLoader imageLoader;

    public OnePicItem(Context context, ImageLoader loader) {
        this.context = context;
        this.imageLoader = loader;
        // Sets placeholders on the shared loader, which every delegate using that loader sees.
        imageLoader.setPlaceholders(R.mipmap.pic_holder, R.mipmap.pic_holder, R.mipmap.pic_holder);
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.FirstPageOnePicItemView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_firstpage_one_pic;
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> item, int position) {

        HotPointBean bean = (HotPointBean) item.second;
        if (bean != null) {
            // An empty image URL skips loading, so a recycled view keeps whatever image it last
            // showed.
            if (!TextUtils.isEmpty(bean.img)) {
                imageLoader.loadImage((ImageView) holder.getView(R.id.pic), bean.img);
            }
        }
        // The click listener is attached only when the bean is present.
        holder.getView(R.id.item).setOnClickListener(bean != null ? new OnePicClickListener(this, bean) : null);
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getView(R.id.pic).getLayoutParams();
        // Keeps a 375:100 ratio: on a 1080-pixel-wide screen the height is 1080 * 100 / 375 = 288
        // pixels, with integer division truncating any remainder.
        params.height = DisplayUtils.getDisplayMetrics(context).widthPixels * 100 / 375;
        holder.getView(R.id.pic).setLayoutParams(params);
    }
}
