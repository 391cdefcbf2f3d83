/*
 * Delegate for the home page banner row, whose payload is an ArrayList of HotPointBean. On bind it
 * gives the list to the XBanner view, together with an image loader and a click listener built on
 * that same list. The work is skipped when the view already holds that exact list. The loader and
 * callback are package visible for those two helper classes.
 */
package cn.tellazo.coupon.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.View;

import cn.tellazo.coupon.base.callback.HotPointCallback;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.ItemViewDelegate;
import com.norvelix.android.base.widget.xrecyclerview.ViewHolder;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;

public class XBannerItem implements ItemViewDelegate<Pair<ItemViewType, Object>> {

    private Context context;
    ImageLoader imageLoader;
    HotPointCallback listener;

    /**
     * All three arguments are required; the banner's click listener calls the callback without a
     * check.
     */
    public XBannerItem(@NonNull Context context, @NonNull ImageLoader loader, @NonNull HotPointCallback listener) {
        this.context = context;
        this.imageLoader = loader;
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Pair<ItemViewType, Object> item, int position) {
        return item.first == ItemViewType.FirstPageXBannerItemView;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sublayout_item_firstpage_xbanner;
    }

    @Override
    public void convert(ViewHolder holder, Pair<ItemViewType, Object> item, int position) {
        // Logs on every bind, whether or not the banner is reset.
        LogUtils.e("JAL", "Xbanner convert **********");
        // Banner data is set whenever this holder has not yet shown this payload.
        if (holder.getView(R.id.xbanner).getTag(R.id.xbanner) != item.second) {
            // The tag stores the list itself under the banner's id and is compared by reference,
            // so a new list with equal content still resets the banner. The tag is set before the
            // data, so the next bind of the same payload skips the reset.
            ArrayList<HotPointBean> data = (ArrayList<HotPointBean>) item.second;
            holder.getView(R.id.xbanner).setTag(R.id.xbanner, data);
            ((XBanner) holder.getView(R.id.xbanner)).setData(data, null);
            ((XBanner) holder.getView(R.id.xbanner)).setmAdapter(new XBannerImageLoader(this, data));
            ((XBanner) holder.getView(R.id.xbanner)).setOnItemClickListener(new XBannerClickListener(this, data));
        }
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {

    }
}
