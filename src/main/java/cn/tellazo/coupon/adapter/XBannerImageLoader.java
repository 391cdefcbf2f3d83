/*
 * Loads the image for each banner page. For page i, it writes a log line and then loads the img of
 * the i-th HotPointBean into the page view through the owning delegate's shared loader. The page
 * view must be an ImageView.
 */
package cn.tellazo.coupon.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.model.HotPointBean;

import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;

class XBannerImageLoader implements XBanner.XBannerAdapter {

    final XBannerItem owner;
    final ArrayList<HotPointBean> banners;

    XBannerImageLoader(XBannerItem owner, ArrayList<HotPointBean> banners) {
        this.owner = owner;
        this.banners = banners;
    }

    @Override
    public void loadBanner(XBanner xBanner, View view, int i) {
        LogUtils.e("JAL", "Xbanner convert  loadBanner image **********");
        owner.imageLoader.loadImage((ImageView) view, banners.get(i).img);
    }
}
