/*
 * Builds the member center screen, which shows the user's profile, level, rebate tiers, grade
 * privileges, upgrade conditions and one advertising image. createView binds the views and groups
 * the numbered ones into parallel lists: seven rebate slots sized to a third of the screen width
 * and eight privilege slots sized to a quarter. Every slot starts hidden. onLazyLoad underlines
 * the two money labels and posts the user index request, whose callback and the pull-to-refresh
 * listener both receive this fragment. bindData copies the loaded data into the views and shows
 * only the slots that have data. Clicks open guide web pages or the member rights screen.
 */
package cn.tellazo.coupon.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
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

import cn.tellazo.coupon.activitys.WebViewActivity;
import cn.tellazo.coupon.activitys.membercenter.MemberRightActivity;
import cn.tellazo.coupon.base.callback.ActivityView;
import cn.tellazo.coupon.base.net.HttpUtils;
import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.HotPointDispatcher;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.coupon.model.MemberCenterDataBean;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.fragment.BaseLazyLoadFragment;
import com.norvelix.android.base.view.CircleImageView;

import java.util.ArrayList;

/**
 * MemberCenter
 * Use the {@link MemberCenterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MemberCenterFragment extends BaseLazyLoadFragment {

    private View rootView;

    private ImageLoader imageLoader = new ImageLoader();
    /**
     * Assigned outside this class; bindData dereferences it without a check, so it must be
     * non-null before bindData runs.
     */
    MemberCenterDataBean data;

    @BindView(R.id.headPic)
    CircleImageView headPic;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.levelPic)
    ImageView levelPic;
    @BindView(R.id.saveMoney)
    TextView saveMoney;
    @BindView(R.id.earnMoney)
    TextView earnMoney;
    @BindView(R.id.right1)
    LinearLayout right1;
    @BindView(R.id.right2)
    LinearLayout right2;
    @BindView(R.id.right3)
    LinearLayout right3;
    @BindView(R.id.right4)
    LinearLayout right4;
    @BindView(R.id.right5)
    LinearLayout right5;
    @BindView(R.id.right6)
    LinearLayout right6;
    @BindView(R.id.right7)
    LinearLayout right7;
    @BindView(R.id.rightTitle1)
    TextView rightTitle1;
    @BindView(R.id.rightTitle2)
    TextView rightTitle2;
    @BindView(R.id.rightTitle3)
    TextView rightTitle3;
    @BindView(R.id.rightTitle4)
    TextView rightTitle4;
    @BindView(R.id.rightTitle5)
    TextView rightTitle5;
    @BindView(R.id.rightTitle6)
    TextView rightTitle6;
    @BindView(R.id.rightTitle7)
    TextView rightTitle7;
    @BindView(R.id.rightInfo1)
    TextView rightInfo1;
    @BindView(R.id.rightInfo2)
    TextView rightInfo2;
    @BindView(R.id.rightInfo3)
    TextView rightInfo3;
    @BindView(R.id.rightInfo4)
    TextView rightInfo4;
    @BindView(R.id.rightInfo5)
    TextView rightInfo5;
    @BindView(R.id.rightInfo6)
    TextView rightInfo6;
    @BindView(R.id.rightInfo7)
    TextView rightInfo7;
    @BindView(R.id.sRight1)
    LinearLayout sRight1;
    @BindView(R.id.sRight2)
    LinearLayout sRight2;
    @BindView(R.id.sRight3)
    LinearLayout sRight3;
    @BindView(R.id.sRight4)
    LinearLayout sRight4;
    @BindView(R.id.sRight5)
    LinearLayout sRight5;
    @BindView(R.id.sRight6)
    LinearLayout sRight6;
    @BindView(R.id.sRight7)
    LinearLayout sRight7;
    @BindView(R.id.sRight8)
    LinearLayout sRight8;
    @BindView(R.id.rightName1)
    TextView rightName1;
    @BindView(R.id.rightName2)
    TextView rightName2;
    @BindView(R.id.rightName3)
    TextView rightName3;
    @BindView(R.id.rightName4)
    TextView rightName4;
    @BindView(R.id.rightName5)
    TextView rightName5;
    @BindView(R.id.rightName6)
    TextView rightName6;
    @BindView(R.id.rightName7)
    TextView rightName7;
    @BindView(R.id.rightName8)
    TextView rightName8;
    @BindView(R.id.rightPic1)
    ImageView rightPic1;
    @BindView(R.id.rightPic2)
    ImageView rightPic2;
    @BindView(R.id.rightPic3)
    ImageView rightPic3;
    @BindView(R.id.rightPic4)
    ImageView rightPic4;
    @BindView(R.id.rightPic5)
    ImageView rightPic5;
    @BindView(R.id.rightPic6)
    ImageView rightPic6;
    @BindView(R.id.rightPic7)
    ImageView rightPic7;
    @BindView(R.id.rightPic8)
    ImageView rightPic8;
    @BindView(R.id.upgradeFrame)
    LinearLayout upgradeFrame;
    @BindView(R.id.upgradeInfo1)
    TextView upgradedInfo1;
    @BindView(R.id.upgradeInfo2)
    TextView upgradedInfo2;
    @BindView(R.id.upgradeInfo3)
    TextView upgradedInfo3;
    @BindView(R.id.goodsPic)
    ImageView goodsPic;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.memberSelected)
    LinearLayout memberSelected;


    /**
     * These are parallel lists: index i in rightLayouts, rightTitles and rightInfos is the same
     * rebate slot, and index i in sRightLayouts, rightNames and rightPics is the same privilege
     * slot.
     */
    private ArrayList<LinearLayout> rightLayouts = new ArrayList<>();
    private ArrayList<TextView> rightTitles = new ArrayList<>();
    private ArrayList<TextView> rightInfos = new ArrayList<>();
    private ArrayList<LinearLayout> sRightLayouts = new ArrayList<>();
    private ArrayList<TextView> rightNames = new ArrayList<>();
    private ArrayList<ImageView> rightPics = new ArrayList<>();

    /**
     * The argument bundle is empty, and onCreate reads nothing from it.
     */
    public static MemberCenterFragment newInstance() {
        MemberCenterFragment fragment = new MemberCenterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_member_center, container, false);
        ButterKnife.bind(this, rootView);

        // Views are added in numeric order, so list index 0 holds view 1. bindData relies on this
        // to put data item i into slot i.
        rightLayouts.add(right1);
        rightLayouts.add(right2);
        rightLayouts.add(right3);
        rightLayouts.add(right4);
        rightLayouts.add(right5);
        rightLayouts.add(right6);
        rightLayouts.add(right7);

        rightTitles.add(rightTitle1);
        rightTitles.add(rightTitle2);
        rightTitles.add(rightTitle3);
        rightTitles.add(rightTitle4);
        rightTitles.add(rightTitle5);
        rightTitles.add(rightTitle6);
        rightTitles.add(rightTitle7);

        rightInfos.add(rightInfo1);
        rightInfos.add(rightInfo2);
        rightInfos.add(rightInfo3);
        rightInfos.add(rightInfo4);
        rightInfos.add(rightInfo5);
        rightInfos.add(rightInfo6);
        rightInfos.add(rightInfo7);

        sRightLayouts.add(sRight1);
        sRightLayouts.add(sRight2);
        sRightLayouts.add(sRight3);
        sRightLayouts.add(sRight4);
        sRightLayouts.add(sRight5);
        sRightLayouts.add(sRight6);
        sRightLayouts.add(sRight7);
        sRightLayouts.add(sRight8);

        rightNames.add(rightName1);
        rightNames.add(rightName2);
        rightNames.add(rightName3);
        rightNames.add(rightName4);
        rightNames.add(rightName5);
        rightNames.add(rightName6);
        rightNames.add(rightName7);
        rightNames.add(rightName8);

        rightPics.add(rightPic1);
        rightPics.add(rightPic2);
        rightPics.add(rightPic3);
        rightPics.add(rightPic4);
        rightPics.add(rightPic5);
        rightPics.add(rightPic6);
        rightPics.add(rightPic7);
        rightPics.add(rightPic8);

        // Each rebate slot gets a third of the screen width; on a 1080 px wide screen that is 360
        // px. The cast requires each slot's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        for (LinearLayout layout : rightLayouts) {
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params1.width = DisplayUtils.getDisplayMetrics(getContext()).widthPixels / 3;
            layout.setLayoutParams(params1);
            layout.setVisibility(View.GONE);
        }
        // Each privilege slot gets a quarter of the screen width; on a 1080 px wide screen that is
        // 270 px. Slots stay hidden until bindData shows them.
        for (LinearLayout layout : sRightLayouts) {
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) layout.getLayoutParams();
            params2.width = DisplayUtils.getDisplayMetrics(getContext()).widthPixels / 4;
            layout.setLayoutParams(params2);
            layout.setVisibility(View.GONE);
        }

        swipeRefreshLayout.setOnRefreshListener(new MemberCenterRefreshListener(this));
        return rootView;
    }

    @Override
    public void onLazyLoad() {
        // setFlags replaces the paint's whole flag set rather than adding to it, so only the
        // underline flag remains set on these labels.
        saveMoney.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        earnMoney.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        loadData();
    }

    /**
     * Each case casts the host activity to ActivityView, so the fragment must be attached to an
     * activity that implements it or a ClassCastException follows. The bundle is filled only for
     * the two guide cases; the rights screen opens without one.
     */
    @OnClick({R.id.saveMoneyGuide, R.id.earnMoneyGuide, R.id.vipRightBtn})
    public void click(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.saveMoneyGuide:
                // The guide URL is the configured base with a type query fragment appended; the
                // two guides differ only in that type value and the title.
                bundle.putString("url", AppConfig.richIndexUrl + "type=sqgl");
                bundle.putString("title", "省钱攻略");
                ((ActivityView) getActivity()).jumpActivity(WebViewActivity.class, bundle, false);
                break;
            case R.id.earnMoneyGuide:
                bundle.putString("url", AppConfig.richIndexUrl + "type=zqgl");
                bundle.putString("title", "赚钱攻略");
                ((ActivityView) getActivity()).jumpActivity(WebViewActivity.class, bundle, false);
                break;
            case R.id.vipRightBtn:
                ((ActivityView) getActivity()).jumpActivity(MemberRightActivity.class, true);
                break;
            default:
                break;
        }
    }


    final void loadData() {
        // The request is posted with a null parameter map.
        HttpUtils.postDefault(getContext(), AppConfig.userIndexUrl, new MemberCenterDataCallback(this), null);
    }

    /**
     * If data.user is null, the whole body is skipped, so rebates, privileges, the upgrade frame
     * and the advertisement are left as they were too.
     */
    final void bindData() {
        if (data.user != null) {
            imageLoader.loadImage(headPic, data.user.headimg);
            name.setText(data.user.nickname);
            level.setText(data.user.level_txt);

            // Level 1, and any level other than 2, 3 or 4, keeps this default picture; a level of
            // 0 or 5, for example, shows pic_three_1.
            int levelResId = R.mipmap.pic_three_1;
            switch (data.user.level) {
                case 2:
                    levelResId = R.mipmap.pic_three_2;
                    break;
                case 3:
                    levelResId = R.mipmap.pic_three_3;
                    break;
                case 4:
                    levelResId = R.mipmap.pic_three_4;
                    break;
                default:
                    break;
            }
            levelPic.setImageResource(levelResId);

            if (data.user_rebate != null) {
                // The loop is bounded by both the list size and the seven slots. With 9 rebates
                // only the first 7 are shown. With 3, slots 1 to 3 are shown and slots 4 to 7 are
                // not touched: they stay hidden from createView, or stay visible if an earlier
                // bind showed them.
                for (int i = 0; i < data.user_rebate.size() && i < 7; i++) {
                    rightLayouts.get(i).setVisibility(View.VISIBLE);
                    // The rate value is put into the HTML string as it is and rendered in a
                    // colored font after the fixed label text.
                    rightTitles.get(i).setText(Html.fromHtml("佣金<font color='#FF6124'>" + data.user_rebate.get(i).fx_scale + "</font>"));
                    rightInfos.get(i).setText(data.user_rebate.get(i).fx_level);
                }
            }
            if (data.grade_power != null) {
                // Same bound as the rebate loop, but with eight slots. Extra privileges are
                // dropped, and slots beyond the list size keep their earlier visibility.
                for (int i = 0; i < data.grade_power.size() && i < 8; i++) {
                    sRightLayouts.get(i).setVisibility(View.VISIBLE);
                    rightNames.get(i).setText(data.grade_power.get(i).name);
                    imageLoader.loadImage(rightPics.get(i), data.grade_power.get(i).img);
                }
            }

            // TextUtils.isEmpty treats both null and "" as empty, so the frame is shown only when
            // the condition object exists and all three texts are non-empty.
            if (data.upgrade_condition == null || TextUtils.isEmpty(data.upgrade_condition.txt1) || TextUtils.isEmpty(data.upgrade_condition.txt2) || TextUtils.isEmpty(data.upgrade_condition.txt3)) {
                upgradeFrame.setVisibility(View.GONE);
            } else {
                upgradeFrame.setVisibility(View.VISIBLE);
                upgradedInfo1.setText(data.upgrade_condition.txt1);
                upgradedInfo2.setText(data.upgrade_condition.txt2);
                upgradedInfo3.setText(data.upgrade_condition.txt3);
            }

            // Only the first advertisement is used; any further entries are ignored.
            if (data.advs != null && !data.advs.isEmpty()) {
                memberSelected.setVisibility(View.VISIBLE);
                imageLoader.loadImage(goodsPic, data.advs.get(0).img);
                // The lambda keeps the data bound here, so a later change to data does not affect
                // the click.
                final MemberCenterDataBean boundData = data;
                goodsPic.setOnClickListener(view -> HotPointDispatcher.dispatchHotPoint((ActivityView) getActivity(), boundData.advs.get(0)));
            } else {
                memberSelected.setVisibility(View.GONE);
                // The empty listener replaces one that an earlier bind may have set, so a hidden
                // advertisement no longer reacts to clicks.
                goodsPic.setOnClickListener(view -> {
                });
            }

        }
    }
}
