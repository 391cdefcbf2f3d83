/*
 * Connects MyCenterFragment's fields and click handler to its inflated layout. The constructor
 * looks up each view by id, writes fourteen typed fields on the fragment and installs a listener
 * on seventeen views that forwards each click to MyCenterFragment.click. It keeps its own
 * reference to every clickable view so that unbind can detach the listeners and drop both the
 * fragment's fields and its own. The constructor is marked for the UI thread, and unbind may run
 * only once.
 */
package cn.tellazo.coupon.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.CircleImageView;

public class MyCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private MyCenterFragment target;

  /**
   * One field for each clicked view, kept only so unbind can remove its listener. Of these,
   * rankingBtn and schoolFrame are also written to the fragment; the other fifteen are not.
   */
  private View viewRankingBtn;

  private View viewSchoolFrame;

  private View viewSettingBtn;

  private View viewMessageBtn;

  private View viewWithdrawBtn;

  private View viewDetailBtn;

  private View viewMoreOrderBtn;

  private View viewAlreadyPayOrderBtn;

  private View viewAlreadyCheckedOrderBtn;

  private View viewInvalidOrderBtn;

  private View viewSendBackOrderBtn;

  private View viewMyInvateCodeFrame;

  private View viewMyTeamFrame;

  private View viewMyCollectionFraem;

  private View viewVipRightFrame;

  private View viewWithdrawRecordFrame;

  private View viewQuestionFrame;

  /**
   * Each lookup throws if the id is missing from source or the view has a different type, and the
   * quoted text names the field or method in that error.
   */
  @UiThread
  public MyCenterFragment_ViewBinding(final MyCenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each value is copied into its own field before the
    // next lookup overwrites it.
    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.myAllMoney = Utils.findRequiredViewAsType(source, R.id.myAllMoney, "field 'myAllMoney'", TextView.class);
    target.todayWillEarn = Utils.findRequiredViewAsType(source, R.id.todayWillEarn, "field 'todayWillEarn'", TextView.class);
    target.monthWillEarn = Utils.findRequiredViewAsType(source, R.id.monthWillEarn, "field 'monthWillEarn'", TextView.class);
    target.lastMonthWillEarn = Utils.findRequiredViewAsType(source, R.id.lastMonthWillEarn, "field 'lastMonthWillEarn'", TextView.class);
    target.todayEarn = Utils.findRequiredViewAsType(source, R.id.todayEarn, "field 'todayEarn'", TextView.class);
    target.monthEarn = Utils.findRequiredViewAsType(source, R.id.monthEarn, "field 'monthEarn'", TextView.class);
    target.lastMonthEarn = Utils.findRequiredViewAsType(source, R.id.lastMonthEarn, "field 'lastMonthEarn'", TextView.class);
    target.myBalance = Utils.findRequiredViewAsType(source, R.id.myBalance, "field 'myBalance'", TextView.class);
    // For a view that is both a field and a click target, the view is looked up once, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.rankingBtn, "field 'rankingBtn' and method 'click'");
    target.rankingBtn = Utils.castView(view, R.id.rankingBtn, "field 'rankingBtn'", ImageView.class);
    viewRankingBtn = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset posted
    // to the main thread has run, so a fast double tap calls click once. doClick hands the view to
    // click, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The listener is attached even when initView makes schoolFrame invisible.
    view = Utils.findRequiredView(source, R.id.schoolFrame, "field 'schoolFrame' and method 'click'");
    target.schoolFrame = Utils.castView(view, R.id.schoolFrame, "field 'schoolFrame'", LinearLayout.class);
    viewSchoolFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // From here on the views are only click targets with no field on the fragment, so
    // findRequiredView is enough and no cast is done.
    view = Utils.findRequiredView(source, R.id.settingBtn, "method 'click'");
    viewSettingBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageBtn, "method 'click'");
    viewMessageBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // A tap here reaches the withdraw routing in click, which does nothing while earningBean or
    // its user flags are null.
    view = Utils.findRequiredView(source, R.id.withdrawBtn, "method 'click'");
    viewWithdrawBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailBtn, "method 'click'");
    viewDetailBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreOrderBtn, "method 'click'");
    viewMoreOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These four buttons all open SpreadOrderListActivity and differ only in the "type" that click
    // puts in the Bundle: 1, 2, 3 and 4, in this order.
    view = Utils.findRequiredView(source, R.id.alreadyPayOrderBtn, "method 'click'");
    viewAlreadyPayOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alreadyCheckedOrderBtn, "method 'click'");
    viewAlreadyCheckedOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invalidOrderBtn, "method 'click'");
    viewInvalidOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendBackOrderBtn, "method 'click'");
    viewSendBackOrderBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myInvateCodeFrame, "method 'click'");
    viewMyInvateCodeFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myTeamFrame, "method 'click'");
    viewMyTeamFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollectionFraem, "method 'click'");
    viewMyCollectionFraem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vipRightFrame, "method 'click'");
    viewVipRightFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawRecordFrame, "method 'click'");
    viewWithdrawRecordFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionFrame, "method 'click'");
    viewQuestionFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Detaches in two steps. First the fragment's fields are nulled so it no longer holds views,
   * then each stored view loses its listener and the reference is dropped. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the fragment's fields are still
    // reachable below.
    MyCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.pic = null;
    target.name = null;
    target.level = null;
    target.myAllMoney = null;
    target.todayWillEarn = null;
    target.monthWillEarn = null;
    target.lastMonthWillEarn = null;
    target.todayEarn = null;
    target.monthEarn = null;
    target.lastMonthEarn = null;
    target.myBalance = null;
    target.rankingBtn = null;
    target.schoolFrame = null;

    // Each anonymous listener holds the fragment, so clearing it stops that view from keeping the
    // fragment reachable.
    viewRankingBtn.setOnClickListener(null);
    viewRankingBtn = null;
    viewSchoolFrame.setOnClickListener(null);
    viewSchoolFrame = null;
    viewSettingBtn.setOnClickListener(null);
    viewSettingBtn = null;
    viewMessageBtn.setOnClickListener(null);
    viewMessageBtn = null;
    viewWithdrawBtn.setOnClickListener(null);
    viewWithdrawBtn = null;
    viewDetailBtn.setOnClickListener(null);
    viewDetailBtn = null;
    viewMoreOrderBtn.setOnClickListener(null);
    viewMoreOrderBtn = null;
    viewAlreadyPayOrderBtn.setOnClickListener(null);
    viewAlreadyPayOrderBtn = null;
    viewAlreadyCheckedOrderBtn.setOnClickListener(null);
    viewAlreadyCheckedOrderBtn = null;
    viewInvalidOrderBtn.setOnClickListener(null);
    viewInvalidOrderBtn = null;
    viewSendBackOrderBtn.setOnClickListener(null);
    viewSendBackOrderBtn = null;
    viewMyInvateCodeFrame.setOnClickListener(null);
    viewMyInvateCodeFrame = null;
    viewMyTeamFrame.setOnClickListener(null);
    viewMyTeamFrame = null;
    viewMyCollectionFraem.setOnClickListener(null);
    viewMyCollectionFraem = null;
    viewVipRightFrame.setOnClickListener(null);
    viewVipRightFrame = null;
    viewWithdrawRecordFrame.setOnClickListener(null);
    viewWithdrawRecordFrame = null;
    viewQuestionFrame.setOnClickListener(null);
    viewQuestionFrame = null;
  }
}
