/*
 * Binds the home page's crazy-buy block, which has a header with title, subtitle and a tap target,
 * plus up to six goods cells. onViewHolderCreated fills the id arrays and sets each cell's width
 * to a third of the screen. convert depends on those arrays: it hides all six cells, then shows
 * one per goods item in list order, with a name, a picture, a price and a click listener for each.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

import java.util.List;

import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.FirstPageCrazyBuyInfoBean;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.fpr.R;

public class FirstPageCrazyBuyItemDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    Context context;
    private ImageLoader imageLoader;
    HotPointCallback callback;
    /**
     * These are parallel arrays indexed 0 to 5, where slot i uses goodsIds[i], picIds[i],
     * nameIds[i] and priceIds[i]. They stay null until onViewHolderCreated runs, so convert must
     * not be called before it.
     */
    private int[] goodsIds;
    private int[] picIds;
    private int[] nameIds;
    private int[] priceIds;

    public FirstPageCrazyBuyItemDelegate(Context context, ImageLoader imageLoader, HotPointCallback callback) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.callback = callback;
        this.imageLoader.setPlaceholders(R.mipmap.pic_holder,R.mipmap.pic_holder,R.mipmap.pic_holder);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_firstpage_crazy_buy;
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> topicInfoBeanPair, int position) {
        FirstPageCrazyBuyInfoBean firstPageCrazyBuyInfoBean = (FirstPageCrazyBuyInfoBean) topicInfoBeanPair.second;
        holder.setText(R.id.title,firstPageCrazyBuyInfoBean.title);
        holder.setText(R.id.nextTitle,firstPageCrazyBuyInfoBean.nextTitle);
        // A new listener is created on every bind, with this delegate as its owner.
        holder.setOnClickListener(R.id.topFrame,new MoreCrazyBuyClickListener(this));
        List<GoodsBean> crazyBuyGoodsBeanList = firstPageCrazyBuyInfoBean.goodsBeans;
        int i = 0;
        // A null or empty goods list skips the hiding loop too, so the cells keep whatever the
        // holder showed on its previous bind.
        if(null != crazyBuyGoodsBeanList && !crazyBuyGoodsBeanList.isEmpty()){
            for(int goodsId : goodsIds){
                holder.setVisible(goodsId,false);
            }
            // The bottom frame shows only with at least four goods. With 4 or 5 goods, the cells
            // past the list's end stay hidden from the loop above.
            holder.setVisible(R.id.bottomFrame,firstPageCrazyBuyInfoBean.goodsBeans.size() >= 4);
            for(GoodsBean goodsBean:crazyBuyGoodsBeanList){
                // i counts filled slots, and the loop breaks at the seventh item. With 8 goods,
                // slots 0 to 5 get items 0 to 5 and items 6 and 7 are never shown.
                if(i < 6){
                    holder.setVisible(goodsIds[i],true);
                    holder.setOnClickListener(goodsIds[i],new GoodsDetailClickListener(this,goodsBean));
                    holder.setText(nameIds[i],goodsBean.goods_title);
                    imageLoader.loadImage((ImageView) holder.getView(picIds[i]),goodsBean.goods_logo);
                    // The price gets a full-width yen sign prefix and is otherwise shown as
                    // stored.
                    holder.setText(priceIds[i],"￥"+ goodsBean.sale_price);
                    i++;
                }else{
                    break;
                }

            }
        }
    }



    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {

        goodsIds = new int[]{R.id.goods1,R.id.goods2,R.id.goods3,R.id.goods4,R.id.goods5,R.id.goods6};
        nameIds = new int[]{R.id.name1,R.id.name2,R.id.name3,R.id.name4,R.id.name5,R.id.name6};
        picIds = new int[]{R.id.pic1,R.id.pic2,R.id.pic3,R.id.pic4,R.id.pic5,R.id.pic6};
        priceIds = new int[]{R.id.price1,R.id.price2,R.id.price3,R.id.price4,R.id.price5,R.id.price6};

        // This is integer division, so any remainder is dropped. On a 1080-pixel-wide screen, each
        // cell is 360 pixels.
        int width = DisplayUtils.getDisplayMetrics(context).widthPixels / 3;
        // The cast requires each goods cell's layout params to be LinearLayout.LayoutParams. The
        // same width is then applied to all six cells.
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) holder.getView(R.id.goods1).getLayoutParams());
        layoutParams.width = width;
        holder.getView(R.id.goods1).setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = ((LinearLayout.LayoutParams) holder.getView(R.id.goods2).getLayoutParams());
        layoutParams2.width = width;
        holder.getView(R.id.goods2).setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = ((LinearLayout.LayoutParams) holder.getView(R.id.goods3).getLayoutParams());
        layoutParams3.width = width;
        holder.getView(R.id.goods3).setLayoutParams(layoutParams3);

        LinearLayout.LayoutParams layoutParams4 = ((LinearLayout.LayoutParams) holder.getView(R.id.goods4).getLayoutParams());
        layoutParams4.width = width;
        holder.getView(R.id.goods4).setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams5 = ((LinearLayout.LayoutParams) holder.getView(R.id.goods5).getLayoutParams());
        layoutParams5.width = width;
        holder.getView(R.id.goods5).setLayoutParams(layoutParams5);

        LinearLayout.LayoutParams layoutParams6 = ((LinearLayout.LayoutParams) holder.getView(R.id.goods6).getLayoutParams());
        layoutParams6.width = width;
        holder.getView(R.id.goods6).setLayoutParams(layoutParams6);

    }


    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> topicInfoBeanPair, int position) {
        return topicInfoBeanPair.first == ItemViewType.FirstPageCrazyBuyItemView;
    }
}
