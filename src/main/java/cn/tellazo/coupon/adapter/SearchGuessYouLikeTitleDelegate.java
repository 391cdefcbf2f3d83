package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.g;
import com.norvelix.android.base.widget.xrecyclerview.w;

/**
 * Title row with no data to bind; the payload is ignored and only the item type picks this
 * delegate.
 */
public class SearchGuessYouLikeTitleDelegate implements g<Pair<ItemViewType, Object>> {

    private Context context;

    public SearchGuessYouLikeTitleDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean a(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.SearchCouponGuessYouLikeItemView;
    }

    @Override
    public int a() {
        return R.layout.sublayout_item_search_coupon_guess_you_like_title;
    }

    @Override
    public void a(w holder, Pair<ItemViewType, Object> data, int position) {

    }

    @Override
    public void a(w holder, View convertView) {

    }
}
