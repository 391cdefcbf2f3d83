package cn.tellazo.coupon.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.tellazo.coupon.base.callback.ImageLoadCallback;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A url that is null or empty is not fetched: the view shows the "empty" image and the callback hears of it at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {
    private ImageView view;

    @Before
    public void setUp() {
        // as WellCouponApplication.initImageLoader
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(RuntimeEnvironment.getApplication());
        config.threadPriority(3);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(300 * 1024 * 1024);
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config.build());
        view = new ImageView(RuntimeEnvironment.getApplication());
    }

    @Test
    public void nullUrlShowsTheEmptyImage() {
        new ImageLoader(android.R.drawable.ic_menu_add, android.R.drawable.ic_menu_delete,
                android.R.drawable.ic_menu_edit).display(view, null);
        assertEquals(android.R.drawable.ic_menu_delete, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptyUrlReportsLoadedWithNoBitmap() {
        final Object[] got = new Object[3];
        new ImageLoader().displayWithCallback(view, "", new ImageLoadCallback() {
            @Override
            public void onBitmapLoaded(ImageView imageView, String imageUrl, Bitmap bitmap) {
                got[0] = imageView;
                got[1] = imageUrl;
                got[2] = bitmap;
            }

            @Override
            public void loadImage(ImageView imageView, String imageUrl) {
                got[1] = "failed";
            }
        });
        assertSame(view, got[0]);
        assertEquals("", got[1]);
        assertEquals(null, got[2]);
    }
}
