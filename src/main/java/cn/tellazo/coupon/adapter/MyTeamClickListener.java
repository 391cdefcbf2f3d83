/*
 * Opens EarnTrendActivity for a tapped team member with the title "用户详情", showPersonInfoFrame set
 * to true and the member's uid under "id". It jumps through the owner delegate's context, which
 * must implement ActivityView.
 */
package cn.tellazo.coupon.adapter;

import android.os.Bundle;
import android.view.View;

import cn.tellazo.coupon.activitys.mycernter.EarnTrendActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.model.MyTeamInfoBean;

class MyTeamClickListener implements View.OnClickListener {

    final MyTeamItemDelegate owner;
    final MyTeamInfoBean team;

    MyTeamClickListener(MyTeamItemDelegate owner,  MyTeamInfoBean team) {
        this.owner = owner;
        this.team = team;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户详情");
        bundle.putBoolean("showPersonInfoFrame", true);

        bundle.putString("id",team.uid);
        ((ActivityView) owner.context).jumpActivity(EarnTrendActivity.class, bundle,true);

    }
}
