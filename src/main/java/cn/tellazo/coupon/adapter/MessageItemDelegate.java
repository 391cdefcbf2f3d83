/*
 * Binds message-center rows tagged MainPageMessageItemView. Each bind fills the title, publish
 * time and intro, then attaches a new MessageItemClickListener that opens the full detail.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.model.MessageBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

/**
 * 消息中心item**/
public class MessageItemDelegate implements ItemViewDelegate<Pair<ItemViewType,Object>> {


    Context context;

    public MessageItemDelegate(Context context){
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_message_center;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> itemdata, int position) {
        // The item's second value must be a MessageBean, because convert casts it without
        // checking.
        return itemdata.first == ItemViewType.MainPageMessageItemView;
    }

    @Override
    public void convert(ViewHolder viewHolder, Pair<ItemViewType, Object> model, int position) {
        MessageBean messageBean = (MessageBean) model.second;

        viewHolder.setText(R.id.name,messageBean.title);
        viewHolder.setText(R.id.time,messageBean.fb_time);
        viewHolder.setText(R.id.desc,messageBean.intro);
        // The listener is replaced on every bind, so a recycled row always opens the message
        // currently shown.
        viewHolder.getView(R.id.item).setOnClickListener(new MessageItemClickListener(this, messageBean));
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View contentView) {

    }
}
