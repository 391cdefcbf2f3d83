/*
 * Binds the views of the goods-sharing screen to the fields of a CreateGoodsShareActivity and
 * attaches a click listener to each of twelve clickable views. The constructor looks up every view
 * by id under one root view, writes the view fields straight into the activity and keeps its own
 * reference to each clickable view. unbind reverses this: it clears the activity's view fields,
 * detaches every listener and drops the binding's references. The binding must be created after
 * the layout is in place and unbound at most once.
 */
package cn.tellazo.coupon.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.RoundLayout;

public class CreateGoodsShareActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a second call.
     */
    private CreateGoodsShareActivity target;

    /**
     * Each of these twelve fields holds a view that received a click listener, so unbind can
     * detach it; several of these views are stored nowhere else.
     */
    private View viewTklBtn;
    private View viewIvCodeBtn;
    private View viewLinkBtn;
    private View viewCopyFeatureBtn;
    private View viewCopyTklBtn;
    private View viewBack;
    private View viewShareBtn;
    private View viewSavePicBtn;
    private View viewWechatBtn;
    private View viewWechatCircleBtn;
    private View viewQqBtn;
    private View viewQqZoneBtn;

    @UiThread
    public CreateGoodsShareActivity_ViewBinding(CreateGoodsShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateGoodsShareActivity_ViewBinding(final CreateGoodsShareActivity target, View source) {
        // Kept so unbind can reach the same activity whose fields are filled below.
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.titleBarFrame, "field 'titleBarFrame'", LinearLayout.class);
        // The activity field named title holds the title-bar text view, while the layout id named
        // title is bound to goodsName a few lines below.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        target.topGap = Utils.findRequiredViewAsType(source, R.id.topGap, "field 'topGap'", TextView.class);
        target.picTitle = Utils.findRequiredViewAsType(source, R.id.picTitle, "field 'picTitle'", TextView.class);
        target.picsContainer = Utils.findRequiredViewAsType(source, R.id.picsContainer, "field 'picsContainer'", LinearLayout.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.title, "field 'goodsName'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        // Clickable views that also have a field are found once as a plain View, cast for the
        // field and kept in the matching binding field, so the same instance gets the listener and
        // is later cleared.
        view = Utils.findRequiredView(source, R.id.tklBtn, "field 'tklBtn' and method 'click'");
        target.tklBtn = Utils.castView(view, R.id.tklBtn, "field 'tklBtn'", LinearLayout.class);
        viewTklBtn = view;
        // Each clickable view gets its own listener class built from this binding and the target;
        // the class suffixes do not follow the order of the views, so match a listener to its view
        // by the id above it.
        view.setOnClickListener(new CreateGoodsShareClickListener1(this, target));
        target.tklPic = Utils.findRequiredViewAsType(source, R.id.tklPic, "field 'tklPic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivCodeBtn, "field 'ivCodeBtn' and method 'click'");
        target.ivCodeBtn = Utils.castView(view, R.id.ivCodeBtn, "field 'ivCodeBtn'", LinearLayout.class);
        viewIvCodeBtn = view;
        view.setOnClickListener(new CreateGoodsShareClickListener5(this, target));
        target.ivCodePic = Utils.findRequiredViewAsType(source, R.id.ivCodePic, "field 'ivCodePic'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linkBtn, "field 'linkBtn' and method 'click'");
        target.linkBtn = Utils.castView(view, R.id.linkBtn, "field 'linkBtn'", LinearLayout.class);
        viewLinkBtn = view;
        view.setOnClickListener(new CreateGoodsShareClickListener6(this, target));
        target.linkPic = Utils.findRequiredViewAsType(source, R.id.linkPic, "field 'linkPic'", ImageView.class);
        target.shareFrame = Utils.findRequiredViewAsType(source, R.id.shareFrame, "field 'shareFrame'", ScrollView.class);
        target.shareTopFrame = Utils.findRequiredViewAsType(source, R.id.shareTopFrame, "field 'shareTopFrame'", RoundLayout.class);
        target.shareGoodsPic = Utils.findRequiredViewAsType(source, R.id.shareGoodsPic, "field 'shareGoodsPic'", ImageView.class);
        target.shareIvCode = Utils.findRequiredViewAsType(source, R.id.shareIvCode, "field 'shareIvCode'", ImageView.class);
        target.shareGoodsTitle = Utils.findRequiredViewAsType(source, R.id.shareGoodsTitle, "field 'shareGoodsTitle'", TextView.class);
        target.shareGoodsPrice = Utils.findRequiredViewAsType(source, R.id.shareGoodsPrice, "field 'shareGoodsPrice'", TextView.class);
        target.shareGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.shareGoodsOldPrice, "field 'shareGoodsOldPrice'", TextView.class);
        target.shareCoupon = Utils.findRequiredViewAsType(source, R.id.shareCoupon, "field 'shareCoupon'", TextView.class);
        target.goodsFeature = Utils.findRequiredViewAsType(source, R.id.goodsFeature, "field 'goodsFeature'", TextView.class);
        target.goodsFeatureTitle = Utils.findRequiredViewAsType(source, R.id.goodsFeatureTitle, "field 'goodsFeatureTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.copyFeatureBtn, "field 'copyFeatureBtn' and method 'click'");
        target.copyFeatureBtn = Utils.castView(view, R.id.copyFeatureBtn, "field 'copyFeatureBtn'", TextView.class);
        viewCopyFeatureBtn = view;
        view.setOnClickListener(new CreateGoodsShareClickListener7(this, target));
        // From here on the clickable views have no field in the activity, so the binding's own
        // fields are the only references kept to them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new CreateGoodsShareClickListener8(this, target));
        view = Utils.findRequiredView(source, R.id.copyTklBtn, "method 'click'");
        viewCopyTklBtn = view;
        view.setOnClickListener(new CreateGoodsShareClickListener9(this, target));
        view = Utils.findRequiredView(source, R.id.shareBtn, "method 'click'");
        viewShareBtn = view;
        view.setOnClickListener(new CreateGoodsShareClickListener10(this, target));
        view = Utils.findRequiredView(source, R.id.savePicBtn, "method 'click'");
        viewSavePicBtn = view;
        view.setOnClickListener(new CreateGoodsShareClickListener11(this, target));
        view = Utils.findRequiredView(source, R.id.wechatBtn, "method 'click'");
        viewWechatBtn = view;
        view.setOnClickListener(new CreateGoodsShareClickListener12(this, target));
        view = Utils.findRequiredView(source, R.id.wechatCircleBtn, "method 'click'");
        viewWechatCircleBtn = view;
        view.setOnClickListener(new CreateGoodsShareClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.qqBtn, "method 'click'");
        viewQqBtn = view;
        view.setOnClickListener(new CreateGoodsShareClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.qqZoneBtn, "method 'click'");
        viewQqZoneBtn = view;
        view.setOnClickListener(new CreateGoodsShareClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateGoodsShareActivity target = this.target;
        // A second call would otherwise fail on the nulled view fields below; this check turns it
        // into a clear IllegalStateException instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the teardown, so the binding counts as cleared as soon as the
        // check has passed.
        this.target = null;

        // Every activity field filled in the constructor is set back to null here; a field added
        // to the constructor needs a matching line in this list.
        target.titleBarFrame = null;
        target.title = null;
        target.topGap = null;
        target.picTitle = null;
        target.picsContainer = null;
        target.goodsName = null;
        target.content = null;
        target.tklBtn = null;
        target.tklPic = null;
        target.ivCodeBtn = null;
        target.ivCodePic = null;
        target.linkBtn = null;
        target.linkPic = null;
        target.shareFrame = null;
        target.shareTopFrame = null;
        target.shareGoodsPic = null;
        target.shareIvCode = null;
        target.shareGoodsTitle = null;
        target.shareGoodsPrice = null;
        target.shareGoodsOldPrice = null;
        target.shareCoupon = null;
        target.goodsFeature = null;
        target.goodsFeatureTitle = null;
        target.copyFeatureBtn = null;

        // Each clickable view first has its listener removed and then has its binding field
        // cleared, covering the same twelve views the constructor wired.
        viewTklBtn.setOnClickListener(null);
        viewTklBtn = null;
        viewIvCodeBtn.setOnClickListener(null);
        viewIvCodeBtn = null;
        viewLinkBtn.setOnClickListener(null);
        viewLinkBtn = null;
        viewCopyFeatureBtn.setOnClickListener(null);
        viewCopyFeatureBtn = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCopyTklBtn.setOnClickListener(null);
        viewCopyTklBtn = null;
        viewShareBtn.setOnClickListener(null);
        viewShareBtn = null;
        viewSavePicBtn.setOnClickListener(null);
        viewSavePicBtn = null;
        viewWechatBtn.setOnClickListener(null);
        viewWechatBtn = null;
        viewWechatCircleBtn.setOnClickListener(null);
        viewWechatCircleBtn = null;
        viewQqBtn.setOnClickListener(null);
        viewQqBtn = null;
        viewQqZoneBtn.setOnClickListener(null);
        viewQqZoneBtn = null;
    }
}
