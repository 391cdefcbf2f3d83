/*
 * Adds a lazily created loading dialog to the base activity for screens that show progress while
 * work is pending, and dismisses it when the activity is destroyed.
 */
package cn.tellazo.coupon.base.activity;

import android.app.ActionBar;
import android.app.Dialog;

import cn.tellazo.coupon.base.callback.DialogView;
import cn.tellazo.coupon.base.dialog.CircleProgressDialog;
import cn.tellazo.fpr.R;

public class NetBaseAppCompatActivity extends BaseAppCompatActivity implements DialogView {
    public static final String TAG = "NetBaseAppCompatActivity";
    protected ActionBar actionBar;
    protected String loadingMessage = "";
    public Dialog loadingDialog;

    @Override
    public Dialog getDialog() {
        // One dialog per activity, built on first use and reused by showDialog after that.
        if (loadingDialog == null) {
            loadingDialog = new CircleProgressDialog(this, R.style.basedDialogStyle);
        }
        return loadingDialog;
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so a showing dialog does not outlive its window.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showDialog() {
        // Called for its side effect of creating loadingDialog, which the next line then shows.
        getDialog();
        loadingDialog.show();
    }

    @Override
    public void dismissDialog() {
        // Does nothing when no dialog has been created yet or it is already hidden.
        if(loadingDialog!= null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }
}
