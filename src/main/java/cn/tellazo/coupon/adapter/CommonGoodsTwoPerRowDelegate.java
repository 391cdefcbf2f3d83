/*
 * Renders one list row holding up to two goods side by side from a TwinCellsBean. Each half is
 * shown and gets a click listener when its cell is present. When the cell is absent, that half is
 * hidden and its listener is cleared, so a recycled row never shows or opens stale goods.
 * onViewHolderCreated strikes through both old-price views once per holder. openGoodsDetail opens
 * GoodsDetailActivity with the goods' item_id unless the status blocks it.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.callback.PageListener;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.coupon.model.TwinCellsBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

public class CommonGoodsTwoPerRowDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {
    private Context context;
    private boolean showDetailLink;
    private ImageLoader dataHelper;
    private PageListener actionCallback;

    public CommonGoodsTwoPerRowDelegate(Context context, ImageLoader dataHelper) {
        this(context, dataHelper, false, null);
    }


    public CommonGoodsTwoPerRowDelegate(Context context, ImageLoader dataHelper, boolean showDetailLink,
                                        PageListener callback) {
        this.context = context;
        this.dataHelper = dataHelper;
        this.showDetailLink = showDetailLink;
        this.actionCallback = callback;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_common_goods_two_per_row;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> itemData, int position) {
        // Only pairs tagged CommonGoodsTwoItemView are claimed, and their second value must be a
        // TwinCellsBean.
        return itemData.first == ItemViewType.CommonGoodsTwoItemView;

    }

    @Override
    public void convert(ViewHolder viewHolder, Pair<ItemViewType, Object> model, int position) {
        // If second is null, the row is left exactly as its previous binding drew it.
        TwinCellsBean twinCell = (TwinCellsBean) model.second;
        if (twinCell != null) {
            if (twinCell.leftCell != null) {
                viewHolder.setVisible(R.id.leftGoodsInfoFrame, true);
                // The listener receives this delegate and the whole twin cell rather than only the
                // left bean.
                viewHolder.setOnClickListener(R.id.leftGoodsInfoFrame, new TwinLeftClickListener(this, twinCell));
                // The left cell must be a GoodsBean, or this cast throws.
                GoodsBean bean = (GoodsBean) twinCell.leftCell;
                if (bean != null) {
                    viewHolder.setText(R.id.leftName, "     " + bean.goods_title);
                    dataHelper.loadImage((ImageView) viewHolder.getView(R.id.leftPic), bean.goods_logo);
                    // For example, a commission_money of "3.5" renders as "预估可赚3.5元".
                    viewHolder.setText(R.id.leftEarnMoney, "预估可赚" + bean.commission_money + "元");
                    viewHolder.setText(R.id.leftSaleNum, "月售" + String.valueOf(bean.package_sale) + "件");
                    dataHelper.loadImage((ImageView) viewHolder.getView(R.id.leftLogo), bean.type_logo);
                    // The coupon badge is hidden when coupon_text is null or empty, but the text
                    // is still set either way.
                    viewHolder.setVisible(R.id.leftCoupon, !TextUtils.isEmpty(bean.coupon_text));
                    viewHolder.setText(R.id.leftCoupon, bean.coupon_text);
                    // Both prices get a ￥ prefix; the market price view carries strike-through
                    // from onViewHolderCreated.
                    viewHolder.setText(R.id.leftOldPrice, "￥" + bean.market_price);
                    viewHolder.setText(R.id.leftPrice, "￥" + bean.coupon_price);
                    viewHolder.setText(R.id.leftShopName, bean.shop_title);

                }
            } else {
                // The click listener is cleared together with hiding, so the hidden frame cannot
                // fire a handler from an earlier row.
                viewHolder.setVisible(R.id.leftGoodsInfoFrame, false);
                viewHolder.setOnClickListener(R.id.leftGoodsInfoFrame, (View.OnClickListener) null);
            }

            // 右侧, 可选
            if (twinCell.rightCell != null) {
                // The right half follows the same rules as the left and may be absent in the row's
                // last pair.
                viewHolder.setVisible(R.id.rightGoodsInfoFrame, true);
                viewHolder.setOnClickListener(R.id.rightGoodsInfoFrame, new TwinRightClickListener(this, twinCell));
                GoodsBean bean = (GoodsBean) twinCell.rightCell;
                if (bean != null) {
                    viewHolder.setText(R.id.rightName, "     " + bean.goods_title);
                    dataHelper.loadImage((ImageView) viewHolder.getView(R.id.rightPic), bean.goods_logo);
                    viewHolder.setText(R.id.rightEarnMoney, "预估可赚" + bean.commission_money + "元");
                    viewHolder.setText(R.id.rightSaleNum, "月售" + String.valueOf(bean.package_sale) + "件");
                    dataHelper.loadImage((ImageView) viewHolder.getView(R.id.rightLogo), bean.type_logo);

                    viewHolder.setVisible(R.id.rightCoupon, !TextUtils.isEmpty(bean.coupon_text));
                    viewHolder.setText(R.id.rightCoupon, bean.coupon_text);

                    viewHolder.setText(R.id.rightOldPrice, "￥" + bean.market_price);
                    viewHolder.setText(R.id.rightPrice, "￥" + bean.coupon_price);
                    viewHolder.setText(R.id.rightShopName, bean.shop_title);

                }
            } else {
                viewHolder.setVisible(R.id.rightGoodsInfoFrame, false);
                viewHolder.setOnClickListener(R.id.rightGoodsInfoFrame, (View.OnClickListener) null);
            }
        }
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View contentView) {
        // setFlags replaces all paint flags with strike-through only, and this runs once per
        // holder rather than on each bind.
        TextView leftOldPrice = (TextView) holder.getView(R.id.leftOldPrice);
        leftOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView rightOldPrice = (TextView) holder.getView(R.id.rightOldPrice);
        rightOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }

    final void openGoodsDetail(GoodsBean item) {
        // Status 1 or 3 ends the call with no navigation and no message.
        if (item.status == 1 || item.status == 3) {
            int status = item.status;
            return;
        }
        // The goods id travels under "id". The context must implement ActivityView, or the cast
        // throws.
        Bundle bundle = new Bundle();
        bundle.putString("id", item.item_id);
        ((ActivityView) context).jumpActivity(GoodsDetailActivity.class, bundle, true);
    }
}
