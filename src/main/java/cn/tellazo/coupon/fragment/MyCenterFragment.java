/*
 * Shows the user's personal center screen. The layout is inflated and bound in createView, and the
 * school entry is shown or hidden from the app-wide config. Earnings are requested from the server
 * on lazy load, on every resume and on pull-to-refresh. Every tap on the seventeen bound entries
 * goes through one click method, which casts the host activity to ActivityView and asks it to open
 * the matching screen, sometimes with a Bundle of options. The withdraw entry is the only one that
 * reads fragment state: it chooses among four screens from the flags on earningBean.
 */
package cn.tellazo.coupon.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.EarnRankingActivity;
import cn.tellazo.coupon.activitys.MyInviteCodeActivity;
import cn.tellazo.coupon.activitys.SchoolActivity;
import cn.tellazo.coupon.activitys.login.PhoneCheckActivity;
import cn.tellazo.coupon.activitys.main.MessageCenterActivity;
import cn.tellazo.coupon.activitys.membercenter.MemberRightActivity;
import cn.tellazo.coupon.activitys.mycernter.BindZFBActivity;
import cn.tellazo.coupon.activitys.mycernter.EarnDetailActivity;
import cn.tellazo.coupon.activitys.mycernter.MyCollectionActivity;
import cn.tellazo.coupon.activitys.mycernter.MyTeamActivity;
import cn.tellazo.coupon.activitys.mycernter.QuestionListActivity;
import cn.tellazo.coupon.activitys.mycernter.SettingActivity;
import cn.tellazo.coupon.activitys.mycernter.SpreadOrderListActivity;
import cn.tellazo.coupon.activitys.mycernter.WithdrawActivity;
import cn.tellazo.coupon.activitys.mycernter.WithdrawRecordActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.AppConfigBean;
import cn.tellazo.coupon.model.MyEarningBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.view.CircleImageView;

public class MyCenterFragment extends BaseLazyLoadFragment {

    private View rootView;

    /**
     * ButterKnife.bind in createView fills these views and MyCenterFragment_ViewBinding.unbind
     * sets them back to null, so they are null before createView runs.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.pic)
    CircleImageView pic;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.myAllMoney)
    TextView myAllMoney;
    @BindView(R.id.todayWillEarn)
    TextView todayWillEarn;
    @BindView(R.id.monthWillEarn)
    TextView monthWillEarn;
    @BindView(R.id.lastMonthWillEarn)
    TextView lastMonthWillEarn;
    @BindView(R.id.todayEarn)
    TextView todayEarn;
    @BindView(R.id.monthEarn)
    TextView monthEarn;
    @BindView(R.id.lastMonthEarn)
    TextView lastMonthEarn;
    @BindView(R.id.myBalance)
    TextView myBalance;
    @BindView(R.id.rankingBtn)
    ImageView rankingBtn;
    @BindView(R.id.schoolFrame)
    LinearLayout schoolFrame;


    /**
     * Not assigned anywhere in this class; the withdraw button reads it, so that click does
     * nothing until something sets it.
     */
    MyEarningBean earningBean;

    ImageLoader imageLoader = new ImageLoader();

