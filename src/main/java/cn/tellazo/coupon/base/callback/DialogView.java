/*
 * Extends ActivityView with access to a Dialog and with calls that show and dismiss it.
 */
package cn.tellazo.coupon.base.callback;

import android.app.Dialog;

public interface DialogView extends ActivityView {
    public Dialog getDialog();

    public void showDialog();

    public void dismissDialog();
}
