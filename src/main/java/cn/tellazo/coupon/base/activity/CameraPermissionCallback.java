/*
 * Callback that PhotoCaptureActivity passes with its camera permission request. Once the
 * permission is held, it shows that activity's photo picker dialog, creating it on first use and
 * reusing it afterwards.
 */
package cn.tellazo.coupon.base.activity;

import cn.tellazo.coupon.base.callback.PermissionCallback;
import cn.tellazo.coupon.base.dialog.PhotoPickerDialog;
import cn.tellazo.fpr.R;

//照相的权限请求回调
class CameraPermissionCallback implements PermissionCallback {
    final PhotoCaptureActivity activity;

    CameraPermissionCallback(PhotoCaptureActivity pivackActivity) {
        activity = pivackActivity;
    }

    @Override
    public void hasGotPermissions(int requestCode) {

        // Reusing the stored dialog means repeated grants show the same instance.
        if (activity.photoDialog == null) {
            activity.photoDialog = new PhotoPickerDialog(activity, R.style.dialog);
        }
        activity.photoDialog.show();
    }
}
