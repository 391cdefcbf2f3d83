/*
 * Binds video-goods rows in a multi-type list. Each bind resets the row to its cover image, wires
 * a play button that swaps in the inline player, wires a row tap that opens the goods detail
 * screen, and fills the name, commission and price texts. The progress listener created by the
 * play listener writes playback position into currentPosition, and the fullscreen listener reads
 * it back as the seek value, so that one field is shared by every row this delegate draws.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.VideoGoodsBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class RecommendVideoGoodsDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    Context context;
    private OrientationUtils orientationUtils;
    public static final String TAG = "RecommendVideoGoodsDelegate";
    private ImageLoader imageLoader;
    /**
     * Last reported playback position in the player's units; it is one value for the whole
     * delegate, so it reflects whichever row reported last.
     */
    int currentPosition;

    public RecommendVideoGoodsDelegate(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.imageLoader.setPlaceholders(R.mipmap.pic_holder, R.mipmap.pic_holder, R.mipmap.pic_holder);
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.RecommendVideoGoodsItemView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_recommend_video_goods;
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View convertView) {
        // The strike-through is set once per holder because the flag stays on this view's paint
        // across later rebinds.
        TextView oldPrice = holder.getView(R.id.oldPrice);
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> data, int position) {
        VideoGoodsBean goods = (VideoGoodsBean) data.second;

        StandardGSYVideoPlayer player = holder.getView(R.id.videoPlayer);
        // Hiding the player and showing the cover on every bind keeps a recycled holder from
        // showing a player left visible by a row that was playing.
        holder.setVisible(R.id.videoPlayer, false);

        // 未播放时显示这个
        holder.setVisible(R.id.videoPic, true);
        imageLoader.loadImage(holder.getView(R.id.videoPic), goods.video_img);

        // The listener captures this holder, player and position, so a tap starts playback in
        // exactly this row.
        holder.setOnClickListener(R.id.playBtn, new VideoPlayClickListener(this, goods, holder, player, position));

        holder.setOnClickListener(R.id.item, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", goods.id);
            ((ActivityView) context).jumpActivity(GoodsDetailActivity.class, bundle, true);
        });

        holder.setText(R.id.name, "      " + goods.goods_title);
        // The commission view is hidden when the value is null or empty, but its text is still
        // set; for example "10" shows 赚10元.
        holder.setVisible(R.id.earnMoney, !TextUtils.isEmpty(goods.commission_money));
        holder.setText(R.id.earnMoney, "赚" + goods.commission_money + "元");
        holder.setVisible(R.id.updateEarnMoney, !TextUtils.isEmpty(goods.upgrade_money));
        holder.setText(R.id.updateEarnMoney, "升级可赚" + goods.upgrade_money + "元");
        holder.setText(R.id.price, goods.sale_price);
        holder.setText(R.id.oldPrice, "￥ " + goods.market_price);

        // The coupon layout is used only when show_coupon is exactly "1": the price then shows
        // coupon_price, replacing the sale price set above, for example sale 99 and coupon price
        // 89 shows 89. Any other value, including null, keeps the sale price and hides the coupon
        // frame.
        if (!TextUtils.isEmpty(goods.show_coupon) && goods.show_coupon.equals("1")) {
            holder.setVisible(R.id.couponFrame, true);
            holder.setText(R.id.price, goods.coupon_price);
            holder.setText(R.id.couponPrice, goods.coupon_amount);
        } else {
            // 如果没有优惠券,显示的是商品售价处
            holder.setText(R.id.price, goods.sale_price);
            holder.setVisible(R.id.couponFrame, false);
        }

        imageLoader.loadImage(holder.getView(R.id.pic), goods.goods_logo);
        imageLoader.loadImage(holder.getView(R.id.logo), goods.type_logo);
    }
}
