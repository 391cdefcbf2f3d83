/*
 * Binds a school article row with its title and description, and a tap opens the article's
 * content_url in the web view screen with the title 详情.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.activitys.WebViewActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.model.SchoolPageBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

public class SchoolRecommendDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;

    public SchoolRecommendDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.SchoolRecommendItemView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_school_recommend;
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> data, int position) {
        // The row payload must be a SchoolPageBean.Artical, or this cast throws
        // ClassCastException.
        SchoolPageBean.Artical artical = (SchoolPageBean.Artical) data.second;
        holder.setText(R.id.title, artical.title);
        holder.setText(R.id.content, artical.describe);

        // The lambda captures the article bound now; rebinding the holder replaces the listener,
        // so a recycled row opens the new article's URL. The context must implement ActivityView.
        holder.setOnClickListener(R.id.item, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "详情");
            bundle.putString("url", artical.content_url);
            ((ActivityView) context).jumpActivity(WebViewActivity.class, bundle, false);
        });
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View convertView) {

    }
}
