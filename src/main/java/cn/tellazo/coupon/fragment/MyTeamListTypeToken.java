/*
 * A TypeToken subclass, so Gson can see the generic type ArrayList<MyTeamInfoBean> at runtime when
 * it parses team-list pages.
 */
package cn.tellazo.coupon.fragment;

import cn.tellazo.coupon.model.MyTeamInfoBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MyTeamListTypeToken extends TypeToken<ArrayList<MyTeamInfoBean>> {
    final MyTeamListPageCallback callback;

    MyTeamListTypeToken(MyTeamListPageCallback callback) {
        this.callback = callback;
    }
}
