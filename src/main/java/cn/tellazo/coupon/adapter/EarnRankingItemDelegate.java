/*
 * Binds one earn-ranking row. convert casts the pair's second element to an EarnRankingInfoBean
 * and shows either a medal image or a numeric rank for the position. It then fills phone, money
 * and the head image through the ImageLoader it was given. isForViewType claims only pairs tagged
 * EarnRankingItemView, and convert's cast relies on that tag.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.EarnRankingMainBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.CircleImageView;
import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

public class EarnRankingItemDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;
    private ImageLoader imageLoader;

    public EarnRankingItemDelegate(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemViewLayoutId() {
        // The layout must contain rankingTitle, rankingPic, name, money and a CircleImageView with
        // id headPic, because convert looks up all of them.
        return R.layout.sublayout_item_earn_ranking;
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {

    }

    /**
     * Ranks are based on the adapter position. Positions 1 to 3 get medal images and other
     * positions get the position as a two-digit number.
     */
    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> topicInfoBeanPair, int position) {
        // A pair tagged EarnRankingItemView whose second element is another type throws
        // ClassCastException here, since isForViewType checks only the first element.
        EarnRankingMainBean.EarnRankingInfoBean earnRankingInfoBean = (EarnRankingMainBean.EarnRankingInfoBean) topicInfoBeanPair.second;
        if(position == 1){
            // Every branch sets both visibility flags because the holder is recycled. A row that
            // earlier showed a number must have its title hidden again, and the reverse.
            holder.setVisible(R.id.rankingTitle,false);
            holder.setVisible(R.id.rankingPic,true);
            holder.setImageResource(R.id.rankingPic, R.mipmap.ic_level_1);
        }else if(position == 2){
            holder.setVisible(R.id.rankingTitle,false);
            holder.setVisible(R.id.rankingPic,true);
            holder.setImageResource(R.id.rankingPic, R.mipmap.ic_level_2);
        }else if(position == 3){
            holder.setVisible(R.id.rankingTitle,false);
            holder.setVisible(R.id.rankingPic,true);
            holder.setImageResource(R.id.rankingPic, R.mipmap.ic_level_3);
        }else{
            holder.setVisible(R.id.rankingTitle,true);
            holder.setVisible(R.id.rankingPic,false);
            // The list's header holds position 0, so the position is the rank; ranks below 10 are
            // zero-padded. For example, position 4 shows "04" and position 10 shows "10".
            holder.setText(R.id.rankingTitle, (position < 10 ? "0":"") + position);
        }
        // The name column shows the phone field.
        holder.setText(R.id.name, earnRankingInfoBean.phone);
        holder.setText(R.id.money, earnRankingInfoBean.money);
        imageLoader.loadImage((CircleImageView) holder.getView(R.id.headPic), earnRankingInfoBean.headimg);
    }
    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> topicInfoBeanPair, int position) {
        return topicInfoBeanPair.first == ItemViewType.EarnRankingItemView;
    }
}
