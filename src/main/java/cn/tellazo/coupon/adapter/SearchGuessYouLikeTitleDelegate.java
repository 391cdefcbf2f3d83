/*
 * Draws the static guess-you-like title row: it matches rows tagged
 * SearchCouponGuessYouLikeItemView, inflates its layout and never reads the row payload.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

public class SearchGuessYouLikeTitleDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;

    public SearchGuessYouLikeTitleDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.SearchCouponGuessYouLikeItemView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_search_coupon_guess_you_like_title;
    }

    /**
     * Nothing is bound because the layout is static, so the payload's content does not matter
     * here.
     */
    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> data, int position) {

    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View convertView) {

    }
}
