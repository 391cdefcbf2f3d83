/*
 * Lays out a solid red 40 by 30 FrameLayout and has DisplayUtils.saveViewToFile write it under
 * AppConfig.imageDir. It then decodes the file with BitmapFactory and checks the size and a middle
 * pixel. Native graphics mode makes Robolectric draw real pixels, so the colour check is
 * meaningful.
 */
package cn.tellazo.coupon.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import cn.tellazo.coupon.config.AppConfig;

import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A share picture is a view drawn into a file under AppConfig.imageDir that a gallery can decode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DisplayUtilsTest {
    @Test
    public void saveViewToFileWritesTheDrawnViewAsAnImage() throws Exception {
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        frame.setBackgroundColor(Color.RED);
        // Measuring and laying out by hand gives the unattached view a real size. Without these
        // two steps its width and height would stay zero.
        frame.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 40, 30);
        String path = AppConfig.imageDir + "myEarn_1.png";

        DisplayUtils.saveViewToFile(frame, path);

        Bitmap bitmap;
        try (FileInputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        assertNotNull(bitmap);
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
        // Pixel (20, 15) is the centre, clear of any edge. It only reads red if the background was
        // actually drawn, not merely sized.
        assertEquals(Color.RED, bitmap.getPixel(20, 15));
    }
}
