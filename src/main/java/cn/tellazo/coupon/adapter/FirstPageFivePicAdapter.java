/*
 * Binds a home-page list row that shows up to five promotional pictures, three square ones on top
 * and two wider ones below. Layout sizes are computed once per holder from the screen width. Each
 * bind clears all five slots, then fills them in order from the list carried in the row data. Each
 * filled slot gets a click handler that dispatches its own entry.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.fpr.R;

import java.util.ArrayList;
import java.util.List;

public class FirstPageFivePicAdapter implements ItemViewDelegate<Pair<ItemViewType, Object>> {
    private ImageLoader imageLoader;
    Context context;

    public FirstPageFivePicAdapter(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        // The same placeholder resource is used for all three loader states, and it is set on the
        // loader instance passed in.
        this.imageLoader.setPlaceholders(R.mipmap.pic_holder, R.mipmap.pic_holder, R.mipmap.pic_holder);
    }


    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> data, int position) {
        return data.first == ItemViewType.FirstPageFivePicItemView;
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> data, int position) {
        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add((ImageView) holder.getView(R.id.pic1));
        imageViews.add((ImageView) holder.getView(R.id.pic2));
        imageViews.add((ImageView) holder.getView(R.id.pic3));
        imageViews.add((ImageView) holder.getView(R.id.pic4));
        imageViews.add((ImageView) holder.getView(R.id.pic5));

        // The second element must be an ArrayList of HotPointBean or null; the cast is unchecked,
        // so a list holding other element types only fails when its elements are read.
        ArrayList<HotPointBean> hotPointBeans = (ArrayList<HotPointBean>) data.second;
        // Every slot is cleared first, so slots without an entry show nothing and open nothing.
        for (ImageView imageView : imageViews) {
            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
        }
        if (hotPointBeans == null || hotPointBeans.isEmpty()) {
            return;
        }
        // only the first five entries have a picture slot
        int i = 0;
        for (HotPointBean bean : hotPointBeans) {
            if (i < 5) {
                imageLoader.loadImage(imageViews.get(i), bean.img);
                // Each listener holds its own bean, so a recycled holder gets fresh listeners on
                // every bind.
                imageViews.get(i).setOnClickListener(new HotPointClickListener(this, bean));
                i += 1;
            }else{
                break;
            }
        }
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        // three square pictures in the first row
        int width = (DisplayUtils.getDisplayMetrics(context).widthPixels - DisplayUtils.dp2px(context, 10.0F) * 4) / 3;

        // The casts assume pic1 to pic3 sit in a RelativeLayout and pic4 and pic5 in a
        // LinearLayout; changing those parents needs matching casts here.
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.pic1).getLayoutParams();
        relativeLayoutParams.width = width;
        relativeLayoutParams.height = width;
        holder.getView(R.id.pic1).setLayoutParams(relativeLayoutParams);
        relativeLayoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.pic2).getLayoutParams();
        relativeLayoutParams.width = width;
        relativeLayoutParams.height = width;
        holder.getView(R.id.pic2).setLayoutParams(relativeLayoutParams);
        relativeLayoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.pic3).getLayoutParams();
        relativeLayoutParams.width = width;
        relativeLayoutParams.height = width;
        holder.getView(R.id.pic3).setLayoutParams(relativeLayoutParams);

        // two pictures with a 145:100 ratio in the second row
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.getView(R.id.pic4).getLayoutParams();
        // Three 10dp gaps surround two pictures, and the height is 100/145 of the width: at 1080px
        // and 3x density, width1 is (1080 - 90) / 2 = 495 and height is 495 * 100 / 145 = 341.
        int width1 = (DisplayUtils.getDisplayMetrics(context).widthPixels - DisplayUtils.dp2px(context, 10.0F) * 3) / 2;
        int height = width1 * 100 / 145;
        layoutParams.width = width1;
        layoutParams.height = height;
        holder.getView(R.id.pic4).setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) holder.getView(R.id.pic5).getLayoutParams();
        layoutParams.width = width1;
        layoutParams.height = height;
        holder.getView(R.id.pic5).setLayoutParams(layoutParams);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_firstpage_five_pic;
    }
}
