/*
 * Shows the user's earnings summary and a trend chart page. onCreate sets up the title bar and its
 * share text, prepares the web view with EarnDetailWebViewClient, and posts a parameterless
 * request to the income detail URL through EarnDetailCallback. updateViews copies the earnDetail
 * field into the text views and loads the chart URL. The click handler routes the withdraw button
 * by the user's account and password flags.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.MyEarnShareActivity;
import cn.tellazo.coupon.activitys.login.PhoneCheckActivity;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.WebViewUtil;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.EarnDetailBean;
import cn.tellazo.coupon.model.UserInfoBean;
import cn.tellazo.fpr.R;

public class EarnDetailActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.titleBarRightText)
    TextView titleBarRightText;
    @BindView(R.id.topGap)
    TextView topGap;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.lastMonthEarnMoney)
    TextView lastMonthEarnMoney;
    @BindView(R.id.allMoney)
    TextView allMoney;
    @BindView(R.id.todayMoney)
    TextView todayMoney;
    @BindView(R.id.todayNum)
    TextView todayNum;
    @BindView(R.id.yesterdayMoney)
    TextView yesterdayMoney;
    @BindView(R.id.yesterdayNum)
    TextView yesterdayNum;
    @BindView(R.id.thisMonthMoney)
    TextView thisMonthMoney;
    @BindView(R.id.thisMonthNum)
    TextView thisMonthNum;
    @BindView(R.id.lastMonthMoney)
    TextView lastMonthMoney;
    @BindView(R.id.lastMonthNum)
    TextView lastMonthNum;
    @BindView(R.id.webView)
    WebView webView;

    private WebViewClient webViewClient;

    /**
     * Not assigned in this class's shown methods. updateViews renders it and does nothing while it
     * is null.
     */
    EarnDetailBean earnDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_detail);
        ButterKnife.bind(this);
        setAndroidNativeLightStatusBar(this,true);
        setStatusBarColor(this,android.R.color.transparent);
        title.setText("收益明细");
        // Reveals the title bar's right text as a share action; clicking it opens
        // MyEarnShareActivity.
        titleBarRightText.setVisibility(View.VISIBLE);
        titleBarRightText.setText("分享");
        topGap.setVisibility(View.VISIBLE);
        webViewClient = new EarnDetailWebViewClient(this);
        // The client is created first so it can be passed into the web view setup.
        WebViewUtil.initWebView(webView, webViewClient, null);
        loadEarnDetail();
    }

    @OnClick({R.id.iv_back, R.id.moreEarnBtn, R.id.titleBarRightText, R.id.withdrawBtn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.titleBarRightText:
                jumpActivity(MyEarnShareActivity.class, true);
                break;
            case R.id.moreEarnBtn:
                UserInfoBean userInfoBean = WellCouponApplication.getUserInfo();
                // The trend screen needs the user's uid; a missing user or empty uid only shows a
                // message.
                if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.uid)) {
                    show("用户参数丢失，请重试");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", userInfoBean.uid);
                    bundle.putBoolean("showPersonInfoFrame", false);
                    jumpActivity(EarnTrendActivity.class, bundle, true);
                }
                break;
            case R.id.withdrawBtn:
                // Like moreEarnBtn, a missing user blocks the jump. Both flags must also be
                // non-null, since equals is called on them.
                UserInfoBean bean = WellCouponApplication.getUserInfo();
                if (bean == null || bean.ishas_cash_account == null || bean.ishas_pay_pwd == null) {
                    show("用户参数丢失，请重试");
                    break;
                }
                Bundle bundle = new Bundle();
                // Both flags "1" opens WithdrawActivity with an empty bundle. Both "0" opens
                // BindZFBActivity plainly, so that screen posts an account check itself.
                if (bean.ishas_cash_account.equals("1") && bean.ishas_pay_pwd.equals("1")) {
                    jumpActivity(WithdrawActivity.class, bundle, true);
                } else if (bean.ishas_cash_account.equals("0") && bean.ishas_pay_pwd.equals("0")) {
                    jumpActivity(BindZFBActivity.class, bundle, true);
                } else if (bean.ishas_cash_account.equals("0")) {
                    bundle.putBoolean("isModifyZFB", true);
                    jumpActivity(BindZFBActivity.class, bundle, true);
                } else {
                    bundle.putBoolean("isSettingWithdrawPwd", true);
                    bundle.putString("phone", WellCouponApplication.getUserPhone());
                    jumpActivity(PhoneCheckActivity.class, bundle, true);
                }
                break;
        }
    }

    private void loadEarnDetail() {
        HttpUtils.postDefault(this, AppConfig.incomeDetailUrl, new EarnDetailCallback(this, this), null);
    }

    /**
     * Package-visible and final. It does nothing while earnDetail is null; otherwise it expects
     * today, yesterday, month and last_month to be present.
     */
    final void updateViews() {
        if (earnDetail != null) {
            // The headline total is shown as sent; every other amount below gets the "￥" prefix.
            money.setText(earnDetail.money);
            lastMonthEarnMoney.setText("￥" + earnDetail.lm_all_money);
            allMoney.setText("￥" + earnDetail.all_money);

            todayMoney.setText("￥" + earnDetail.today.money);
            todayNum.setText(earnDetail.today.order_num);

            yesterdayMoney.setText("￥" + earnDetail.yesterday.money);
            yesterdayNum.setText(earnDetail.yesterday.order_num);

            thisMonthMoney.setText("￥" + earnDetail.month.money);
            thisMonthNum.setText(earnDetail.month.order_num);

            lastMonthMoney.setText("￥" + earnDetail.last_month.money);
            lastMonthNum.setText(earnDetail.last_month.order_num);

            // The chart page goes to the web view set up in onCreate.
            webView.loadUrl(earnDetail.trend_chart_url);
        }
    }
}
