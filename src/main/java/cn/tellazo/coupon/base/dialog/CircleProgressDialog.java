/*
 * Centered loading-spinner dialog that sizes itself to its content and ignores taps outside it.
 * While it is showing, the back key is ignored too, so only code can close it.
 */
package cn.tellazo.coupon.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.fpr.R;

public class CircleProgressDialog extends Dialog {

    public CircleProgressDialog(Context context,int layoutId) {
        super(context,layoutId);
        // Inflated with a null parent, so the window size comes from the setLayout call below.
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_circle, null);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setContentView(view);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onBackPressed() {
        // While the dialog is visible, the back key does nothing and only dismiss closes it.
        if (isShowing()) {
            return;
        }
        super.onBackPressed();
    }
}
