/*
 * Asks the delegate's callback to show a bean typed "moreCrazyBuy" with no id set; with no
 * callback the click does nothing.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;

import cn.tellazo.coupon.model.HotPointBean;

class MoreCrazyBuyClickListener implements View.OnClickListener {
    final FirstPageCrazyBuyItemDelegate adapter;

    MoreCrazyBuyClickListener(FirstPageCrazyBuyItemDelegate adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.callback != null){
            HotPointBean bean = new HotPointBean();
            bean.type = "moreCrazyBuy";
            adapter.callback.show(bean);
        }
    }
}
