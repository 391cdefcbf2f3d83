/*
 * Shows a user's earnings trend. onCreate reads the title, the header flag and the user id from
 * the intent, prepares the web view and posts the id to request the user's detail. showTrend takes
 * the detail bean, fills the header and totals, and loads the chart page into the web view.
 * Tapping the remark opens SetInfoActivity, and its result updates the remark text in place.
 */
package cn.tellazo.coupon.activitys.mycernter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.base.util.WebViewUtil;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.EarnTrendDetailBean;
import cn.tellazo.fpr.R;

import java.util.HashMap;

/**
 * 30-day earnings of the user, or of a team member when "showPersonInfoFrame" is set: the member's
 * header with an editable remark, the 30-day sum and the trend chart page.
 */
public class EarnTrendActivity extends NetBaseAppCompatActivity {

    /**
     * Matches the remark editor's result in onActivityResult; results with any other request code
     * are ignored.
     */
    private static final int REQUEST_EDIT_REMARK = 1001;

    @BindView(R.id.tv_titleBarText)
    TextView title;
    @BindView(R.id.personInfoFrame)
    LinearLayout personInfoFrame;
    @BindView(R.id.headPic)
    ImageView headPic;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.day30Money)
    TextView day30Money;
    @BindView(R.id.peopleNum)
    TextView peopleNum;
    @BindView(R.id.webView)
    WebView webView;

    private String userId;
    private WebViewClient webViewClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_trend);
        ButterKnife.bind(this);
        setAndroidNativeLightStatusBar(this, true);
        setStatusBarColor(this, android.R.color.white);
        String titleText = getIntent().getStringExtra("title");
        // An empty or missing title extra falls back to the default trend title.
        title.setText(TextUtils.isEmpty(titleText) ? "收益趋势" : titleText);
        // The member header shows only when the caller sets the flag; without it the page shows
        // just the totals and the chart.
        personInfoFrame.setVisibility(getIntent().getBooleanExtra("showPersonInfoFrame", false) ? View.VISIBLE : View.GONE);
        userId = getIntent().getStringExtra("id");
        // Without the id there is no user to ask for, so the page closes.
        if (TextUtils.isEmpty(userId)) {
            show("参数丢失");
            onBackPressed();
            return;
        }
        // The web view is set up before loadTrend, so it is ready by the time a chart URL can
        // arrive.
        webViewClient = new EarnTrendWebViewClient(this);
        WebViewUtil.initWebView(webView, webViewClient, null);
        loadTrend();
    }

    private void loadTrend() {
        HashMap<String, String> params = new HashMap<>();
        // The id from the intent is sent as uid; onCreate gets here only when that id is
        // non-empty.
        params.put("uid", userId);
        HttpUtils.postDefault(this, AppConfig.teamUserDetailUrl, new EarnTrendCallback(this, this), params);
    }

    @OnClick({R.id.iv_back, R.id.remark})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.remark:
                Bundle bundle = new Bundle();
                bundle.putString("title", "编辑备注");
                bundle.putString("id", userId);
                // The editor gets the member id and its own title; its result comes back under
                // REQUEST_EDIT_REMARK.
                jumpActivityForResult(SetInfoActivity.class, bundle, REQUEST_EDIT_REMARK, true);
                break;
        }
    }

    /**
     * A null trend (no data) closes the page; otherwise fills the header and loads the chart.
     */
    final void showTrend(EarnTrendDetailBean trend) {
        if (trend == null) {
            show("获取数据失败");
            // The runnable goes through the web view's message queue, so it runs after this method
            // and the current callback have returned.
            webView.post(new EarnTrendBackRunnable(this));
            return;
        }
        if (trend.user != null) {
            new ImageLoader().loadImage(headPic, trend.user.headimg);
            // Members without a nickname are shown by their phone number.
            name.setText(TextUtils.isEmpty(trend.user.nickname) ? trend.user.phone : trend.user.nickname);
            level.setText(trend.user.level_txt);
            // An empty remark shows the add-remark prompt instead, on the same view the user taps
            // to open the editor.
            remark.setText(TextUtils.isEmpty(trend.user.remark) ? "添加备注" : trend.user.remark);
        }
        day30Money.setText("￥" + trend.day30_money);
        peopleNum.setText(trend.people_num);
        // With no chart URL nothing is loaded into the web view.
        if (!TextUtils.isEmpty(trend.trend_chart_url)) {
            webView.loadUrl(trend.trend_chart_url);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SetInfoActivity returns the saved remark under "name".
        if (requestCode == REQUEST_EDIT_REMARK && resultCode == RESULT_OK && data != null) {
            // Only the label changes; the trend is not requested again.
            remark.setText(data.getStringExtra("name"));
        }
    }
}
