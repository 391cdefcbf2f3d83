/*
 * Sends the clicked banner's HotPointBean to the owner's callback. The click index selects from
 * the same list that was handed to the banner. The callback is not checked here; XBannerItem's
 * constructor marks it non-null.
 */
package cn.tellazo.coupon.adapter;

import cn.tellazo.coupon.model.HotPointBean;

import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;

class XBannerClickListener implements XBanner.OnItemClickListener {

    final XBannerItem owner;
    final ArrayList<HotPointBean> banners;

    XBannerClickListener(XBannerItem owner, ArrayList<HotPointBean> banners) {
        this.owner = owner;
        this.banners = banners;
    }

    @Override
    public void onItemClick(XBanner xBanner, int i) {
        owner.listener.show(banners.get(i));
    }
}