    /**
     * Attaches an empty argument Bundle; the fragment takes no parameters, and onCreate reads
     * none.
     */
    public static MyCenterFragment newInstance() {
        MyCenterFragment fragment = new MyCenterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Inflates without attaching to the container, because the caller adds the returned view.
     * Views are bound before initView runs because initView touches swipeRefreshLayout and
     * schoolFrame, which stay null until ButterKnife.bind has run.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_center, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Pulling down reruns the same request that onLazyLoad and onResume use.
        swipeRefreshLayout.setOnRefreshListener(() -> loadMyEarning());
        // INVISIBLE rather than GONE keeps the entry's space in the layout when the school is
        // turned off.
        if (isEnableStudy()){
            schoolFrame.setVisibility(View.VISIBLE);
        }else{
            schoolFrame.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns true only when the config object exists and its app_business_school_io is exactly
     * "1". A null config, a null or empty value, or any other value such as "0" gives false. It is
     * read only from initView, so a later change to WellCouponApplication.appConfig does not
     * change visibility until the view is created again.
     */
    private boolean isEnableStudy(){
        AppConfigBean appConfigBean = WellCouponApplication.appConfig;
        if(appConfigBean!=null && !TextUtils.isEmpty(appConfigBean.app_business_school_io) && appConfigBean.app_business_school_io.equals("1")){
            return true;
        }
        return false;
    }

    @Override
    public void onLazyLoad() {
        loadMyEarning();
    }

    /**
     * The host activity must implement ActivityView, because every branch casts getActivity() to
     * it; any other host throws ClassCastException. An id not listed in the switch falls to
     * default and does nothing.
     */
    @OnClick({R.id.myInvateCodeFrame, R.id.myTeamFrame, R.id.myCollectionFraem, R.id.vipRightFrame, R.id.withdrawBtn, R.id.detailBtn, R.id.rankingBtn, R.id.messageBtn, R.id.settingBtn, R.id.moreOrderBtn, R.id.withdrawRecordFrame, R.id.questionFrame,R.id.schoolFrame,R.id.alreadyPayOrderBtn,R.id.alreadyCheckedOrderBtn,R.id.invalidOrderBtn,R.id.sendBackOrderBtn})
    public void click(View view) {
        switch (view.getId()) {
            default:
                break;
            // Opens the order list with no Bundle. The four buttons below open the same activity
            // with an int "type" from 1 to 4; for example, sendBackOrderBtn passes type 4.
            case R.id.moreOrderBtn:
                ((ActivityView) getActivity()).jumpActivity(SpreadOrderListActivity.class, true);
                break;
            case R.id.alreadyPayOrderBtn:
                Bundle alreadyPagbundle = new Bundle();
                alreadyPagbundle.putInt("type", 1);
                ((ActivityView)getActivity()).jumpActivity(SpreadOrderListActivity.class, alreadyPagbundle, true);
                break;
            case R.id.alreadyCheckedOrderBtn:
                Bundle alreadyChekedBundle = new Bundle();
                alreadyChekedBundle.putInt("type", 2);
                ((ActivityView)getActivity()).jumpActivity(SpreadOrderListActivity.class, alreadyChekedBundle, true);
                break;
            case R.id.invalidOrderBtn:
                Bundle invalidBundle = new Bundle();
                invalidBundle.putInt("type", 3);
                ((ActivityView)getActivity()).jumpActivity(SpreadOrderListActivity.class, invalidBundle, true);
                break;
            case R.id.sendBackOrderBtn:
                Bundle sendBackBundle = new Bundle();
                sendBackBundle.putInt("type", 4);
                ((ActivityView)getActivity()).jumpActivity(SpreadOrderListActivity.class, sendBackBundle, true);
                break;
            // SchoolActivity is the only target opened with false as the flag to jumpActivity;
            // every other entry passes true.
            case R.id.schoolFrame:
                ((ActivityView) getActivity()).jumpActivity(SchoolActivity.class, false);
                break;
            case R.id.myInvateCodeFrame:
                Bundle bundle1 = new Bundle();
                // MyInviteCodeActivity receives "showSavePicBtn" set to false.
                bundle1.putBoolean("showSavePicBtn", false);
                ((ActivityView) getActivity()).jumpActivity(MyInviteCodeActivity.class, bundle1, true);
                break;
            case R.id.myTeamFrame:
                ((ActivityView) getActivity()).jumpActivity(MyTeamActivity.class, true);
                break;
            case R.id.myCollectionFraem:
                ((ActivityView) getActivity()).jumpActivity(MyCollectionActivity.class, true);
                break;
            case R.id.vipRightFrame:
                ((ActivityView) getActivity()).jumpActivity(MemberRightActivity.class, true);
                break;
            case R.id.withdrawBtn:
                // Pick the next screen from whether a cash account and a pay password are set
                if (earningBean == null || earningBean.user == null
                        || earningBean.user.ishas_cash_account == null || earningBean.user.ishas_pay_pwd == null) {
                    // If any of these is null, for example while earningBean has not been set, the
                    // tap is ignored and no screen opens.
                    break;
                }
                Bundle bundle = new Bundle();
                // Worked cases: cash "1" with pwd "1" opens WithdrawActivity with an empty Bundle.
                // Cash "0" with pwd "0" opens BindZFBActivity with no extras. Cash "0" with pwd
                // "1" opens BindZFBActivity with isModifyZFB true. Cash "1" with pwd "0" reaches
                // the last branch, as does any cash value other than "0" that does not form the
                // "1"/"1" pair.
                if (earningBean.user.ishas_cash_account.equals("1") && earningBean.user.ishas_pay_pwd.equals("1")) {
                    ((ActivityView) getActivity()).jumpActivity(WithdrawActivity.class, bundle, true);
                } else if (earningBean.user.ishas_cash_account.equals("0") && earningBean.user.ishas_pay_pwd.equals("0")) {
                    ((ActivityView) getActivity()).jumpActivity(BindZFBActivity.class, bundle, true);
                } else if (earningBean.user.ishas_cash_account.equals("0")) {
                    bundle.putBoolean("isModifyZFB", true);
                    ((ActivityView) getActivity()).jumpActivity(BindZFBActivity.class, bundle, true);
                } else {
                    // The last branch sends the stored phone number to PhoneCheckActivity together
                    // with isSettingWithdrawPwd.
                    bundle.putBoolean("isSettingWithdrawPwd", true);
                   bundle.putString("phone",WellCouponApplication.getUserPhone());
                    ((ActivityView) getActivity()).jumpActivity(PhoneCheckActivity.class, bundle, true);
                }
                break;
            case R.id.detailBtn:
                ((ActivityView) getActivity()).jumpActivity(EarnDetailActivity.class, true);
                break;
            case R.id.rankingBtn:
                ((ActivityView) getActivity()).jumpActivity(EarnRankingActivity.class, true);
                break;
            case R.id.messageBtn:
                ((ActivityView) getActivity()).jumpActivity(MessageCenterActivity.class, true);
                break;
            case R.id.settingBtn:
                ((ActivityView) getActivity()).jumpActivity(SettingActivity.class, true);
                break;
            case R.id.withdrawRecordFrame:
                ((ActivityView) getActivity()).jumpActivity(WithdrawRecordActivity.class, true);
                break;
            case R.id.questionFrame:
                ((ActivityView) getActivity()).jumpActivity(QuestionListActivity.class, true);
                break;
        }
    }

    /**
     * Posts to AppConfig.myUrl with null as the last argument. Each call creates a fresh
     * MyCenterDataCallback holding this fragment, and the response is handled there, not in this
     * method.
     */
    private void loadMyEarning() {
        HttpUtils.postDefault(getContext(), AppConfig.myUrl, new MyCenterDataCallback(this), null);

    }

    /**
     * Reloads on every resume, so coming back from a screen opened by click, such as withdraw,
     * requests the figures again.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadMyEarning();
    }
}
