/*
 * Turns a tapped hot-point entry (a HotPointBean) into a screen jump through the ActivityView it
 * is given. The bean's type field is checked first and picks among sub-list, live-sale,
 * timed-sale, web and activity-list screens. Only when type is empty does link_type decide the
 * target. Bundle keys such as "id", "title", "url" and "ivCode" are filled from the bean for the
 * target screen to read. Values that no case lists are ignored without feedback.
 */
package cn.tellazo.coupon.base.util;

import android.os.Bundle;
import android.text.TextUtils;

import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.activitys.WebViewActivity;
import cn.tellazo.coupon.activitys.main.OnTimeSaleActivity;
import cn.tellazo.coupon.activitys.main.RealTimeSaleActivity;
import cn.tellazo.coupon.activitys.main.SubTypeActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.fpr.activitys.login.RegisterActivity;

/**
 * 热点的点击事件统一处理类
 */

public class HotPointDispatcher {

    /**
     * The bean must be non-null, since its fields are read straight away. Every jump goes through
     * activityView.jumpActivity, so this method starts nothing itself.
     */
    public static void dispatchHotPoint(ActivityView activityView, HotPointBean bean){
        // A non-empty type always wins; link_type is not looked at even when the type value
        // matches no case.
        if(!TextUtils.isEmpty(bean.type)){
            switch (bean.type){
                case "subType"://跳到二级列表
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bean.title);
                    bundle.putString("id", bean.id);
                    activityView.jumpActivity(SubTypeActivity.class, bundle, false);
                    break;

                case "subTypeHomePage"://跳到二级列表
                    Bundle bundlehp = new Bundle();
                    bundlehp.putString("title", bean.title);
                    bundlehp.putString("id", bean.id);
                    // Unlike the plain "subType" case, the title is also passed as "keyword", so
                    // the same text serves as heading and search term.
                    bundlehp.putString("keyword", bean.title);
                    activityView.jumpActivity(SubTypeActivity.class, bundlehp, false);
                    break;

                case "moreRealTimeBuy"://跳到实时购
                    activityView.jumpActivity(RealTimeSaleActivity.class, false);
                    break;

                case "moreCrazyBuy"://限时购
                    activityView.jumpActivity(OnTimeSaleActivity.class, false);
                    break;

                case "web"://跳到webview
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("url", bean.href);
                    activityView.jumpActivity(WebViewActivity.class, bundle3, false);
                    break;

                case "activity"://跳到活动列表
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("id", bean.id);
                    bundle5.putString("title", bean.title);
                    // SubTypeActivity is reused for activity lists; the extra "type" = "activity"
                    // extra tells it which list to show.
                    bundle5.putString("type", "activity");
                    activityView.jumpActivity(SubTypeActivity.class, bundle5, false);
                    break;

                default:
                    break;
            }
        }else {
            // Fallback path: link_type is a string code, so "1" and 1 must match as text.
            if(!TextUtils.isEmpty(bean.link_type)){
                switch (bean.link_type){
                    case "0"://不处理
                        break;
                    case "1":
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bean.href);
                        activityView.jumpActivity(WebViewActivity.class, bundle, false);
                        break;

                    case "2"://跳转详情页
                        Bundle bundle2 = new Bundle();
                        // For goods links, href holds the goods id rather than a URL. This is the
                        // only jump that passes true as the third jumpActivity argument.
                        bundle2.putString("id", bean.href);
                        activityView.jumpActivity(GoodsDetailActivity.class, bundle2, true);
                        break;

                    case "3"://跳转注册页
                        Bundle bundle3 = new Bundle();
                        // href is passed under the "ivCode" key, and the whole bean is logged
                        // after the jump is requested.
                        bundle3.putString("ivCode", bean.href);
                        activityView.jumpActivity(RegisterActivity.class, bundle3, false);
                        LogUtils.e("aaa", "mw *** hotpic = " + bean.toString());
                        break;

                    default:
                        break;
                }
            }else {
                // Reached only when both type and link_type are empty.
                ToastUtils.showToast("error hotpoint bean type is null");
            }
        }
    }
}
