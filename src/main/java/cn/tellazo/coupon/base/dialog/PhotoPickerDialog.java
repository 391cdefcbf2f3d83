/*
 * Bottom dialog offering three choices: camera, gallery or cancel. Each button first dismisses the
 * dialog. Camera and gallery then start an activity for result on the owning Activity, using codes
 * 11250 and 33250, which PhotoCaptureActivity's onActivityResult handles. The camera writes its
 * photo to the fixed path AppConfig.tempImagePath, so each capture replaces the previous one.
 */
package cn.tellazo.coupon.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.tellazo.coupon.base.util.FileUtils;
import cn.tellazo.coupon.config.AppConfig;
import cn.tellazo.fpr.R;

import java.io.File;

public class PhotoPickerDialog extends Dialog {
    private Button photoButton;
    private Button cameraButton;
    private Button cancelButton;
    public static String lastPhotoPath;
    private Activity activity;

    public PhotoPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The context must be an Activity because results are started from it; any other Context
        // throws ClassCastException here.
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_camera, null);
        FileUtils.ensureDir(AppConfig.tempImagePath);

        //**************拍照按钮(拍照)**************
        cameraButton = (Button) view.findViewById(R.id.camera_btn);
        cameraButton.setOnClickListener(view1 -> {
            dismiss();
            File file = new File(AppConfig.tempImagePath);
            // The authority is the package name plus ".myfileprovider" and must match a
            // FileProvider declared for the app, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".myfileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("android.intent.extra.videoQuality", 1);
            // 11250 must match the camera branch in PhotoCaptureActivity.onActivityResult.
            activity.startActivityForResult(intent, 11250);
        });

        //**************相册按钮(选择图片)**************
        photoButton = (Button) view.findViewById(R.id.photo_btn);
        photoButton.setOnClickListener(view12 -> {
            dismiss();
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // 33250 marks a gallery pick for that same onActivityResult.
            activity.startActivityForResult(intent, 33250);
        });

        //**************取消按钮**************
        cancelButton = (Button) view.findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(view13 -> {
            dismiss();
        });


        //设置dialog位置及大小
        getWindow().setGravity(Gravity.BOTTOM);
        // The dialog takes the full screen width and the height of its content, anchored to the
        // bottom edge by the gravity set above.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setContentView(view);
    }
}
