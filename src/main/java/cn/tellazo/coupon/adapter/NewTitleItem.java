/*
 * Delegate for the home page's new-title row. It matches FirstPageNewTitleItemView and shows a
 * fixed layout without binding any data.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

public class NewTitleItem implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;

    public NewTitleItem(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> item, int position) {
        // Only the type is checked, so the payload may be null.
        return item.first == ItemViewType.FirstPageNewTitleItemView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_firstpage_new_title;
    }

    /**
     * No binding; the row's content comes wholly from its layout.
     */
    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> item, int position) {
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {

    }
}
