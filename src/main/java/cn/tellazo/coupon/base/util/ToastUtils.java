/*
 * Shows short custom-layout toast messages from anywhere in the app through the application
 * context. A single static Toast is created on the first use and then reused: later calls only
 * swap its text and show it again, so rapid messages replace one another instead of queueing.
 * cancelToasts hides whatever is showing. showToastRes resolves a string resource and delegates to
 * showToast.
 */
package cn.tellazo.coupon.base.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.fpr.R;

public class ToastUtils {
    /**
     * Shared across all callers, and only ever touched from whichever threads call these static
     * methods.
     */
    private  static Toast toast;
    private  static Toast cancelableToast;
    /**
     * 短时间显示字符串信息
     */
    public static void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            try {
                // First call only: the view is inflated from R.layout.custom_toast, and its
                // TextView with id msg holds the text.
                if (toast == null) {
                    // 短吐丝显示的信息
                    toast = new Toast(WellCouponApplication.getAppContext());
                    View v;
                    v = LayoutInflater.from(WellCouponApplication.getAppContext()).inflate(R.layout.custom_toast, null);
                    ((TextView) v.findViewById(R.id.msg)).setText(msg);
                    toast = new Toast(WellCouponApplication.getAppContext());
                    // Anchored bottom-centre, raised 60dp, converted to pixels for the device
                    // density.
                    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, DisplayUtils.dp2px(WellCouponApplication.getAppContext(), 60.0F));
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(v);
                } else {
                    ((TextView) toast.getView().findViewById(R.id.msg)).setText(msg);
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public static void cancelToasts() {
        if (toast != null){
            toast.cancel();
        }
        if(cancelableToast != null)
            cancelableToast.cancel();
    }

    /**
     * 短时间显示字符串资源信息
     */
    public static void showToastRes(int msg) {
        // The resource id must exist; a bad id throws here, outside showToast's try block.
        showToast(WellCouponApplication.getAppContext().getResources().getString(msg));
    }

}
