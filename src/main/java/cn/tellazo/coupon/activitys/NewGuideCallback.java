/*
 * Handles one page request for NewGuideActivity. The activity's guideType sets the response shape.
 * For videoGuide the JSON is an array of articles, and each article's id, img, title and video_url
 * are copied into a NewGuideVideoBean; otherwise the JSON is parsed straight into video beans.
 * Either way each bean becomes a NewGuideItemView pair for the load-more helper. The shared
 * loading flag lets onFinish mark the page as failed if onData never ran.
 */
package cn.tellazo.coupon.activitys;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.net.JsonResponseHandler;
import cn.tellazo.coupon.model.NewGuideVideoBean;
import cn.tellazo.coupon.model.SchoolPageBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

class NewGuideCallback extends JsonResponseHandler {
    final NewGuideActivity activity;
    final int page;

    NewGuideCallback(NewGuideActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onStart() {
        this.activity.loading = false;
    }

    @Override
    public void onData(String data) {
        this.activity.loading = true;
        if (this.page == 1) {
            // Set only when page 1 returns data; later pages leave the empty view as it is.
            this.activity.listView.setEmptyView(this.activity.emptyView);
        }
        ArrayList arrayList;
        Pair pair;
        Iterator it;
        ArrayList items = new ArrayList();
        // A null or empty guideType, or any value other than videoGuide, takes the video-bean
        // path. The exact value videoGuide takes the article path below.
        if (TextUtils.isEmpty(this.activity.guideType) || !this.activity.guideType.equals("videoGuide")) {
            arrayList = (ArrayList) new Gson().fromJson(data, new NewGuideVideoTypeToken(this).getType());
            if (arrayList != null) {
                it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    NewGuideVideoBean videoBean = (NewGuideVideoBean) it.next();
                    pair = new Pair(ItemViewType.NewGuideItemView, videoBean);
                    items.add(pair);
                }
            }
        } else {
            // video guides arrive as articles and are converted to video beans
            ArrayList articleList = (ArrayList) new Gson().fromJson(data, new NewGuideArticleTypeToken(this).getType());
            if (articleList != null) {
                Iterator articleIterator = articleList.iterator();
                while (true) {
                    if (!articleIterator.hasNext()) {
                        break;
                    }
                    SchoolPageBean.Artical artical = (SchoolPageBean.Artical) articleIterator.next();
                    NewGuideVideoBean guideBean = new NewGuideVideoBean();
                    guideBean.id = artical.id;
                    guideBean.img = artical.img;
                    guideBean.title = artical.title;
                    guideBean.video_url = artical.video_url;
                    Pair articlePair = new Pair(ItemViewType.NewGuideItemView, guideBean);
                    items.add(articlePair);
                }
            }
        }
        // Both paths reach this line, even when parsing gave null, so the helper always gets a
        // list for this page, possibly empty.
        this.activity.loadMoreHelper.onPageLoaded(this.page, items);
    }

    @Override
    public void onFinish() {
        this.activity.listView.setVisibility(View.VISIBLE);
        if (!this.activity.loading) {
            // True when onData did not run after onStart cleared the flag, so the helper marks
            // this page number as failed.
            this.activity.loadMoreHelper.onPageFailed(this.page);
        }
    }
}
