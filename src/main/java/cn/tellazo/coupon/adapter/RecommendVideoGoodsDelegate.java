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

import com.norvelix.android.base.widget.xrecyclerview.g;
import com.norvelix.android.base.widget.xrecyclerview.w;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Binds RecommendVideoGoodsItemView rows; the payload must be a VideoGoodsBean. currentPosition is
 * shared by all rows and holds the progress of whichever video last reported.
 */
public class RecommendVideoGoodsDelegate implements g<Pair<ItemViewType, Object>> {

    Context context;
    private OrientationUtils orientationUtils;
    public static final String TAG = "bi";
    private ImageLoader imageLoader;
    int currentPosition;

    public RecommendVideoGoodsDelegate(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.imageLoader.setPlaceholders(R.mipmap.pic_holder, R.mipmap.pic_holder, R.mipmap.pic_holder);
    }

    @Override
    public boolean a(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.RecommendVideoGoodsItemView;
    }

    @Override
    public int a() {
        return R.layout.sublayout_item_recommend_video_goods;
    }

    @Override
    public void a(w holder, View convertView) {
        // Runs once per created view, so the strike-through on the old price persists across
        // rebinds.
        TextView oldPrice = holder.c(R.id.oldPrice);
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void a(w holder, Pair<ItemViewType, Object> data, int position) {
        VideoGoodsBean goods = (VideoGoodsBean) data.second;

        StandardGSYVideoPlayer player = holder.c(R.id.videoPlayer);
        // Each bind resets to the cover image with the player hidden, so a recycled row never
        // shows a stale player.
        holder.b(R.id.videoPlayer, false);

        // 未播放时显示这个
        holder.b(R.id.videoPic, true);
        imageLoader.loadImage(holder.c(R.id.videoPic), goods.video_img);

        holder.a(R.id.playBtn, new VideoPlayClickListener(this, goods, holder, player, position));

        holder.a(R.id.item, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", goods.id);
            ((ActivityView) context).jumpActivity(GoodsDetailActivity.class, bundle, true);
        });

        // The leading spaces leave room in front of the title, presumably for the type logo loaded
        // into R.id.logo.
        holder.a(R.id.name, "      " + goods.goods_title);
        holder.b(R.id.earnMoney, !TextUtils.isEmpty(goods.commission_money));
        holder.a(R.id.earnMoney, "赚" + goods.commission_money + "元");
        holder.b(R.id.updateEarnMoney, !TextUtils.isEmpty(goods.upgrade_money));
        holder.a(R.id.updateEarnMoney, "升级可赚" + goods.upgrade_money + "元");
        // Price is set here and then overwritten by the coupon branch below, so the coupon branch
        // decides the final value.
        holder.a(R.id.price, goods.sale_price);
        holder.a(R.id.oldPrice, "￥ " + goods.market_price);

        // Only the exact string "1" shows the coupon frame and coupon price; null, empty or any
        // other value falls back to the sale price.
        if (!TextUtils.isEmpty(goods.show_coupon) && goods.show_coupon.equals("1")) {
            holder.b(R.id.couponFrame, true);
            holder.a(R.id.price, goods.coupon_price);
            holder.a(R.id.couponPrice, goods.coupon_amount);
        } else {
            // 如果没有优惠券,显示的是商品售价处
            holder.a(R.id.price, goods.sale_price);
            holder.b(R.id.couponFrame, false);
        }

        imageLoader.loadImage(holder.c(R.id.pic), goods.goods_logo);
        imageLoader.loadImage(holder.c(R.id.logo), goods.type_logo);
    }
}
