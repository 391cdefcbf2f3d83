/*
 * Binds the detail activity's title, gap and list views by id into its fields, and attaches a
 * debounced click listener to the back button. unbind reverses this by nulling the fields and
 * detaching the listener. A binding can be cleared only once, because a second unbind throws.
 */
package cn.tellazo.coupon.activitys.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.xrecyclerview.AutoLoadMore.AutoLoadMoreRecyclerView;

public class RecommendGoodsDetailActivity_ViewBinding implements Unbinder {
    private RecommendGoodsDetailActivity target;

    /**
     * Kept so unbind can detach the listener it was given.
     */
    private View backView;

    @UiThread
    public RecommendGoodsDetailActivity_ViewBinding(RecommendGoodsDetailActivity target) {
        // Searches the activity's whole window for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendGoodsDetailActivity_ViewBinding(final RecommendGoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup names the field it fills, so a missing or wrongly typed view produces an
        // error that says which field failed.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        target.topGap = Utils.findRequiredViewAsType(source, R.id.topGap, "field 'topGap'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AutoLoadMoreRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backView = view;
        // The binding and the activity are both handed over; clicks end in the activity's click
        // method.
        view.setOnClickListener(new RecommendClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendGoodsDetailActivity target = this.target;
        // target is nulled on the first call, so this check makes a repeated unbind fail instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.topGap = null;
        target.listView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
