/*
 * Supplies a static title row for the related-goods section, claimed by
 * RecommendRelativeGoodsTitleItemView. The layout alone provides the content, so binding changes
 * nothing.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

/**
 * 推荐的title
 * */
public class RecommendRelativeTitleDelegate implements ItemViewDelegate<Pair<ItemViewType,Object>> {


    private Context context;

    public RecommendRelativeTitleDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_recommend_relative_goods_title;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> itemData, int position) {
        return itemData.first == ItemViewType.RecommendRelativeGoodsTitleItemView;
    }

    /**
     * Nothing is bound, because the row shows only the fixed layout content whatever the pair's
     * second value holds.
     */
    @Override
    public void convert(ViewHolder viewHolder, Pair<ItemViewType, Object> model, int position) {
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View contentView) {

    }
}
