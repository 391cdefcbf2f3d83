/*
 * Binds one team-member row tagged MyTeamItemView from a MyTeamInfoBean, showing name, level,
 * type, referral count and avatar. Tapping the row goes through MyTeamClickListener. Tapping the
 * referral count opens DirectMemberListActivity with the whole bean passed as a Serializable under
 * "bean".
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.coupon.activitys.mycernter.DirectMemberListActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.model.MyTeamInfoBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;

public class MyTeamItemDelegate implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    Context context;
    private ImageLoader dataHelper;

    public MyTeamItemDelegate(Context context, ImageLoader dataHelper) {
        this.context = context;
        this.dataHelper = dataHelper;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_my_team;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> itemData, int position) {
        return itemData.first == ItemViewType.MyTeamItemView;
    }

    @Override
    public void convert(ViewHolder viewHolder, Pair<ItemViewType, Object> model, int position) {
        MyTeamInfoBean bean = (MyTeamInfoBean) model.second;
        viewHolder.setText(R.id.name, bean.nickname);
        viewHolder.setText(R.id.level, bean.level_txt);
        viewHolder.setText(R.id.type, bean.type);
        // The count is hidden when people_num is null or empty, yet its text is still set. For
        // example, "5" renders as "推荐人数: 5人".
        viewHolder.setVisible(R.id.memberNum, !TextUtils.isEmpty(bean.people_num));
        viewHolder.setText(R.id.memberNum, "推荐人数: " + bean.people_num + "人");
        dataHelper.loadImage((ImageView) viewHolder.getView(R.id.headPic), bean.headimg);
        viewHolder.setOnClickListener(R.id.item, new MyTeamClickListener(this, bean));
        // This listener stays attached even when the count view is hidden. The bean must be
        // Serializable for putSerializable to accept it.
        viewHolder.setOnClickListener(R.id.memberNum, view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean",bean);
            ((ActivityView) context).jumpActivity(DirectMemberListActivity.class, bundle,true);
        });
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View contentView) {

    }
}
