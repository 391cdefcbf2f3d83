/*
 * Shows one picture full-screen from a remote URL or a local file path passed in the intent, with
 * PhotoView zoom attached to the image view; tapping the picture or its frame closes the page. On
 * the first visit a one-time hint toast is shown and a preference flag is written. The image view
 * is hidden while loading, and the activity is handed to a runnable posted 500 ms later. The inner
 * DoubleTapListener routes single taps to the attacher's photo or view tap listeners and toggles
 * zoom on double taps.
 */
package cn.tellazo.coupon.activitys;

import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.tellazo.coupon.base.activity.NetBaseAppCompatActivity;
import cn.tellazo.coupon.base.util.ImageLoader;
import cn.tellazo.coupon.base.util.PrefsUtils;
import cn.tellazo.coupon.base.util.ToastUtils;
import cn.tellazo.fpr.R;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageShowActivity extends NetBaseAppCompatActivity {

    private PhotoViewAttacher attacher;
    @ViewInject(R.id.pic)
    ImageView picView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        ViewUtils.inject(this);

        // The hint shows only while the flag reads false; writing true straight after keeps it
        // from showing on later visits.
        if(!PrefsUtils.getBoolean("isFirstLaunchImageShowPage")){
            ToastUtils.showToast("双击发大或缩小图片，单击退出。");
            PrefsUtils.putBoolean("isFirstLaunchImageShowPage",true);
        }

        String picPath = getIntent().getStringExtra("picPath");
        String url = getIntent().getStringExtra("url");
        // With neither extra set there is nothing to load, so the page closes; the return is
        // needed because finish() does not stop the rest of onCreate from running.
        if (TextUtils.isEmpty(picPath) && TextUtils.isEmpty(url)) {
            show("发生错误请重试！");
            finish();
            return;
        }

        attacher = new PhotoViewAttacher(picView);
        attacher.setOnPhotoTapListener(new ImageShowPhotoTapListener(this));
        picView.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(url)) new ImageLoader().loadImage(picView, url);
        else new ImageLoader().loadImage(picView,"file://" + picPath);

        picView.postDelayed(new ImageShowVisibilityRunnable(this),500);
    }

    /**
     * The picture and the surrounding frame both close the page.
     */
    @OnClick({R.id.pic, R.id.allFrame})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.pic:
            case R.id.allFrame:
                finish();
                break;
        }
    }

    /**
     * The attacher may be null, and every callback returns false early in that case.
     */
    class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
        private PhotoViewAttacher attacher;

        public DoubleTapListener(PhotoViewAttacher attacher) {
            setAttacher(attacher);
        }

        public void setAttacher(PhotoViewAttacher attacher) {
            this.attacher = attacher;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (attacher == null) return false;
            ImageView imageView = attacher.getImageView();
            if (attacher.getOnPhotoTapListener() != null) {
                RectF displayRect = attacher.getDisplayRect();
                if (null != displayRect) {
                    final float x = e.getX(), y = e.getY();
                    if (displayRect.contains(x, y)) {
                        float xResult = (x - displayRect.left)
                                / displayRect.width();
                        float yResult = (y - displayRect.top)
                                / displayRect.height();
                        attacher.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                        return true;
                    }
                }
            }
            if (attacher.getOnViewTapListener() != null) {
                attacher.getOnViewTapListener().onViewTap(imageView, e.getX(),
                        e.getY());
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent ev) {
            if (attacher == null) return false;
            // An ArrayIndexOutOfBoundsException thrown while scaling is swallowed, and the method
            // returns true either way, so the double tap always counts as handled.
            try {
                float scale = attacher.getScale();
                float x = ev.getX();
                float y = ev.getY();
                // Below the maximum scale it zooms to the maximum; at or above it, it zooms to the minimum, so
                // repeated double taps cycle between the two.
                if (scale < attacher.getMaximumScale()) {
                    attacher.setScale(attacher.getMaximumScale(), x, y, true);
                } else {
                    attacher.setScale(attacher.getMinimumScale(), x, y, true);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
            }
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            // Returning false leaves the events inside a double tap gesture unhandled here.
            return false;
        }

    }
}
