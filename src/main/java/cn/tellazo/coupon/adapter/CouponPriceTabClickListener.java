/*
 * Handles a click on the coupon-amount sort tab, which toggles between ascending and descending.
 * The direction is kept only in the selected state of the two coupon icons. The other tab
 * listeners clear those icons, so leaving the tab and coming back restarts at ascending. The
 * resulting sort key is sent to the parent adapter's callback as a "goodsOrder" bean.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.coupon.model.HotPointBean;

class CouponPriceTabClickListener implements View.OnClickListener {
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

    CouponPriceTabClickListener(FirstPageGoodsOrderSettingAdapter parent, TextView allTitle, TextView saleTitle, TextView isNewTitle, TextView couponPriceTitle, TextView priceTitle, ImageView couponUpIcon, ImageView couponDownIcon, ImageView priceUpIcon, ImageView priceDownIcon) {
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
        couponPriceTitle.setSelected(true);
        priceTitle.setSelected(false);

        // first click sorts ascending, later clicks toggle the direction
        String sort = "coupon_amount_up";
        // Example: on the first click neither icon is selected, so up is selected and the key
        // stays "coupon_amount_up"; the second click flips up off and down on, giving
        // "coupon_amount_down"; a third click flips back to up.
        if (couponUpIcon.isSelected() || couponDownIcon.isSelected()) {
            couponUpIcon.setSelected(!couponUpIcon.isSelected());
            couponDownIcon.setSelected(!couponDownIcon.isSelected());
            sort = couponDownIcon.isSelected() ? "coupon_amount_down" : "coupon_amount_up";
        } else {
            couponUpIcon.setSelected(true);
        }
        // Price icons are cleared after the coupon ones so only one direction arrow is lit across
        // both tabs.
        priceUpIcon.setSelected(false);
        priceDownIcon.setSelected(false);

        // With no callback set, only the tab look and arrows change.
        if (parent.listener != null){
            HotPointBean bean = new HotPointBean();
            bean.type = "goodsOrder";
            bean.id = sort;
            parent.listener.show(bean);
        }
    }
}
