/*
 * Connects a MemberCenterFragment to the views of its inflated layout. The constructor looks up
 * each required view by id under source and stores it in a field of the fragment. It also attaches
 * click listeners to three further views. unbind later reverses all of this. The fragment's view
 * fields hold values only between construction and unbind, and unbind may run at most once. The
 * three listeners are each built with both this binding and the fragment.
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
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.CircleImageView;

public class MemberCenterFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private MemberCenterFragment target;

    /**
     * Kept only so unbind can detach its click listener. earnMoneyGuide and saveMoneyGuide are
     * held for the same reason.
     */
    private View vipRightBtn;
    private View earnMoneyGuide;
    private View saveMoneyGuide;

    /**
     * Must run on the UI thread, since it reads the view tree and installs listeners. Each
     * findRequiredViewAsType call finds the id under source and casts the view to the given class.
     * In Butter Knife, a missing view or a view of another type throws an IllegalStateException
     * whose message includes the quoted description. The layout must therefore contain every id
     * below with a matching widget type.
     */
    @UiThread
    public MemberCenterFragment_ViewBinding(final MemberCenterFragment target, View source) {
        // Stored so that unbind can reach the same fragment later.
        this.target = target;

        // No lookup depends on another. If one fails partway, the fragment fields assigned before
        // it stay set and the later ones are left untouched.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.headPic = Utils.findRequiredViewAsType(source, R.id.headPic, "field 'headPic'", CircleImageView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        target.levelPic = Utils.findRequiredViewAsType(source, R.id.levelPic, "field 'levelPic'", ImageView.class);
        // The right, rightTitle and rightInfo groups each hold seven views numbered 1 to 7. The
        // sRight, rightName and rightPic groups each hold eight, numbered 1 to 8.
        target.right1 = Utils.findRequiredViewAsType(source, R.id.right1, "field 'right1'", LinearLayout.class);
        target.right2 = Utils.findRequiredViewAsType(source, R.id.right2, "field 'right2'", LinearLayout.class);
        target.right3 = Utils.findRequiredViewAsType(source, R.id.right3, "field 'right3'", LinearLayout.class);
        target.right4 = Utils.findRequiredViewAsType(source, R.id.right4, "field 'right4'", LinearLayout.class);
        target.right5 = Utils.findRequiredViewAsType(source, R.id.right5, "field 'right5'", LinearLayout.class);
        target.right6 = Utils.findRequiredViewAsType(source, R.id.right6, "field 'right6'", LinearLayout.class);
        target.right7 = Utils.findRequiredViewAsType(source, R.id.right7, "field 'right7'", LinearLayout.class);
        target.rightTitle1 = Utils.findRequiredViewAsType(source, R.id.rightTitle1, "field 'rightTitle1'", TextView.class);
        target.rightTitle2 = Utils.findRequiredViewAsType(source, R.id.rightTitle2, "field 'rightTitle2'", TextView.class);
        target.rightTitle3 = Utils.findRequiredViewAsType(source, R.id.rightTitle3, "field 'rightTitle3'", TextView.class);
        target.rightTitle4 = Utils.findRequiredViewAsType(source, R.id.rightTitle4, "field 'rightTitle4'", TextView.class);
        target.rightTitle5 = Utils.findRequiredViewAsType(source, R.id.rightTitle5, "field 'rightTitle5'", TextView.class);
        target.rightTitle6 = Utils.findRequiredViewAsType(source, R.id.rightTitle6, "field 'rightTitle6'", TextView.class);
        target.rightTitle7 = Utils.findRequiredViewAsType(source, R.id.rightTitle7, "field 'rightTitle7'", TextView.class);
        target.rightInfo1 = Utils.findRequiredViewAsType(source, R.id.rightInfo1, "field 'rightInfo1'", TextView.class);
        target.rightInfo2 = Utils.findRequiredViewAsType(source, R.id.rightInfo2, "field 'rightInfo2'", TextView.class);
        target.rightInfo3 = Utils.findRequiredViewAsType(source, R.id.rightInfo3, "field 'rightInfo3'", TextView.class);
        target.rightInfo4 = Utils.findRequiredViewAsType(source, R.id.rightInfo4, "field 'rightInfo4'", TextView.class);
        target.rightInfo5 = Utils.findRequiredViewAsType(source, R.id.rightInfo5, "field 'rightInfo5'", TextView.class);
        target.rightInfo6 = Utils.findRequiredViewAsType(source, R.id.rightInfo6, "field 'rightInfo6'", TextView.class);
        target.rightInfo7 = Utils.findRequiredViewAsType(source, R.id.rightInfo7, "field 'rightInfo7'", TextView.class);
        target.sRight1 = Utils.findRequiredViewAsType(source, R.id.sRight1, "field 'sRight1'", LinearLayout.class);
        target.sRight2 = Utils.findRequiredViewAsType(source, R.id.sRight2, "field 'sRight2'", LinearLayout.class);
        target.sRight3 = Utils.findRequiredViewAsType(source, R.id.sRight3, "field 'sRight3'", LinearLayout.class);
        target.sRight4 = Utils.findRequiredViewAsType(source, R.id.sRight4, "field 'sRight4'", LinearLayout.class);
        target.sRight5 = Utils.findRequiredViewAsType(source, R.id.sRight5, "field 'sRight5'", LinearLayout.class);
        target.sRight6 = Utils.findRequiredViewAsType(source, R.id.sRight6, "field 'sRight6'", LinearLayout.class);
        target.sRight7 = Utils.findRequiredViewAsType(source, R.id.sRight7, "field 'sRight7'", LinearLayout.class);
        target.sRight8 = Utils.findRequiredViewAsType(source, R.id.sRight8, "field 'sRight8'", LinearLayout.class);
        target.rightName1 = Utils.findRequiredViewAsType(source, R.id.rightName1, "field 'rightName1'", TextView.class);
        target.rightName2 = Utils.findRequiredViewAsType(source, R.id.rightName2, "field 'rightName2'", TextView.class);
        target.rightName3 = Utils.findRequiredViewAsType(source, R.id.rightName3, "field 'rightName3'", TextView.class);
        target.rightName4 = Utils.findRequiredViewAsType(source, R.id.rightName4, "field 'rightName4'", TextView.class);
        target.rightName5 = Utils.findRequiredViewAsType(source, R.id.rightName5, "field 'rightName5'", TextView.class);
        target.rightName6 = Utils.findRequiredViewAsType(source, R.id.rightName6, "field 'rightName6'", TextView.class);
        target.rightName7 = Utils.findRequiredViewAsType(source, R.id.rightName7, "field 'rightName7'", TextView.class);
        target.rightName8 = Utils.findRequiredViewAsType(source, R.id.rightName8, "field 'rightName8'", TextView.class);
        target.rightPic1 = Utils.findRequiredViewAsType(source, R.id.rightPic1, "field 'rightPic1'", ImageView.class);
        target.rightPic2 = Utils.findRequiredViewAsType(source, R.id.rightPic2, "field 'rightPic2'", ImageView.class);
        target.rightPic3 = Utils.findRequiredViewAsType(source, R.id.rightPic3, "field 'rightPic3'", ImageView.class);
        target.rightPic4 = Utils.findRequiredViewAsType(source, R.id.rightPic4, "field 'rightPic4'", ImageView.class);
        target.rightPic5 = Utils.findRequiredViewAsType(source, R.id.rightPic5, "field 'rightPic5'", ImageView.class);
        target.rightPic6 = Utils.findRequiredViewAsType(source, R.id.rightPic6, "field 'rightPic6'", ImageView.class);
        target.rightPic7 = Utils.findRequiredViewAsType(source, R.id.rightPic7, "field 'rightPic7'", ImageView.class);
        target.rightPic8 = Utils.findRequiredViewAsType(source, R.id.rightPic8, "field 'rightPic8'", ImageView.class);
        target.earnMoney = Utils.findRequiredViewAsType(source, R.id.earnMoney, "field 'earnMoney'", TextView.class);
        target.saveMoney = Utils.findRequiredViewAsType(source, R.id.saveMoney, "field 'saveMoney'", TextView.class);
        target.upgradeFrame = Utils.findRequiredViewAsType(source, R.id.upgradeFrame, "field 'upgradeFrame'", LinearLayout.class);
        // The layout ids here are upgradeInfo1 to upgradeInfo3, while the fields are upgradedInfo1
        // to upgradedInfo3. Renaming either side means checking the other by hand.
        target.upgradedInfo1 = Utils.findRequiredViewAsType(source, R.id.upgradeInfo1, "field 'upgradedInfo1'", TextView.class);
        target.upgradedInfo2 = Utils.findRequiredViewAsType(source, R.id.upgradeInfo2, "field 'upgradedInfo2'", TextView.class);
        target.upgradedInfo3 = Utils.findRequiredViewAsType(source, R.id.upgradeInfo3, "field 'upgradedInfo3'", TextView.class);
        target.memberSelected = Utils.findRequiredViewAsType(source, R.id.memberSelected, "field 'memberSelected'", LinearLayout.class);
        target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goodsPic, "field 'goodsPic'", ImageView.class);
        // One local variable is reused for all three click targets. Each target is looked up
        // without a cast because only setOnClickListener is called on it, and it is then kept in a
        // binding field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.vipRightBtn, "method 'click'");
        vipRightBtn = view;
        // Each listener receives both this binding and the fragment. What happens on a click is
        // defined in the listener's own class.
        view.setOnClickListener(new MemberCenterFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.earnMoneyGuide, "method 'click'");
        earnMoneyGuide = view;
        view.setOnClickListener(new MemberCenterSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.saveMoneyGuide, "method 'click'");
        saveMoneyGuide = view;
        view.setOnClickListener(new MemberCenterThirdClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before nulling the field. The rest of the method can then
        // still clear the fragment, while any later call sees null and throws, so a double unbind
        // fails instead of passing silently.
        MemberCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field releases the fragment's references into the view tree. After
        // unbind, any fragment code that reads these fields gets null.
        target.swipeRefreshLayout = null;
        target.name = null;
        target.headPic = null;
        target.level = null;
        target.levelPic = null;
        target.right1 = null;
        target.right2 = null;
        target.right3 = null;
        target.right4 = null;
        target.right5 = null;
        target.right6 = null;
        target.right7 = null;
        target.rightTitle1 = null;
        target.rightTitle2 = null;
        target.rightTitle3 = null;
        target.rightTitle4 = null;
        target.rightTitle5 = null;
        target.rightTitle6 = null;
        target.rightTitle7 = null;
        target.rightInfo1 = null;
        target.rightInfo2 = null;
        target.rightInfo3 = null;
        target.rightInfo4 = null;
        target.rightInfo5 = null;
        target.rightInfo6 = null;
        target.rightInfo7 = null;
        target.sRight1 = null;
        target.sRight2 = null;
        target.sRight3 = null;
        target.sRight4 = null;
        target.sRight5 = null;
        target.sRight6 = null;
        target.sRight7 = null;
        target.sRight8 = null;
        target.rightName1 = null;
        target.rightName2 = null;
        target.rightName3 = null;
        target.rightName4 = null;
        target.rightName5 = null;
        target.rightName6 = null;
        target.rightName7 = null;
        target.rightName8 = null;
        target.rightPic1 = null;
        target.rightPic2 = null;
        target.rightPic3 = null;
        target.rightPic4 = null;
        target.rightPic5 = null;
        target.rightPic6 = null;
        target.rightPic7 = null;
        target.rightPic8 = null;
        target.earnMoney = null;
        target.saveMoney = null;
        target.upgradeFrame = null;
        target.upgradedInfo1 = null;
        target.upgradedInfo2 = null;
        target.upgradedInfo3 = null;
        target.memberSelected = null;
        target.goodsPic = null;

        // Listeners are detached before the references are dropped. The views then no longer hold
        // listener objects that were built with this binding and the fragment.
        vipRightBtn.setOnClickListener(null);
        vipRightBtn = null;
        earnMoneyGuide.setOnClickListener(null);
        earnMoneyGuide = null;
        saveMoneyGuide.setOnClickListener(null);
        saveMoneyGuide = null;
    }
}
