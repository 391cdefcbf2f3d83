/*
 * Turns one search coupon page response into list rows. The body is parsed as a
 * SearchCouponPageBean, and its categories are converted into hot points that form one grid row.
 * That row is handed to the fragment's paginator as the page's items. If the parse yields null,
 * the page is reported as failed instead.
 */
package cn.tellazo.coupon.fragment;

import android.util.Pair;

import cn.tellazo.coupon.adapter.ItemViewType;
import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.net.DialogResponseHandler;
import cn.tellazo.coupon.model.CategoryBean;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.coupon.model.SearchCouponPageBean;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class SearchCouponHotTypeCallback extends DialogResponseHandler {
    final SearchCouponFragment fragment;
    final int page;

    SearchCouponHotTypeCallback(SearchCouponFragment fragment, DialogView view, int page) {
        super(view);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onData(String data) {
        super.onData(data);
        SearchCouponPageBean searchCouponPageBean = new Gson().fromJson(data, SearchCouponPageBean.class);
        if (searchCouponPageBean != null) {

            // This builds at most one row; a null cate list loads the page with no rows.
            List<Pair<ItemViewType, Object>> pairs = new ArrayList<>();
            if (searchCouponPageBean.cate != null) {
                List<HotPointBean> hotPoints = new ArrayList<>();
                // Each category becomes a hot point: img and id are copied and cate_title is
                // stored as title, which SearchCouponHotPointListener later uses as both the title
                // and the keyword.
                for (CategoryBean categoryBean : searchCouponPageBean.cate) {
                    HotPointBean hotPointBean = new HotPointBean();
                    hotPointBean.img = categoryBean.img;
                    hotPointBean.id = categoryBean.id;
                    hotPointBean.title = categoryBean.cate_title;
                    hotPoints.add(hotPointBean);
                }
                // The whole hot point list is one row, so for example five categories give a
                // single grid row of five entries.
                pairs.add(new Pair<ItemViewType, Object>(ItemViewType.SearchCouponHotTypeItemView, hotPoints));
            }

            fragment.paginator.onPageLoaded(page, pairs);
        } else {
            fragment.paginator.onPageFailed(page);
        }
    }
}
