/*
 * Handles a click on the price sort tab, which toggles between ascending and descending sale
 * price. The direction lives in the selected state of the two price icons, which sibling tab
 * listeners clear. This listener clears the coupon icons, so only one arrow pair is lit at a time.
 * The key goes to the parent adapter's callback as a "goodsOrder" bean.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.coupon.model.HotPointBean;

class PriceTabClickListener implements View.OnClickListener {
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

    PriceTabClickListener(FirstPageGoodsOrderSettingAdapter parent, TextView allTitle, TextView saleTitle, TextView isNewTitle, TextView couponPriceTitle, TextView priceTitle, ImageView couponUpIcon, ImageView couponDownIcon, ImageView priceUpIcon, ImageView priceDownIcon) {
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
        saleTitle.setSelected(false);
        isNewTitle.setSelected(false);
        couponPriceTitle.setSelected(false);
        priceTitle.setSelected(true);
        // Price icons are not cleared here because their current state decides the next direction
        // below.
        couponUpIcon.setSelected(false);
        couponDownIcon.setSelected(false);


        // first click sorts ascending, later clicks toggle the direction
        String sort = "sale_price_up";
        // Example: with neither icon set, up is selected and the key is "sale_price_up"; the next
        // click flips to down and "sale_price_down"; the one after returns to up.
        if (priceUpIcon.isSelected() || priceDownIcon.isSelected()) {
            priceDownIcon.setSelected(!priceDownIcon.isSelected());
            priceUpIcon.setSelected(!priceUpIcon.isSelected());
            sort = priceDownIcon.isSelected() ? "sale_price_down" : "sale_price_up";
        } else {
            priceUpIcon.setSelected(true);
        }

        // With no callback set, only the tab look and arrows change.
        if (parent.listener != null){
            HotPointBean bean = new HotPointBean();
            bean.type = "goodsOrder";
            bean.id = sort;
            parent.listener.show(bean);
        }
    }
}
