/*
 * Renders a material row from a SendCircleEverydaySingleGoodsBean: header name, time and logo,
 * body text, and handlers for the picture, share and copy buttons. The body text and the copied
 * text both prefer copy_content and fall back to copy_text when it is null or empty. Every
 * navigation goes through the context cast to ActivityView, so the adapter must be built with a
 * context that implements it. openGoodsDetail builds the bundle for the goods detail screen.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

import cn.tellazo.coupon.activitys.CreateShareActivity;
import cn.tellazo.coupon.activitys.CreateShareJustPicsActivity;
import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.activitys.ImageShowActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.model.GoodsBean;
import cn.tellazo.coupon.model.SendCircleEverydaySingleGoodsBean;
import cn.tellazo.fpr.R;

/**
 * Renders a material entry using only the first picture of itempic. If itempic is null or empty,
 * the picture is cleared and the picture, share and copy handlers of the row do nothing.
 */
public class SendCircleMaterialItemDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;
    private ImageLoader imageLoader;

    public SendCircleMaterialItemDelegate(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_send_circle_material;
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {

    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> topicInfoBeanPair, int position) {



        holder.setOnClickListener(R.id.seeDetailBtn,v ->{

        });
        // The bottom frame and add time are hidden for every material row.
        holder.setVisible(R.id.multiBottomFrame, false);
        holder.setVisible(R.id.addTime, false);
        SendCircleEverydaySingleGoodsBean singleGoodsBean = (SendCircleEverydaySingleGoodsBean) topicInfoBeanPair.second;

        holder.setText(R.id.name, singleGoodsBean.app_name);
        holder.setText(R.id.time, singleGoodsBean.add_time);
        imageLoader.loadImage((ImageView) holder.getView(R.id.headPic), singleGoodsBean.app_logo);
        TextView content = (TextView) holder.getView(R.id.content);
        content.setText(!TextUtils.isEmpty(singleGoodsBean.copy_content) ? singleGoodsBean.copy_content : singleGoodsBean.copy_text);

        //仅图片
        if (singleGoodsBean.itempic != null && singleGoodsBean.itempic.size() > 0) {

            // Only the first URL is loaded into the row. The share button passes the whole itempic
            // list, not just this one.
            String url =singleGoodsBean.itempic.get(0);

            imageLoader.loadImage((ImageView) holder.getView(R.id.pic), url);

            holder.setOnClickListener(R.id.pic,v ->{

                // A non-empty item_id opens goods detail for the row bean itself. Otherwise the
                // displayed image opens full screen, passed under the "url" key.
                if(!TextUtils.isEmpty(singleGoodsBean.item_id))
                    openGoodsDetail(singleGoodsBean.item_id, singleGoodsBean.type, singleGoodsBean);
                else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url",url);
                    ((ActivityView) context).jumpActivity(ImageShowActivity.class,bundle,false);
                }
            });

            holder.setOnClickListener(R.id.shareBtn, v -> {
                Bundle bundle = new Bundle();
                // Sharing falls back to the pictures-only screen when either item_id or
                // goods_title is empty. Only when both are present does it pass id and type to
                // CreateShareActivity.
                if(TextUtils.isEmpty(singleGoodsBean.item_id) || TextUtils.isEmpty(singleGoodsBean.goods_title)) {
                    bundle.putStringArrayList("picUrls",singleGoodsBean.itempic);
                    ((ActivityView)context).jumpActivity(CreateShareJustPicsActivity.class,bundle,true);
                }else{
                    bundle.putString("id",singleGoodsBean.item_id);
                    bundle.putString("type",singleGoodsBean.type);
                    ((ActivityView)context).jumpActivity(CreateShareActivity.class,bundle,true);
                }
            });

            holder.setOnClickListener(R.id.copyBtn, v ->{
                // Copies the same text that the content view shows, then confirms with a toast.
                ClipboardUtils.copyText(context,!TextUtils.isEmpty(singleGoodsBean.copy_content) ? singleGoodsBean.copy_content : singleGoodsBean.copy_text);
                ToastUtils.showToast("复制成功");
            } );
        } else {
            ((ImageView) holder.getView(R.id.pic)).setImageDrawable(null);
            // The empty handlers overwrite listeners that a recycled view kept from an earlier row
            // with pictures. The image is likewise cleared so the old picture does not remain.
            holder.setOnClickListener(R.id.pic, v -> {

            });
            holder.setOnClickListener(R.id.shareBtn, v -> {

            });
            holder.setOnClickListener(R.id.copyBtn, v -> {

            });
        }
    }
    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> topicInfoBeanPair, int position) {
        return topicInfoBeanPair.first == ItemViewType.SendCircleMaterialItemView;
    }

    /**
     * The row bean is passed in as the GoodsBean, so convert can hand over a
     * SendCircleEverydaySingleGoodsBean directly.
     */
    private void openGoodsDetail(String itemId, String type,GoodsBean goodsBean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", itemId);
        bundle.putString("type", type);
        if(!TextUtils.isEmpty(type)){
            // The bean is attached only for type "2" or "3". For example, type "3" yields id, type
            // and bean, while type "1", an empty type or a null type yields just id and type.
            if(type.equals("2") || type.equals("3"))
                bundle.putSerializable("bean",goodsBean);
        }
        ((ActivityView) context).jumpActivity(GoodsDetailActivity.class, bundle, true);
    }
}
