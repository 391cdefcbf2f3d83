/*
 * Binds recommended-selection rows. Each row shows its title, remark and creation time and up to
 * three images, and a tap opens the recommended goods detail screen through
 * RecommendGoodsClickListener, which reads this delegate's context.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.RecommendGoodsInfoBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

public class RecommendWellSelectedDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    /**
     * Package-private so RecommendGoodsClickListener can read it and cast it to ActivityView.
     */
    Context context;
    private ImageLoader imageLoader;

    public RecommendWellSelectedDelegate(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.imageLoader.setPlaceholders(R.mipmap.pic_holder, R.mipmap.pic_holder, R.mipmap.pic_holder);
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.RecommendWellSelectedItemView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_recommend_well_selected;
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> data, int position) {
        RecommendGoodsInfoBean goods = (RecommendGoodsInfoBean) data.second;
        holder.setText(R.id.title, goods.title);
        holder.setText(R.id.desc, goods.remark);
        holder.setText(R.id.time, goods.create_at);

        ImageView[] pic = new ImageView[]{
                holder.getView(R.id.pic1),
                holder.getView(R.id.pic2),
                holder.getView(R.id.pic3)};

        // All three slots are hidden first, so a recycled holder does not keep images from an
        // earlier row that had more pictures.
        for (ImageView imageView : pic) {
            imageView.setVisibility(View.GONE);
        }

        if (goods.imgs != null && !goods.imgs.isEmpty()) {
            // At most three slots are filled: five images fill pic1 to pic3 and the rest are
            // ignored, two images leave pic3 hidden, and a null or empty list leaves all three
            // hidden.
            for (int i = 0; i < goods.imgs.size() && i < 3; i++) {
                pic[i].setVisibility(View.VISIBLE);
                imageLoader.loadImage(pic[i], goods.imgs.get(i));
            }
        }

        holder.setOnClickListener(R.id.item, new RecommendGoodsClickListener(this,goods));

    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View convertView) {

    }
}
