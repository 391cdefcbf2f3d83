/*
 * Handles one page request for NewFishMustSeeActivity. It parses a JSON array of articles, wraps
 * each one as a SchoolRecommendItemView pair and passes the page to the activity's load-more
 * helper. It reports the page as failed when no data arrived.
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

class NewFishMustSeeCallback extends JsonResponseHandler {
    final NewFishMustSeeActivity activity;
    final int page;

    NewFishMustSeeCallback(NewFishMustSeeActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onStart() {
        // The flag is cleared here and set in onData, so onFinish can tell whether this request
        // delivered data. This works only if onStart runs before onData and onFinish.
        this.activity.loading = false;
    }

    @Override
    public void onData(String data) {
        this.activity.loading = true;
        ArrayList arrayList = new ArrayList();
        // A null parse result, as Gson returns for an empty body, still sends an empty page to
        // onPageLoaded.
        ArrayList<SchoolPageBean.Artical> artList = (ArrayList) new Gson().fromJson(data, new ArticleListTypeToken(this).getType());
        if (artList != null) {
            Iterator it = artList.iterator();
            while (it.hasNext()) {
                arrayList.add(new Pair(ItemViewType.SchoolRecommendItemView, (SchoolPageBean.Artical) it.next()));
            }
        }
        this.activity.loadMoreHelper.onPageLoaded(page, arrayList);
    }

    @Override
    public void onFinish() {
        this.activity.listView.setVisibility(View.VISIBLE);
        // no data arrived for this page
        if (!this.activity.loading) {
            this.activity.loadMoreHelper.onPageFailed(page);
        }
    }
}
