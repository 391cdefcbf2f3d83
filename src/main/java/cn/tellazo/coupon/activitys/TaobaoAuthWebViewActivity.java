/*
 * Hosts a WebView for authorization and goods pages, opened with a title, a URL and optional flags
 * from the intent. Page JavaScript calls back through the androidJS bridge: objectcSelector
 * reports an authorization result, and jump hands a HotPointBean to HotPointDispatcher. A
 * successful result either returns QR data to the activity that started this one for a result, or
 * stores clickUrl and posts successRunnable. Other outcomes post retryRunnable or failRunnable,
 * which are built with this activity when the activity object is constructed. parseGoodsId pulls a
 * goods id out of a URL using rules from the app configuration.
 */
package cn.tellazo.coupon.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.activity.BaseAppCompatActivity;
import cn.tellazo.coupon.base.util.DialogUtils;
import cn.tellazo.coupon.base.util.HotPointDispatcher;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.WebViewUtil;
import cn.tellazo.coupon.model.AppConfigBean;
import cn.tellazo.coupon.model.HotPointBean;
import cn.tellazo.coupon.model.JSCallBackBean;
import cn.tellazo.fpr.R;

import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class TaobaoAuthWebViewActivity extends BaseAppCompatActivity {


    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;

    String url;
    String content;
    private boolean showRefreshAndClose = false;
    private String pageTitle;
    String clickUrl;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;
    private AppConfigBean appConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        setAndroidNativeLightStatusBar(this, true);

        pageTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(pageTitle)) title.setText(pageTitle);

        url = getIntent().getStringExtra("url");
        content = getIntent().getStringExtra("content");
        showRefreshAndClose = getIntent().getBooleanExtra("showRefreshAndCloseBtn", false);

        // Read once here; if the config is null, parseGoodsId finds no rules and returns null.
        appConfig = WellCouponApplication.appConfig;

        // The WebView gets its clients and the bridge only when url or content is non-empty.
        // Otherwise the page load is skipped entirely, while the back handling below still works.
        if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(content)) {
            webChromeClient = new AuthWebChromeClient(this);
            webViewClient = new AuthWebViewClient(this);
            // Registered before the first page load, so the page can call androidJS from the
            // start.
            webView.addJavascriptInterface(new JsBridge(), "androidJS");
            WebViewUtil.initWebView(webView, webViewClient, this);
            WellCouponApplication.openGoodsPageWithLogin(this,url,true, webView, webViewClient, webChromeClient);
        }
    }

    @OnClick({R.id.iv_back})
    public void click(View view) {
        if (view.getId() == R.id.iv_back) {
            // When the WebView has history, this steps back one page; otherwise it closes the
            // screen.
            if (webView.canGoBack()) {
                webView.stopLoading();
                webView.goBack();
            } else {
                onBackPressed();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            webView.stopLoading();
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                onBackPressed();
            }
            // Always consumes the back key, so the system's default back handling never runs for
            // it. Other keys fall through to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 授权回调
     */
    public class JsBridge {
        /**
         * Called by page JavaScript on a WebView background thread, so every UI step is posted to
         * the WebView rather than run directly. Status "200" counts as success; anything else
         * shows the failure dialog with a retry action and a fail action.
         */
        @JavascriptInterface
        public void objectcSelector(String json) {
            LogUtils.e("aaa","&&&&&&&&&& Referer = " + json);
            if (!TextUtils.isEmpty(json)) {
                JSCallBackBean bean = new Gson().fromJson(json, JSCallBackBean.class);
                if (bean.status.equals("200")) {
                    LogUtils.e("aaa","&&&&&&&&&& 200 = " + json);
                    // started for a result (the goods poster): the QR content goes back as that result
                    if (getCallingActivity() != null) {
                        setResult(RESULT_OK, new Intent().putExtra("qcodeContent", bean.data.qcode_content).putExtra("qcodeUrl", bean.data.qcode_url));
                        webView.postDelayed(TaobaoAuthWebViewActivity.this::finish, 100);
                    } else if (!TextUtils.isEmpty(bean.data.click_url)) {
                        // Without a caller waiting for a result, a non-empty click_url is kept in
                        // clickUrl for successRunnable, and an empty one leads to a retry.
                        clickUrl = bean.data.click_url;
                        webView.postDelayed(successRunnable, 100);
                    } else {
                        webView.postDelayed(retryRunnable, 100);
                    }
                } else {
                    LogUtils.e("aaa","&&&&&&&&&& ！=200 = " + json);
                    DialogUtils.showTaobaoAuthFailureWithTitle(TaobaoAuthWebViewActivity.this,bean.info,
                            ()->webView.postDelayed(retryRunnable, 100),
                            ()->webView.postDelayed(failRunnable, 100)
                    );
                }
            }
        }


        /**
         * Switches to the UI thread before dispatching, because this method runs on the bridge
         * thread.
         */
        @JavascriptInterface
        public void jump(String json) {
            LogUtils.e("aaa","&&&&&&&&&& jump json = " + json);
            if (!TextUtils.isEmpty(json)) {
                HotPointBean bean = new Gson().fromJson(json, HotPointBean.class);
                if (bean != null) {
                    runOnUiThread(()-> {
                        HotPointDispatcher.dispatchHotPoint(TaobaoAuthWebViewActivity.this,bean);
                    });
                }
            }
        }
    }

    /**
     * Opens the authorization URL through the application helper without passing this WebView,
     * then posts retryRunnable one second later. No code in this file calls it.
     */
    final void authorize(String authUrl) {
        WellCouponApplication.openGoodsPageWithLogin(this,authUrl, true) ;
        webView.postDelayed(retryRunnable, 1000);
    }

    /**
     * 按配置规则从链接的查询参数中取出商品id
     */
    final String parseGoodsId(String url) {
        // Rules are tried in configured order, and the first match wins. For example, a rule with
        // need_parse_key "id" whose url_contain_key matches a URL with query id=123&b=2 splits
        // that query into "id=123" and "b=2". "id=123" starts with "id=", so "123" is returned.
        // The value is everything after the last "=", so a part "id=a=b" yields "b".
        if (appConfig != null) {
            List<AppConfigBean.CheckGoodsIdRules> rules = appConfig.check_goodsId_rules;
            if (rules != null) {
                for (AppConfigBean.CheckGoodsIdRules rule : rules) {
                    if (!TextUtils.isEmpty(rule.need_parse_key)) {
                        List<String> url_contain_key = rule.url_contain_key;
                        for (String s : url_contain_key) {
                            if (url.contains(s)) {
                                URL url1 = null;
                                try {
                                    url1 = new URL(url);
                                    String query = url1.getQuery();
                                    // A matching URL without a query skips only this contain-key
                                    // entry; later entries and rules are still tried.
                                    if (query == null) {
                                        continue;
                                    }
                                    String[] split = query.split("&");
                                    for (String s1 : split) {
                                        if (s1.startsWith(rule.need_parse_key + "=")) {
                                            return s1.substring(s1.lastIndexOf("=") + 1);
                                        }
                                    }
                                } catch (MalformedURLException e) {
                                    // A URL that cannot be parsed ends the whole search with null,
                                    // even if later rules could have matched.
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Field initializers run during construction, so these runnables exist before onCreate and
     * before any bridge call posts them.
     */
    private Runnable retryRunnable = new AuthBackPressedRunnable(this);

    private Runnable failRunnable = new AuthLoadUrlRunnable(this);

    private Runnable successRunnable = new AuthPageRunnable(this);


}
