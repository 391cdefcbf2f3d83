/*
 * Decides how links are handled inside the auth web view. An http or https link to an .apk opens
 * through an outside view intent, a link from which the activity parses a goods id jumps to the
 * goods detail screen, and anything else loads normally. Links with any other scheme go to an
 * outside app. It also logs each page start and, when the activity has no content of its own,
 * shows the page title as the screen title.
 */
package cn.tellazo.coupon.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.tellazo.coupon.base.util.LogUtils;

class AuthWebViewClient extends WebViewClient {
    final TaobaoAuthWebViewActivity activity;

    AuthWebViewClient(TaobaoAuthWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        boolean handled = true;
        if (str.toLowerCase().startsWith("https://") || str.toLowerCase().startsWith("http://")) {
            String parseGoodsId;
            if (str.toLowerCase().endsWith(".apk")) {
                Uri parse = Uri.parse(str);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                this.activity.startActivity(intent);
            } else {
                parseGoodsId = this.activity.parseGoodsId(str);
                if (!TextUtils.isEmpty(parseGoodsId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", parseGoodsId);
                    bundle.putString("type", "tb");
                    this.activity.jumpActivity(GoodsDetailActivity.class, bundle, false);
                } else {
                    // Only this branch lets the WebView decide; every other path returns true, so
                    // the WebView does not load the URL itself.
                    handled = super.shouldOverrideUrlLoading(webView, str);
                }
            }
        } else {
            // non-http schemes are handed to other apps
            try {
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(Uri.parse(str));
                viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With component and selector cleared, the system chooses the app from the data
                // and the browsable category alone. If no app accepts it, the exception is printed
                // and true is still returned.
                viewIntent.setComponent(null);
                viewIntent.setSelector(null);
                this.activity.startActivity(viewIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return handled;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        LogUtils.e("aaa", "****** start load url = " + str);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        if (TextUtils.isEmpty(this.activity.content)) {
            this.activity.title.setText(this.activity.webView.getTitle());
        }
    }
}
