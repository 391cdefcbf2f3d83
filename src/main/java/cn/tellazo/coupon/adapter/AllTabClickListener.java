/*
 * Handles a click on the "all" sort tab of the goods ordering bar. It marks the all title as the
 * only selected title and clears all four direction icons, so a later coupon-price or price click
 * starts again from ascending. The selection lives on the shared views, which the sibling tab
 * listeners also read and write, and the chosen order goes to the parent adapter's callback.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.coupon.model.HotPointBean;

class AllTabClickListener implements View.OnClickListener {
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

    AllTabClickListener(FirstPageGoodsOrderSettingAdapter parent, TextView allTitle, TextView saleTitle, TextView isNewTitle, TextView couponPriceTitle, TextView priceTitle, ImageView couponUpIcon, ImageView couponDownIcon, ImageView priceUpIcon, ImageView priceDownIcon) {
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
        // Only the all title stays selected; every other title and both arrow pairs are turned
        // off.
        allTitle.setSelected(true);
        saleTitle.setSelected(false);
        isNewTitle.setSelected(false);
        couponPriceTitle.setSelected(false);
        priceTitle.setSelected(false);
        couponUpIcon.setSelected(false);
        couponDownIcon.setSelected(false);
        priceUpIcon.setSelected(false);
        priceDownIcon.setSelected(false);

        // Without a callback the tab still changes its look but no reorder is requested; otherwise
        // the bean carries type "goodsOrder" and the sort key "sort".
        if (parent.listener != null) {
            HotPointBean bean = new HotPointBean();
            bean.type = "goodsOrder";
            bean.id = "sort";
            parent.listener.show(bean);
        }
    }
}
