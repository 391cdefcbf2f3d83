package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.coupon.activitys.GSYVideoPlayActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.NewGuideVideoBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.RoundLayout;
import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

//新手引导
public class NewGuideItemDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;
    private ImageLoader dataHelper;

    public NewGuideItemDelegate(Context context, ImageLoader dataHelper) {
        this.context = context;
        this.dataHelper = dataHelper;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_new_guide;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> itemData, int position) {
        return itemData.first == ItemViewType.NewGuideItemView;
    }

    @Override
    public void convert(ViewHolder viewHolder, Pair<ItemViewType, Object> model, int position) {
        NewGuideVideoBean bean = (NewGuideVideoBean) model.second;
        viewHolder.setText(R.id.time, String.valueOf(bean.time));
        RoundLayout roundLayout = (RoundLayout) viewHolder.getView(R.id.roundLayout);

        // This radius is applied on every bind, so it overrides the 20 set in onViewHolderCreated.
        roundLayout.setRoundRadius(30.0F);

        dataHelper.loadImage((ImageView) viewHolder.getView(R.id.pic), bean.img);
        viewHolder.setText(R.id.time, bean.time);
        // The picture and the play button open the same player with the same title and video URL.
        viewHolder.setOnClickListener(R.id.pic, view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.title);
            bundle.putString("videoUrl", bean.video_url);
            ((ActivityView) context).jumpActivity(GSYVideoPlayActivity.class, bundle,false);
        });
        //播放按钮
        viewHolder.setOnClickListener(R.id.playBtn, view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.title);
            bundle.putString("videoUrl", bean.video_url);
            ((ActivityView) context).jumpActivity(GSYVideoPlayActivity.class, bundle, false);
        });

    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View contentView) {
        RoundLayout roundLayout = (RoundLayout) holder.getView(R.id.roundLayout);
        // Runs once per created holder. convert later sets the radius to 30.
        roundLayout.setRoundRadius(20.0F);
    }
}
