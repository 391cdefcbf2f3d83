package cn.tellazo.coupon.base.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.tellazo.coupon.base.util.DisplayUtils;
import cn.tellazo.coupon.base.util.LogUtils;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.fpr.R;

import com.edmodo.cropper.CropImageView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public class CropImageActivity extends BaseAppCompatActivity {
    public static final String TAG="CropImageActivity";
    @ViewInject(R.id.CropImageView)
    CropImageView cropImageView;
    @ViewInject(R.id.ok)
    Button okButton;
    @ViewInject(R.id.rotateBtn)
    ImageView rotateButton;


    private String imagePath;
    private int rotateDegrees = 90;//剪裁图片每次旋转的角度
    int picWidth=-1;//需要传入的图片的尺寸 大于0时按这个尺寸保存图片，否则 按剪裁框剪裁的尺寸保存图片
    private boolean pathIsUri=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        ViewUtils.inject(this);
        imagePath = getIntent().getStringExtra("path");
        picWidth = getIntent().getIntExtra("picWidth",-1);
        pathIsUri = getIntent().getBooleanExtra("pathIsUri",false);
        LogUtils.error(TAG,"path="+imagePath);

        // From API 28, a path flagged as a URI is read through the content resolver, since it
        // cannot be opened as a file path.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P&&pathIsUri){
            LogUtils.error("AAAA","Build.VERSION.SDK_INT >= 28");
            Uri uri = Uri.parse(imagePath);
            try {
                ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                parcelFileDescriptor.close();
                cropImageView.setImageBitmap(image);
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setGuidelines(0);
                cropImageView.setAspectRatio(200, 200);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        DisplayMetrics metrics = DisplayUtils.getMetrics(this);
        BitmapFactory.decodeFile(imagePath, options);
        // Height keeps the image's aspect at screen width, e.g. a 3000x4000 image on a 1080 screen
        // gives 1080*4000/3000 = 1440.
        int height = metrics.widthPixels * options.outHeight / options.outWidth;
        // Integer division of image width by screen width, e.g. 3000/1080 = 2, so decoding takes
        // every second pixel; images narrower than the screen give 0 and load at full size.
        int inSampleSize = (options.outWidth / metrics.widthPixels);
        if (inSampleSize > 0) {
            options.inSampleSize = inSampleSize;
        }
        // These out-values are written before decoding, and the decode that follows overwrites
        // them.
        options.outWidth = metrics.widthPixels;
        options.outHeight = height;
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(imagePath, options);

        cropImageView.setImageBitmap(bm);
        cropImageView.setFixedAspectRatio(true);
        cropImageView.setGuidelines(0);

        cropImageView.setAspectRatio(200,200);

    }
    }


    @OnClick({R.id.ok, R.id.rotateBtn})
    public void click(View view) {
        if (view.getId() == R.id.ok) {
            ToastUtils.showToast("图片处理中...");
            CropSaveTask task = new CropSaveTask(this);
            // The save is delayed by 500 ms so the "processing" toast can appear before the crop
            // runs on the main thread.
            new Handler().postDelayed(task,500);
        } else if (view.getId() == R.id.rotateBtn) {
            cropImageView.rotateImage(rotateDegrees);
        }
    }


}
