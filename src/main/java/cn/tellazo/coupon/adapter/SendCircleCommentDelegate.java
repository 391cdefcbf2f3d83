/*
 * Binds a comment row: it shows the comment string rendered as HTML, and the copy button puts the
 * raw string, markup included, on the clipboard and then shows 复制成功 through the hosting
 * ActivityView.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

public class SendCircleCommentDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;

    public SendCircleCommentDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.SendCircleEverydaySingleCommentItemView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_send_circle_everyday_single_comment;
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> data, int position) {
        String comment = (String) data.second;
        ((TextView) holder.getView(R.id.content)).setText(Html.fromHtml(comment));

        // The copy runs before the cast, so a context that is not an ActivityView still copies and
        // then throws ClassCastException.
        holder.setOnClickListener(R.id.copyBtn, v -> {
            ClipboardUtils.copyText(context, comment);
            ((ActivityView) context).show("复制成功");
        });
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View convertView) {

    }
}
