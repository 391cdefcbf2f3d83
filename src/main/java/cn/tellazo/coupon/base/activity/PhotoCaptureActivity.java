/*
 * Base for screens that take a photo from the camera or the gallery. requestCameraPermission
 * requires login and then asks for the camera permission; once it is granted,
 * CameraPermissionCallback shows PhotoPickerDialog. That dialog starts the camera or gallery with
 * request codes that onActivityResult matches here. The result becomes a file path for
 * onTextSelected or, for gallery picks on API 28 and above, a Uri for onPhotoUriReceived;
 * subclasses override those two methods.
 */
package cn.tellazo.coupon.base.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import cn.tellazo.coupon.base.callback.TextListener;
import cn.tellazo.coupon.base.dialog.PhotoPickerDialog;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.config.AppConfig;

public class PhotoCaptureActivity extends NetBaseAppCompatActivity implements TextListener {
    public static final String TAG2 = "PhotoCaptureActivity";
    PhotoPickerDialog photoDialog;


    protected void requestCameraPermission() {
        if (!isLogin()) {
            return;
        }
        // 20010 is the code passed to the callback, and it is also the code used for the settings
        // dialog on denial.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, 20010,
                "需要拍照权限，请授予。", new CameraPermissionCallback(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 33250 is the gallery pick code started by PhotoPickerDialog.
            if (requestCode == 33250) {
                String dataPath = data.getDataString();
                if (!TextUtils.isEmpty(dataPath)&&dataPath.contains("file://")) {
                    onTextSelected(dataPath.replaceFirst("file://",""));
                } else {
                    Uri uri = data.getData();
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
                        onPhotoUriReceived(uri);
                    }else {
                        // Below API 28, the content Uri is resolved to a file path through the
                        // media store's DATA column.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String imagePath = cursor.getString(columnIndex);
                        cursor.close();
                        onTextSelected(imagePath);
                    }
                }
            } else if (requestCode == 11250) {
                // 11250 is the camera code; the camera wrote its photo to AppConfig.tempImagePath,
                // so that path is reported.
                onTextSelected(AppConfig.tempImagePath);
            }
        }
        // Runs for every result, including those not handled above.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Empty by default; subclasses receive gallery Uris here on API 28 and above.
     */
    protected void onPhotoUriReceived(Uri uri){

    }

    @Override
    public void onTextSelected(String imagePath) {
        // By default this only logs the path; subclasses override it to use the photo.
        LogUtils.e(TAG2, "gotPhotoSuccess PATH = " + imagePath);
    }
}
