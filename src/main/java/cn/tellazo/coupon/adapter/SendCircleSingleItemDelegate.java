/*
 * Renders a daily send-circle row in one of two modes. When item_data has entries, it shows up to
 * nine goods with prices; when only itempic has entries, it shows up to nine plain pictures.
 * convert first resets the buttons, the three picture frames, the bottom frame and the add-time
 * view so an earlier row's state does not carry over, then fills whichever mode applies. With
 * neither list present, the row shows only the header and text. Taps on goods or pictures lead to
 * goods detail through openGoodsDetail, or to a full-screen image.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

import cn.tellazo.coupon.activitys.CreateGoodsShareActivity;
import cn.tellazo.coupon.activitys.CreateShareJustPicsActivity;
import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.activitys.ImageShowActivity;
import cn.tellazo.coupon.activitys.MultiGoodsShareActivity;
import cn.tellazo.coupon.activitys.SendCircleGoodsListActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.coupon.model.SendCircleEverydaySingleGoodsBean;
import cn.tellazo.fpr.R;

public class SendCircleSingleItemDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;
    private ImageLoader imageLoader;
    /**
     * These view caches are shared by every holder this delegate binds. convert overwrites them
     * from the holder being bound, so they only ever point at the most recent holder's views.
     */
    private ImageView[] picViews;
    private TextView[] priceViews;

    public SendCircleSingleItemDelegate(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_send_circle_everyday_single;
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {


        // This lookup serves only the width setup below, and convert rebuilds the array from its
        // own holder.
        picViews = new ImageView[9];

        picViews[0] = (ImageView) holder.getView(R.id.pic1);
        picViews[1] = (ImageView) holder.getView(R.id.pic2);
        picViews[2] = (ImageView) holder.getView(R.id.pic3);
        picViews[3] = (ImageView) holder.getView(R.id.pic4);
        picViews[4] = (ImageView) holder.getView(R.id.pic5);
        picViews[5] = (ImageView) holder.getView(R.id.pic6);
        picViews[6] = (ImageView) holder.getView(R.id.pic7);
        picViews[7] = (ImageView) holder.getView(R.id.pic8);
        picViews[8] = (ImageView) holder.getView(R.id.pic9);



        // Each picture gets a third of the screen width that remains after subtracting 40 dp. For
        // example, if the screen is 1080 pixels and 40 dp converts to 120 pixels, each picture is
        // (1080 - 120) / 3 = 320 pixels.
        int imgWidth = (DisplayUtils.getDisplayMetrics(context).widthPixels - DisplayUtils.dp2px(context, 40.0f)) / 3;
        for (ImageView picView : picViews) {
            // The cast requires each picture's layout params to be RelativeLayout.LayoutParams.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) picView.getLayoutParams();
            layoutParams.width = imgWidth;
            picView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> topicInfoBeanPair, int position) {

        // The arrays are rebuilt on every bind because one delegate serves all holders. They must
        // point at this holder's views, not at those of whichever holder was created or bound
        // last.
        picViews = new ImageView[9];

        picViews[0] = (ImageView) holder.getView(R.id.pic1);
        picViews[1] = (ImageView) holder.getView(R.id.pic2);
        picViews[2] = (ImageView) holder.getView(R.id.pic3);
        picViews[3] = (ImageView) holder.getView(R.id.pic4);
        picViews[4] = (ImageView) holder.getView(R.id.pic5);
        picViews[5] = (ImageView) holder.getView(R.id.pic6);
        picViews[6] = (ImageView) holder.getView(R.id.pic7);
        picViews[7] = (ImageView) holder.getView(R.id.pic8);
        picViews[8] = (ImageView) holder.getView(R.id.pic9);


        priceViews = new TextView[9];

        priceViews[0] = (TextView) holder.getView(R.id.price1);
        priceViews[1] = (TextView) holder.getView(R.id.price2);
        priceViews[2] = (TextView) holder.getView(R.id.price3);
        priceViews[3] = (TextView) holder.getView(R.id.price4);
        priceViews[4] = (TextView) holder.getView(R.id.price5);
        priceViews[5] = (TextView) holder.getView(R.id.price6);
        priceViews[6] = (TextView) holder.getView(R.id.price7);
        priceViews[7] = (TextView) holder.getView(R.id.price8);
        priceViews[8] = (TextView) holder.getView(R.id.price9);

        // The buttons get empty handlers first, so that a row in neither mode does not keep a
        // listener from an earlier row. The same holds for seeDetailBtn in picture mode, which
        // never replaces this handler.
        holder.setOnClickListener(R.id.seeDetailBtn,v ->{

        });
        holder.setOnClickListener(R.id.shareBtn, v -> {
        });
        holder.setOnClickListener(R.id.copyBtn, v -> {
        });
        // All frames, the bottom frame and the add time start hidden. Only the goods branch turns
        // on the bottom frame and add time; either branch can turn on the frames.
        holder.setVisible(R.id.picFrame1, false);
        holder.setVisible(R.id.picFrame2, false);
        holder.setVisible(R.id.picFrame3, false);
        holder.setVisible(R.id.multiBottomFrame, false);
        holder.setVisible(R.id.addTime, false);
        SendCircleEverydaySingleGoodsBean singleGoodsBean = (SendCircleEverydaySingleGoodsBean) topicInfoBeanPair.second;

        holder.setText(R.id.name, singleGoodsBean.app_name);
        holder.setText(R.id.time, singleGoodsBean.add_time);
        // The time label is visible by default. Goods mode hides it and shows the add time in the
        // bottom frame instead.
        holder.setVisible(R.id.time, true);
        imageLoader.loadImage((ImageView) holder.getView(R.id.headPic), singleGoodsBean.app_logo);
        TextView content = (TextView) holder.getView(R.id.content);
        content.setText(!TextUtils.isEmpty(singleGoodsBean.copy_content) ? singleGoodsBean.copy_content : singleGoodsBean.copy_text);

        //多个
        if (singleGoodsBean.item_data != null && singleGoodsBean.item_data.size() > 0) {
            int goodsNum = singleGoodsBean.item_data.size();

            // All nine slots are set to the colorE5E5E5 resource, hidden, and stripped of
            // listeners before any is filled. Slots at index goodsNum and above therefore stay
            // empty.
            for (int i = 0; i < 9; i++) {

                picViews[i].setImageResource(R.color.colorE5E5E5);
                picViews[i].setVisibility(View.GONE);
                picViews[i].setOnClickListener(null);

                priceViews[i].setVisibility(View.GONE);

            }
            // Frame k shows when the count exceeds 3 × (k - 1). For example, 5 goods show
            // picFrame1 and picFrame2, and 7 goods show all three. Inside this branch, goodsNum >
            // 0 always holds.
            if (goodsNum > 0)
                holder.setVisible(R.id.picFrame1, true);
            if (goodsNum > 3)
                holder.setVisible(R.id.picFrame2, true);
            if (goodsNum > 6)
                holder.setVisible(R.id.picFrame3, true);


            // Items past the ninth are skipped here. The see-detail and share screens still
            // receive the full list.
            for (int i = 0; i < goodsNum; i++) {

                if (i < 9) {
                    imageLoader.loadImage(picViews[i], singleGoodsBean.item_data.get(i).goods_logo);
                    picViews[i].setVisibility(View.VISIBLE);
                    priceViews[i].setText(String.format("￥%s", singleGoodsBean.item_data.get(i).coupon_price));
                    priceViews[i].setVisibility(View.VISIBLE);

                    // The bean is captured per iteration, so each picture's click opens its own
                    // goods item.
                    GoodsBean goodsBean = singleGoodsBean.item_data.get(i);

                    picViews[i].setOnClickListener(view -> openGoodsDetail(goodsBean.item_id, goodsBean.type, goodsBean));
                }
            }

            holder.setVisible(R.id.time, false);

            // The list screen receives every goods item, not only the nine shown, together with a
            // fixed title string.
            holder.setOnClickListener(R.id.seeDetailBtn, v ->{
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodsList", singleGoodsBean.item_data);
                bundle.putString("title","多品推荐");
                ((ActivityView) context).jumpActivity(SendCircleGoodsListActivity.class, bundle, false);
            });

            holder.setOnClickListener(R.id.shareBtn, v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("goods", singleGoodsBean.item_data);
                ((ActivityView)context).jumpActivity(MultiGoodsShareActivity.class,bundle,true);
            });

            holder.setOnClickListener(R.id.copyBtn, v ->{
                ClipboardUtils.copyText(context,!TextUtils.isEmpty(singleGoodsBean.copy_content) ? singleGoodsBean.copy_content : singleGoodsBean.copy_text);
                ToastUtils.showToast("复制成功");
            } );

            holder.setVisible(R.id.multiBottomFrame, true);
            holder.setText(R.id.addTime, singleGoodsBean.add_time);
            holder.setVisible(R.id.addTime, true);

        }
        //仅图片
        else if (singleGoodsBean.itempic != null && singleGoodsBean.itempic.size() > 0) {

            // Pictures are reset and laid out the same way as goods, but this branch has no
            // prices, so the price views are hidden.
            int picNum = singleGoodsBean.itempic.size();

            for (int i = 0; i < 9; i++) {

                picViews[i].setImageResource(R.color.colorE5E5E5);
                picViews[i].setVisibility(View.GONE);
                picViews[i].setOnClickListener(null);
                priceViews[i].setVisibility(View.GONE);


            }
            if (picNum > 0)
                holder.setVisible(R.id.picFrame1, true);
            if (picNum > 3)
                holder.setVisible(R.id.picFrame2, true);
            if (picNum > 6)
                holder.setVisible(R.id.picFrame3, true);


            for (int i = 0; i < picNum; i++) {

                if (i < 9) {

                    String url =singleGoodsBean.itempic.get(i);

                    imageLoader.loadImage(picViews[i], url);

                    picViews[i].setVisibility(View.VISIBLE);
                    // A non-empty item_id opens goods detail for the row bean, whichever picture
                    // is tapped. Otherwise the tapped picture's own URL opens full screen.
                    picViews[i].setOnClickListener(view ->{
                        if(!TextUtils.isEmpty(singleGoodsBean.item_id))
                            openGoodsDetail(singleGoodsBean.item_id, singleGoodsBean.type, singleGoodsBean);
                        else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url",url);
                            ((ActivityView) context).jumpActivity(ImageShowActivity.class,bundle,false);
                        }
                    });
                }
            }

            // Picture mode shares through CreateGoodsShareActivity when both item_id and
            // goods_title are present. Otherwise it uses the pictures-only screen with the full
            // itempic list.
            holder.setOnClickListener(R.id.shareBtn, v -> {
                Bundle bundle = new Bundle();
                if(TextUtils.isEmpty(singleGoodsBean.item_id) || TextUtils.isEmpty(singleGoodsBean.goods_title)) {
                    bundle.putStringArrayList("picUrls",singleGoodsBean.itempic);
                    ((ActivityView)context).jumpActivity(CreateShareJustPicsActivity.class,bundle,true);
                }else{
                    bundle.putString("id",singleGoodsBean.item_id);
                    bundle.putString("type",singleGoodsBean.type);
                    ((ActivityView)context).jumpActivity(CreateGoodsShareActivity.class,bundle,true);
                }
            });

            holder.setOnClickListener(R.id.copyBtn, v ->{
                ClipboardUtils.copyText(context,!TextUtils.isEmpty(singleGoodsBean.copy_content) ? singleGoodsBean.copy_content : singleGoodsBean.copy_text);
                ToastUtils.showToast("复制成功");
            } );
        }
    }


    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> topicInfoBeanPair, int position) {
        return topicInfoBeanPair.first == ItemViewType.SendCircleEverydaySingleItemView;
    }

    private void openGoodsDetail(String itemId, String type, GoodsBean goodsBean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", itemId);
        bundle.putString("type", type);
        // Only types "2" and "3" carry the bean. For example, type "2" yields id, type and bean,
        // while a null or empty type yields just id and type.
        if (!TextUtils.isEmpty(type) && (type.equals("2") || type.equals("3")))
            bundle.putSerializable("bean", goodsBean);
        ((ActivityView) context).jumpActivity(GoodsDetailActivity.class, bundle, true);
    }
}
