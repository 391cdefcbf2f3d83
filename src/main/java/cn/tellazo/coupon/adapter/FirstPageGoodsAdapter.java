/*
 * Binds a home-page goods row: title, picture, commission, sale count, original and final price,
 * coupon and status badge, plus click behaviour. In the long-click mode a long press slides the
 * row left to reveal share and delete buttons, which report the position to a PageListener.
 * Otherwise a tap opens the goods detail unless the goods status blocks it. Both modes open the
 * detail screen through the context, which must be an ActivityView and, for dialogs, a
 * BaseAppCompatActivity.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.activitys.MyInviteCodeActivity;
import cn.tellazo.coupon.base.activity.BaseAppCompatActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.callback.PageListener;
import cn.tellazo.coupon.base.util.DialogUtils;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.fpr.R;

public class FirstPageGoodsAdapter implements ItemViewDelegate<Pair<ItemViewType, Object>> {
    private ImageLoader imageLoader;
    private Context context;
    /**
     * Chosen at construction; the two-argument constructor leaves it false and the listener null,
     * which selects the plain tap behaviour.
     */
    private boolean canLongClick;
    private PageListener listener;

    public FirstPageGoodsAdapter(Context context, ImageLoader imageLoader) {
        this(context, imageLoader, false, null);
    }

    public FirstPageGoodsAdapter(Context context, ImageLoader imageLoader, boolean canLongClick, PageListener listener) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.canLongClick = canLongClick;
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> data, int position) {
        return data.first == ItemViewType.FirstPageGoodsItemView;
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> data, int position) {
        final GoodsBean goods = (GoodsBean) data.second;

        // Margins and button visibility are reset on every bind because holders are reused, and a
        // previously bound row may have been left slid open.
        if (canLongClick) {
            LogUtils.e("AAAA", "canLongClick*********");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.getView(R.id.goodsInfoFrame).getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            holder.getView(R.id.goodsInfoFrame).setLayoutParams(layoutParams);
            holder.setVisible(R.id.buttonsFrame, false);
            // a long click slides the item left to reveal the share and delete buttons
            holder.getView(R.id.goodsInfoFrame).setOnLongClickListener(view -> {
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.getView(R.id.goodsInfoFrame).getLayoutParams();
                // A negative left margin of 100dp shifts the info frame left by that much,
                // uncovering the button frame; returning true consumes the long press so no click
                // follows.
                layoutParams1.setMargins(-DisplayUtils.dp2px(context, 100.0F), 0, 0, 0);
                holder.getView(R.id.goodsInfoFrame).setLayoutParams(layoutParams1);
                holder.setVisible(R.id.buttonsFrame, true);
                return true;
            });
            // Sharing first slides the row back closed, then reports the position captured when
            // this row was bound.
            holder.setOnClickListener(R.id.shareBtn, view -> {
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.getView(R.id.goodsInfoFrame).getLayoutParams();
                layoutParams1.setMargins(0, 0, 0, 0);
                holder.getView(R.id.goodsInfoFrame).setLayoutParams(layoutParams1);
                holder.setVisible(R.id.buttonsFrame, false);
                listener.onShare(position);
            });
            holder.setOnClickListener(R.id.deleteBtn, view -> {
                if (listener != null) {
                    listener.onDelete(position);
                }
            });
            holder.setOnClickListener(R.id.goodsInfoFrame, view -> {
                Bundle bundle = new Bundle();
                // A non-empty id is sent alone so the detail screen can load by id; otherwise the
                // whole bean is passed as a Serializable.
                if (!TextUtils.isEmpty(goods.id)) {
                    bundle.putString("id", goods.id);
                } else {
                    bundle.putSerializable("bean", goods);
                }
                ((ActivityView) context).jumpActivity(GoodsDetailActivity.class, bundle, true);
            });
        } else {
            holder.setOnClickListener(R.id.goodsInfoFrame, view -> {
                // Status 3 and status 1 each show their own notice in a dialog with an empty
                // callback and do not open the detail; any other status opens it.
                if (goods.status == 1 || goods.status == 3) {
                    String text = goods.status == 3 ? "商品还未到开抢时间哦!\n请耐心等待商品开抢～" : "商品抢购已结束！\n去看看其他商品吧~";
                    DialogUtils.showGoodsOutOfTime((BaseAppCompatActivity) context, text, () -> {
                    });
                } else {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(goods.id)) {
                        bundle.putString("id", goods.id);
                    } else {
                        bundle.putSerializable("bean", goods);
                    }
                    ((ActivityView) context).jumpActivity(GoodsDetailActivity.class, bundle, true);
                }
            });
        }

        // Display fields are bound only for a non-null bean.
        if (goods != null) {
            holder.setText(R.id.name, "     " + goods.goods_title);
            imageLoader.loadImage((ImageView) holder.getView(R.id.pic), goods.goods_logo);
            holder.setText(R.id.earnMoney, "赚" + goods.commission_money + "元");

            // The upgrade earnings line is shown only when the bean has a non-empty upgrade
            // amount.
            if (!TextUtils.isEmpty(goods.upgrade_money)) {
                holder.setVisible(R.id.updateEarnMoney, true);
                holder.setText(R.id.updateEarnMoney, "升级可赚" + goods.upgrade_money + "元");
            } else {
                holder.setVisible(R.id.updateEarnMoney, false);
            }
            holder.setText(R.id.saleNum, String.valueOf(goods.package_sale));
            imageLoader.loadImage((ImageView) holder.getView(R.id.logo), goods.type_logo);
            holder.setText(R.id.oldPrice, "￥" + goods.sale_price);
            // Coupon pricing applies only when show_coupon is exactly "1": price then shows
            // coupon_price and the coupon frame shows coupon_amount. Anything else, including null
            // or "0", shows sale_price and hides the frame, while oldPrice always shows
            // sale_price.
            if (!TextUtils.isEmpty(goods.show_coupon) && (goods.show_coupon.equals("1"))) {
                holder.setVisible(R.id.couponFrame, true);
                holder.setText(R.id.price, goods.coupon_price);
                holder.setText(R.id.couponPrice, goods.coupon_amount);
            } else {
                holder.setText(R.id.price, goods.sale_price);
                holder.setVisible(R.id.couponFrame, false);
            }
            // A status picture id of 0 means the status has no badge.
            int statusPic = GoodsBean.getGoodsStatusPic(goods.status);
            if (statusPic == 0) {
                holder.setVisible(R.id.statusPic, false);
            } else {
                holder.setVisible(R.id.statusPic, true);
                holder.setImageResource(R.id.statusPic, statusPic);
            }

            // The upgrade dialog is wired only when the application's user info carries all three
            // upgrade texts, which showUpgradeDialog reads without further checks.
            UserInfoBean bean = WellCouponApplication.getUserInfo();
            if (bean != null && bean.upgrade_condition != null && !TextUtils.isEmpty(bean.upgrade_condition.txt1) && !TextUtils.isEmpty(bean.upgrade_condition.txt2) && !TextUtils.isEmpty(bean.upgrade_condition.txt3)) {
                holder.setOnClickListener(R.id.updateEarnMoney, view -> {
                    showUpgradeDialog(bean);
                });
            } else {
                holder.setVisible(R.id.alertBtn, false);
            }

        }

    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        ((TextView) holder.getView(R.id.oldPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Shows the level-upgrade dialog with the user's three upgrade texts; its confirm action opens
     * the invite-code screen with the save-picture button turned off. Requires
     * bean.upgrade_condition to be non-null and the context to be both a BaseAppCompatActivity and
     * an ActivityView.
     */
    private void showUpgradeDialog(UserInfoBean bean) {
        DialogUtils.showLevelUpgrade((BaseAppCompatActivity) context, bean.upgrade_condition.txt1,
                bean.upgrade_condition.txt2, bean.upgrade_condition.txt3,
                () -> {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("showSavePicBtn", false);
                    ((ActivityView) context).jumpActivity(MyInviteCodeActivity.class, bundle, true);
                });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_firstpage_goods;
    }
}
