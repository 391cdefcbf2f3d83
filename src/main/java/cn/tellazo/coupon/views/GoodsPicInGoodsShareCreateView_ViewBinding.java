/*
 * ButterKnife binding for GoodsPicInGoodsShareCreateView. It looks up the item, pic, selectToggle
 * and codeFlag views and assigns them to the target's fields, and unbind clears those fields
 * again. ButterKnife.bind(this, inflated) in the view goes through the two-argument constructor.
 */
package cn.tellazo.coupon.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

public class GoodsPicInGoodsShareCreateView_ViewBinding implements Unbinder {
    private GoodsPicInGoodsShareCreateView target;

    @UiThread
    public GoodsPicInGoodsShareCreateView_ViewBinding(GoodsPicInGoodsShareCreateView target) {
        this(target, target);
    }

    @UiThread
    public GoodsPicInGoodsShareCreateView_ViewBinding(GoodsPicInGoodsShareCreateView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout change fails here instead of leaving a null field.
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
        target.selectToggle = Utils.findRequiredViewAsType(source, R.id.selectToggle, "field 'selectToggle'", ImageView.class);
        target.codeFlag = Utils.findRequiredViewAsType(source, R.id.codeFlag, "field 'codeFlag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because the first call sets target to null.
        GoodsPicInGoodsShareCreateView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.item = null;
        target.pic = null;
        target.selectToggle = null;
        target.codeFlag = null;
    }
}
