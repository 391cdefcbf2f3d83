/*
 * Binds one withdrawal record row. convert casts the pair's second element to WithdrawRecordBean
 * and copies money, account text, creation time and status text into the row's text views.
 * isForViewType claims only pairs tagged WithdrawItemView, and that tag is what the cast depends
 * on.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

import cn.tellazo.coupon.model.WithdrawRecordBean;
import cn.tellazo.fpr.R;

public class WithdrawRecordItemDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;

    public WithdrawRecordItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_withdraw_record;
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {

    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> topicInfoBeanPair, int position) {
        WithdrawRecordBean withdrawRecordBean = (WithdrawRecordBean) topicInfoBeanPair.second;
        // Each value is shown exactly as stored in the bean, with no prefix or formatting added
        // here.
        holder.setText(R.id.money, withdrawRecordBean.money);
        holder.setText(R.id.account, withdrawRecordBean.account_txt);
        holder.setText(R.id.time, withdrawRecordBean.create_at);
        holder.setText(R.id.status, withdrawRecordBean.status_txt);
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> topicInfoBeanPair, int position) {
        return topicInfoBeanPair.first == ItemViewType.WithdrawItemView;
    }
}
