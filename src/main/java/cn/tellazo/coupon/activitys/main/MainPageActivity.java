/*
 * Hosts seven fragment pages behind a row of tab buttons and changes pages only through those
 * buttons. onCreate posts an app-config request with a MainPageConfigCallback. setupPages is
 * package-visible and is not called inside this class. It builds the fragment list, attaches the
 * adapter, registers the logout receiver and may open registration. Until setupPages has run,
 * fragments and logoutReceiver are null, and onDestroy guards against that. onResume reads the
 * clipboard for pages 0 and 2. A logout broadcast clears user info and restarts this activity.
 */
package cn.tellazo.coupon.activitys.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ClipboardUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.fragment.HomePageFragment;
import cn.tellazo.coupon.fragment.MemberCenterFragment;
import cn.tellazo.coupon.fragment.MyCenterFragment;
import cn.tellazo.coupon.fragment.RecommendFragment;
import cn.tellazo.coupon.fragment.SearchCouponFragment;
import cn.tellazo.coupon.fragment.SendCirclePageFragment;
import cn.tellazo.coupon.fragment.TypeGroupPageFragment;
import cn.tellazo.coupon.model.AppConfigBean;
import cn.tellazo.fpr.R;
import cn.tellazo.fpr.activitys.login.RegisterActivity;

import com.norvelix.android.base.adapter.BaseFragmentAdapter;
import com.norvelix.android.base.fragment.BaseFragment;
import com.norvelix.android.base.view.BaseViewPager;
import com.norvelix.android.base.view.TextImageBubble;

import java.util.ArrayList;

/**
 * Main tab host. Tab buttons map to pager pages 0 to 6; page 4 is the RecommendFragment, page 6 the
 * MemberCenterFragment.
 */
public class MainPageActivity extends NetBaseAppCompatActivity {

    @BindView(R.id.viewPager)
    BaseViewPager viewPager;
    @BindView(R.id.home)
    TextImageBubble home;
    @BindView(R.id.type)
    TextImageBubble type;
    @BindView(R.id.search)
    TextImageBubble search;
    @BindView(R.id.sendCircle)
    TextImageBubble sendCircle;
    @BindView(R.id.recommend)
    TextImageBubble recommend;
    @BindView(R.id.my)
    TextImageBubble my;
    @BindView(R.id.member)
    TextImageBubble member;
    private BaseFragmentAdapter pagerAdapter;
    private ArrayList<BaseFragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always shows the toast, because the current time is far above 1000.
     */
    private long lastBackPressTime = 0;
    private LogoutReceiver logoutReceiver;
    /**
     * Read from preferences in setupPages; when non-empty it is passed to RegisterActivity under
     * the key "ivCode".
     */
    private String inviteCode;
    AppConfigBean appConfig;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);
        ButterKnife.bind(this);

        setStatusBarColor(this, android.R.color.transparent);
        setAndroidNativeLightStatusBar(this, true);
        //布尔 - true -文字颜色 改为黑色 false-白色字体
        //1  获取APP配置
        HttpUtils.postDefault(MainPageActivity.this,
                AppConfig.appFunctionIoUrl,
                new MainPageConfigCallback(MainPageActivity.this, MainPageActivity.this), null);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewPager != null) {
            // Only pages 0 and 2 react to resume: page 0 checks the clipboard through a
            // KeywordJumpListener, and page 2 hands the raw clipboard text to the search page.
            if (viewPager.getCurrentItem() == 0) {
                checkClipboardContent(new KeywordJumpListener(MainPageActivity.this));
            } else if (viewPager.getCurrentItem() == 2) {
                // The cast below relies on setupPages adding SearchCouponFragment at index 2;
                // reordering that list makes it throw a ClassCastException.
                String s = ClipboardUtils.getClipboardText(MainPageActivity.this);
                ((SearchCouponFragment) fragments.get(2)).showClipboardContent(s);
            }
        }
    }

    @OnClick({R.id.home, R.id.type, R.id.search, R.id.sendCircle, R.id.recommend, R.id.my, R.id.member})
    public void click(View view) {
        // Each case marks its tab through selectById, then shows the pager index that setupPages
        // gave its fragment, so these indices must stay in step with that list order.
        switch (view.getId()) {
            case R.id.home:
                home.selectById(MainPageActivity.this, view.getId());
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.type:
                type.selectById(MainPageActivity.this, view.getId());
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.search:
                search.selectById(MainPageActivity.this, view.getId());
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.sendCircle:
                sendCircle.selectById(MainPageActivity.this, view.getId());
                viewPager.setCurrentItem(3, false);
                break;
            case R.id.recommend:
                recommend.selectById(MainPageActivity.this, view.getId());
                viewPager.setCurrentItem(4, false);
                break;
            case R.id.my:
                if (isLogin()) {
                    my.selectById(MainPageActivity.this, view.getId());
                    // When isLogin() is false, neither the tab nor the page changes.
                    viewPager.setCurrentItem(5, false);
                }

                break;
            // Like the my tab, the member tab is gated on isLogin(), so without a login the click
            // changes nothing here.
            case R.id.member:
                if (isLogin()) {
                    member.selectById(MainPageActivity.this, view.getId());
                    viewPager.setCurrentItem(6, false);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // setupPages registers the receiver. If the activity is destroyed before that,
        // logoutReceiver is still null here and there is nothing to unregister.
        if (logoutReceiver != null) {
            unregisterReceiver(logoutReceiver);
        }
    }

    /**
     * The order of the seven adds fixes which page each tab index in click() shows, and onResume
     * depends on index 2.
     */
    final void setupPages() {


        // The pager is made non-scrollable, leaving click() as the way between pages.
        viewPager.setScrollable(false);

        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        fragments.add(HomePageFragment.newInstance());
        fragments.add(TypeGroupPageFragment.newInstance());
        fragments.add(SearchCouponFragment.newInstance());
        fragments.add(SendCirclePageFragment.newInstance());
        fragments.add(RecommendFragment.newInstance());
        fragments.add(MyCenterFragment.newInstance());
        fragments.add(MemberCenterFragment.newInstance());

        pagerAdapter = new BaseFragmentAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);

        // Listens only for the logout action added below; onDestroy unregisters it.
        logoutReceiver = new LogoutReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.tellazo.fpr.action.ACTION_LOGOUT");
        registerReceiver(logoutReceiver, filter);
        inviteCode = PrefsUtils.getString("inviteCode");

        // TextUtils.isEmpty is true for null and for a zero-length string, so only a stored
        // non-empty code opens RegisterActivity.
        if (!TextUtils.isEmpty(inviteCode)) {
            Bundle bundle = new Bundle();
            bundle.putString("ivCode", inviteCode);
            jumpActivity(RegisterActivity.class, bundle, false);
        }
    }

    @Override
    public void onBackPressed() {


        // Example: a press at 5000 ms with the last press at 0 gives 5000 > 1000, so it stores
        // 5000 and shows the toast. A press at 5600 gives 600, not above 1000, so the activity
        // goes back. A gap of exactly 1000 also exits.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showToast("再按一次退出程序");
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Handles the logout action registered in setupPages: it calls
     * WellCouponApplication.clearUserInfo, finishes this instance and starts MainPageActivity
     * again.
     */
    class LogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e("aaa", "**** receiver broadcast " + intent.getAction());

            WellCouponApplication.clearUserInfo();
            finish();
            jumpActivity(MainPageActivity.class, false);
        }
    }
}
