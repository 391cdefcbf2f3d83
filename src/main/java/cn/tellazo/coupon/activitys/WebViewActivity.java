/*
 * Shows a web page in a WebView with a title bar, loading the url extra or, when that is empty,
 * the content extra as inline HTML. Pages call back through a JavaScript object named androidJS. A
 * 200 status with a click_url stores the link in clickUrl and posts openClickUrlRunnable. Any
 * other status opens a Taobao authorization failure dialog whose two choices post retryRunnable or
 * cancelRunnable. checkLoginAndReturn and returnResultAndFinish end the flow by opening the goods
 * page for a link, logging into Taobao first when the app is installed and no session exists.
 */
package cn.tellazo.coupon.activitys;

import android.os.Bundle;
import android.text.TextUtils;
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
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.coupon.base.util.DialogUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.WebViewUtil;
import cn.tellazo.coupon.model.JSCallBackBean;
import cn.tellazo.fpr.R;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.google.gson.Gson;

public class WebViewActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    String url;
    String clickUrl;
    private String titleText;
    /**
     * All three are built at field initialization with this activity, and they are only ever run
     * through webView.postDelayed with a 100 ms delay.
     */
    private Runnable cancelRunnable = new WebViewLoadUrlRunnable(this);
    private Runnable retryRunnable = new WebViewBackPressedRunnable(this);
    private Runnable openClickUrlRunnable = new WebViewRetryRunnable(this);

    private WebViewClient webViewClient;
    private WebChromeClient chromeClient; // 主要辅助WebView处理Javascript的对话框,网站图标,网站标题等等
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, android.R.color.white);
        titleText = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to 消息详情.
        if (!TextUtils.isEmpty(titleText)) {
            title.setText(titleText);
        } else {
            title.setText("消息详情");
        }

        url = getIntent().getStringExtra("url");
        content = getIntent().getStringExtra("content");

        // With neither extra the page stays blank: no clients, no bridge and no load are set up.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(content)) {
            return;
        }

        chromeClient = new WebViewChromeClient(this);
        webViewClient = new WebViewPageClient(this);
        // Page scripts reach JavaScriptBridge as window.androidJS.
        webView.addJavascriptInterface(new JavaScriptBridge(), "androidJS");
        WebViewUtil.initWebView(webView, webViewClient, this);

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            // With a null base URL, relative links inside the HTML have no real page to resolve
            // against.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }

    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        if (view.getId() == R.id.iv_back) {
            // Back first walks the web page history and leaves the screen only when there is
            // nothing left to go back to.
            if (webView.canGoBack()) {
                webView.stopLoading();
                webView.goBack();
            } else {
                onBackPressed();
            }

        }
    }

    public class JavaScriptBridge {
        @JavascriptInterface
        public void objectcSelector(String obj) {
            LogUtils.e("aaa", "&&&&&&&&&& Referer = " + obj);
            if (!TextUtils.isEmpty(obj)) {

                Gson gson = new Gson();
                JSCallBackBean jsCallBackBean = gson.fromJson(obj, JSCallBackBean.class);
                if (jsCallBackBean.status.equals("200")) {
                    LogUtils.e("aaa", "&&&&&&&&&& 200 = " + obj);
                    if (!TextUtils.isEmpty(jsCallBackBean.data.click_url)) {
                        clickUrl = jsCallBackBean.data.click_url;
                        // The 100 ms post moves the follow-up onto the UI thread; an empty
                        // click_url does nothing.
                        webView.postDelayed(openClickUrlRunnable, 100);
                    }
                } else {
                    LogUtils.e("aaa", "&&&&&&&&&& ！=200 = " + obj);
                    // Any status other than 200 shows the info text in the failure dialog. The
                    // first callback posts retryRunnable and the second posts cancelRunnable.
                    DialogUtils.showTaobaoAuthFailureWithTitle(WebViewActivity.this,
                            jsCallBackBean.info,
                            () -> {
                                webView.postDelayed(retryRunnable, 100);
                            },
                            () -> {
                                webView.postDelayed(cancelRunnable, 100);
                            }
                    );
                }
            }
        }
    }

    final void checkLoginAndReturn(String clickUrl) {
        // A missing Alibc session triggers the login screen only when the Taobao app is installed,
        // and WebViewLoginCallback receives the link to continue with. Without the app, the link
        // opens straight away.
        if (ClipboardUtils.isAppInstalled(this, "com.taobao.taobao")) {
            // 加入taobao session 处理
            if (AlibcLogin.getInstance().isLogin()) {
                returnResultAndFinish(clickUrl);
            } else {
                AlibcLogin.getInstance().showLogin(new WebViewLoginCallback(this, clickUrl));
            }
        } else {
            returnResultAndFinish(clickUrl);
        }
    }

    /**
     * Opens the goods page for the given link, then closes this screen with onBackPressed.
     */
    final void returnResultAndFinish(String clickUrl) {
        WellCouponApplication.openGoodsPageWithLogin(WebViewActivity.this, clickUrl, false);
        onBackPressed();
    }
}
