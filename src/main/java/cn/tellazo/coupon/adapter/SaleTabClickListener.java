/*
 * Handles a click on the sales-count sort tab. It selects only the sales title and clears all four
 * direction icons, so the coupon and price toggles restart at ascending. The views are the same
 * instances the other tab listeners of the row use, and the order is passed to the parent
 * adapter's callback.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.coupon.model.HotPointBean;

class SaleTabClickListener implements View.OnClickListener {
    final FirstPageGoodsOrderSettingAdapter parent;
    final TextView allTitle;
    final TextView saleTitle;
    final TextView isNewTitle;
    final TextView couponPriceTitle;
    final TextView priceTitle;
    final ImageView couponUpIcon;
    final ImageView couponDownIcon;
    final ImageView priceUpIcon;
    final ImageView priceDownIcon;

    SaleTabClickListener(FirstPageGoodsOrderSettingAdapter parent, TextView allTitle, TextView saleTitle, TextView isNewTitle, TextView couponPriceTitle, TextView priceTitle, ImageView couponUpIcon, ImageView couponDownIcon, ImageView priceUpIcon, ImageView priceDownIcon) {
        this.parent = parent;
        this.allTitle = allTitle;
        this.saleTitle = saleTitle;
        this.isNewTitle = isNewTitle;
        this.couponPriceTitle = couponPriceTitle;
        this.priceTitle = priceTitle;
        this.couponUpIcon = couponUpIcon;
        this.couponDownIcon = couponDownIcon;
        this.priceUpIcon = priceUpIcon;
        this.priceDownIcon = priceDownIcon;
    }

    @Override
    public void onClick(View view) {
        allTitle.setSelected(false);
        saleTitle.setSelected(true);
        isNewTitle.setSelected(false);
        couponPriceTitle.setSelected(false);
        priceTitle.setSelected(false);
        // Clearing both arrow pairs resets the coupon and price direction toggles.
        couponUpIcon.setSelected(false);
        couponDownIcon.setSelected(false);
        priceUpIcon.setSelected(false);
        priceDownIcon.setSelected(false);

        // Sends a "goodsOrder" bean whose id is the sort key "package_sale"; without a callback
        // only the look changes.
        if (parent.listener != null) {
            HotPointBean bean = new HotPointBean();
            bean.type = "goodsOrder";
            bean.id = "package_sale";
            parent.listener.show(bean);
        }
    }
}
