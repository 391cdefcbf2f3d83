/*
 * Binds one order row tagged MyOrderItemView from an OrderInfoBean, covering order number, status,
 * title, time, paid amount, buyer avatar and phone, and goods image. The reward line appears only
 * when money is present. Tapping the row opens GoodsDetailActivity for a usable goods id, or shows
 * a toast when the goods is gone.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.model.OrderInfoBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

public class MyOrderItemDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;
    private ImageLoader dataHelper;

    public MyOrderItemDelegate(Context context, ImageLoader dataHelper) {
        this.context = context;
        this.dataHelper = dataHelper;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_my_order;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> itemData, int position) {
        return itemData.first == ItemViewType.MyOrderItemView;
    }

    @Override
    public void convert(ViewHolder viewHolder, Pair<ItemViewType, Object> model, int position) {
        OrderInfoBean bean = (OrderInfoBean) model.second;
        // For example, a trade_id of "123" renders as "订单号：123".
        viewHolder.setText(R.id.orderNS, "订单号：" + bean.trade_id);
        viewHolder.setText(R.id.status, bean.tk_status_txt);
        viewHolder.setText(R.id.name, bean.item_title);
        viewHolder.setText(R.id.time, bean.create_time);
        viewHolder.setText(R.id.payMoney, "￥" + bean.alipay_total_price);
        dataHelper.loadImage((ImageView) viewHolder.getView(R.id.headPic), bean.headimg);
        viewHolder.setText(R.id.userName, bean.phone);
        // Both the hidden and shown branches set visibility, so a recycled row never keeps another
        // order's reward line.
        if (TextUtils.isEmpty(bean.money)) {
            viewHolder.setVisible(R.id.rewardMoney, false);
        } else {
            viewHolder.setVisible(R.id.rewardMoney, true);
            // For example, a money value of "2" renders as "奖励金2元".
            viewHolder.setText(R.id.rewardMoney, "奖励金" + bean.money + "元");

        }
        dataHelper.loadImage((ImageView) viewHolder.getView(R.id.pic), bean.item_img);
        viewHolder.setOnClickListener(R.id.item, view -> {
            // An empty id or the string "0" counts as invalid goods. Any other value is passed
            // under "id", and the context must be an ActivityView.
            if (!TextUtils.isEmpty(bean.goods_id)&&!bean.goods_id.equals("0")){
                Bundle bundle = new Bundle();
                bundle.putString("id",bean.goods_id);
                ((ActivityView) context).jumpActivity(GoodsDetailActivity.class,bundle,true);
            }else {
                ToastUtils.showToast("商品已失效");
            }
        });
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View contentView) {

    }
}
