/*
 * Handles a click on the newest sort tab. It selects only the newest title and clears every
 * direction icon, so the coupon and price tabs restart at ascending when clicked next. The views
 * are shared with the other tab listeners of the same row, and the order goes to the parent
 * adapter's callback.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.coupon.model.HotPointBean;

class IsNewTabClickListener implements View.OnClickListener {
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
    IsNewTabClickListener(FirstPageGoodsOrderSettingAdapter parent, TextView allTitle, TextView saleTitle, TextView isNewTitle, TextView couponPriceTitle, TextView priceTitle, ImageView couponUpIcon, ImageView couponDownIcon, ImageView priceUpIcon, ImageView priceDownIcon) {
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
        isNewTitle.setSelected(true);
        couponPriceTitle.setSelected(false);
        priceTitle.setSelected(false);
        // Clearing the icons is what resets the two direction toggles.
        couponUpIcon.setSelected(false);
        couponDownIcon.setSelected(false);
        priceUpIcon.setSelected(false);
        priceDownIcon.setSelected(false);

        // Sends a "goodsOrder" bean with the sort key "create_at"; with no callback set, only the
        // tab look changes.
        if (parent.listener != null){
            HotPointBean bean = new HotPointBean();
            bean.type = "goodsOrder";
            bean.id = "create_at";
            parent.listener.show(bean);
        }
    }
}
