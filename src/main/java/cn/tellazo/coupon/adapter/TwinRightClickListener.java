/*
 * Opens goods detail for the right cell of a two-per-row entry through the owning delegate. The
 * right cell must be a GoodsBean, or the cast in onClick throws.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;

import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.coupon.model.TwinCellsBean;

class TwinRightClickListener implements View.OnClickListener {
    final CommonGoodsTwoPerRowDelegate owner;
    final TwinCellsBean cells;

    TwinRightClickListener(CommonGoodsTwoPerRowDelegate paramTwinCellsBean, TwinCellsBean cells) {
        this.owner = paramTwinCellsBean;
        this.cells = cells;
    }

    @Override
    public void onClick(View paramView) {
        owner.openGoodsDetail(
                ((GoodsBean) cells.rightCell));
    }
}
