/*
 * Handles one page request for SchoolActivity. The JSON is a single SchoolPageBean object, and
 * each article in its list becomes a SchoolRecommendItemView pair. The page goes to the activity's
 * refresh helper. The isLoading flag is cleared in onStart and set in onData, so onFinish reports
 * the page as failed when no data arrived.
 */
package cn.tellazo.coupon.activitys;

import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.SchoolPageBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

class SchoolCallback extends JsonResponseHandler {
    final SchoolActivity activity;
    final int page;

    SchoolCallback(SchoolActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onStart() {
        this.activity.isLoading = false;
    }

    @Override
    public void onData(String data) {
        this.activity.isLoading = true;
        ArrayList arrayList = new ArrayList();
        // Unlike the array-based callbacks, the body here is one object. A null result, as for an
        // empty body, gives an empty page.
        SchoolPageBean schoolPageBean = (SchoolPageBean) new Gson().fromJson(data, SchoolPageBean.class);
        if (schoolPageBean != null) {
            Iterator it = schoolPageBean.list.iterator();
            while (it.hasNext()) {
                arrayList.add(new Pair(ItemViewType.SchoolRecommendItemView, (SchoolPageBean.Artical) it.next()));
            }
        }
        this.activity.refreshHelper.onPageLoaded(this.page, arrayList);
    }

    @Override
    public void onFinish() {
        this.activity.listView.setVisibility(View.VISIBLE);
        if (!this.activity.isLoading) {
            this.activity.refreshHelper.onPageFailed(this.page);
        }
    }
}
