/*
 * Binds the sort bar row of the home page, which has five tabs: all, sales, newest, coupon amount
 * and price. Each bind fetches the tab titles and the four direction icons and hands all nine
 * views to a fresh click listener per tab, so every listener sees and changes the same views. The
 * selected state of those views is the only record of the current sort. The chosen order leaves
 * through the HotPointCallback held here.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.fpr.R;

public class FirstPageGoodsOrderSettingAdapter implements ItemViewDelegate<Pair<ItemViewType, Object>> {
    /**
     * Package-private so the tab click listeners can read it; it may be null, in which case clicks
     * only change the look.
     */
    HotPointCallback listener;
    private Context context;

    public FirstPageGoodsOrderSettingAdapter(Context context, HotPointCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> data, int position) {
        return data.first == ItemViewType.FirstPageGoodsOrderSettingItemView;
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> data, int position) {
        TextView allTab = (TextView) holder.getView(R.id.allTabTitle);
        TextView saleTab = (TextView) holder.getView(R.id.saleTabTitle);
        TextView isNewTab = (TextView) holder.getView(R.id.isNewTabTitle);
        TextView couponPriceTab = (TextView) holder.getView(R.id.couponPriceTabTitle);
        TextView priceTab = (TextView) holder.getView(R.id.priceTabTitle);

        ImageView couponUpIcon = (ImageView) holder.getView(R.id.couponUpIcon);
        ImageView couponDownIcon = (ImageView) holder.getView(R.id.couponDownIcon);
        ImageView priceUpIcon = (ImageView) holder.getView(R.id.priceUpIcon);
        ImageView priceDownIcon = (ImageView) holder.getView(R.id.priceDownIcon);

        // Listeners are replaced on every bind, but the selection state stays on the views, so
        // rebinding a holder keeps the current tab and direction.
        holder.setOnClickListener(R.id.allTab, new AllTabClickListener(this, allTab, saleTab, isNewTab, couponPriceTab, priceTab, couponUpIcon, couponDownIcon, priceUpIcon, priceDownIcon));
        holder.setOnClickListener(R.id.saleTab, new SaleTabClickListener(this, allTab, saleTab, isNewTab, couponPriceTab, priceTab, couponUpIcon, couponDownIcon, priceUpIcon, priceDownIcon));
        holder.setOnClickListener(R.id.isNewTab, new IsNewTabClickListener(this, allTab, saleTab, isNewTab, couponPriceTab, priceTab, couponUpIcon, couponDownIcon, priceUpIcon, priceDownIcon));

        holder.setOnClickListener(R.id.couponPriceTab, new CouponPriceTabClickListener(this, allTab, saleTab, isNewTab, couponPriceTab, priceTab, couponUpIcon, couponDownIcon, priceUpIcon, priceDownIcon));
        holder.setOnClickListener(R.id.priceTab, new PriceTabClickListener(this, allTab, saleTab, isNewTab, couponPriceTab, priceTab, couponUpIcon, couponDownIcon, priceUpIcon, priceDownIcon));
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        // The all tab starts selected, set only when the holder is created, so it is the default
        // before any click.
        holder.getView(R.id.allTabTitle).setSelected(true);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_firstpage_goods_order_setting;
    }
}
