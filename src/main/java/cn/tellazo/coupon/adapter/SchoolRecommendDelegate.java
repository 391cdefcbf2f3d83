package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.activitys.WebViewActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.model.SchoolPageBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.g;
import com.norvelix.android.base.widget.xrecyclerview.w;

/**
 * Binds article rows; the payload must be a SchoolPageBean.Artical.
 */
public class SchoolRecommendDelegate implements g<Pair<ItemViewType, Object>> {

    private Context context;

    public SchoolRecommendDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean a(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.SchoolRecommendItemView;
    }

    @Override
    public int a() {
        return R.layout.sublayout_item_school_recommend;
    }

    @Override
    public void a(w holder, Pair<ItemViewType, Object> data, int position) {
        SchoolPageBean.Artical artical = (SchoolPageBean.Artical) data.second;
        holder.a(R.id.title, artical.title);
        holder.a(R.id.content, artical.describe);

        // Tapping opens the article URL in WebViewActivity; the context must implement
        // ActivityView.
        holder.a(R.id.item, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "详情");
            bundle.putString("url", artical.content_url);
            ((ActivityView) context).jumpActivity(WebViewActivity.class, bundle, false);
        });
    }

    @Override
    public void a(w holder, View convertView) {

    }
}
