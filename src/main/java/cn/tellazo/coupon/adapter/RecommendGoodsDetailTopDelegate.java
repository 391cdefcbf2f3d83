/*
 * Renders the goods-detail header row tagged RecommendGoodsDetailTopItemView, showing a title, a
 * time and an HTML body in a WebView. The WebView is set up once with the activity when the holder
 * is created, and again with nulls on each bind.
 */
package cn.tellazo.coupon.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import cn.tellazo.coupon.base.util.WebViewUtil;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

/*
*商品详情头部**/
public class RecommendGoodsDetailTopDelegate implements ItemViewDelegate<Pair<ItemViewType,Object>> {


    private Context context;

    public RecommendGoodsDetailTopDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_recommend_goods_detail_top;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> itemData, int position) {
        return itemData.first == ItemViewType.RecommendGoodsDetailTopItemView;
    }

    @Override
    public void convert(ViewHolder viewHolder, Pair<ItemViewType, Object> model, int position) {
        // The second value must be a String array of at least three entries: the title, the time
        // and the HTML. A shorter array throws on access.
        String[] datas = (String[]) model.second;
        viewHolder.setText(R.id.title,datas[0]);
        viewHolder.setText(R.id.time,datas[1]);
        ((WebView) viewHolder.getView(R.id.webView)).loadDataWithBaseURL(null, datas[2], "text/html", "UTF-8", null);
        // This runs after loading the html with a null activity. The one-time setup in onViewHolderCreated
        // passes the activity instead.
        WebViewUtil.initWebView((WebView) viewHolder.getView(R.id.webView), null, null);
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View contentView) {
        // The context must be an Activity, or this cast throws when the holder is created.
        WebViewUtil.initWebView((WebView) holder.getView(R.id.webView), null, (Activity) context);

    }
}
