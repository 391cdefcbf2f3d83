package cn.tellazo.coupon.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.tellazo.fpr.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** Sharing a post's picture to QQ: the picture is saved, handed to ShareAction for QQ, and the share listener reports success. */
@RunWith(RobolectricTestRunner.class)
public class JustPicsShareTest {

    @Test
    public void qqGetsTheSavedPicture() throws Exception {
        String base = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<String> pics = new ArrayList<>();
        pics.add(base + "/img/post1.png");
        Intent intent = new Intent(app, CreateShareJustPicsActivity.class).putStringArrayListExtra("picUrls", pics);
        CreateShareJustPicsActivity activity = Robolectric.buildActivity(CreateShareJustPicsActivity.class, intent).setup().get();
        ShareAction.sharedPlatform = null;

        activity.findViewById(R.id.qqBtn).performClick();
        for (int i = 0; i < 250 && ShareAction.sharedPlatform == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(SHARE_MEDIA.QQ, ShareAction.sharedPlatform);
        File shared = ShareAction.sharedImage.getFile();
        assertEquals(new File(activity.shareUrls.get(0)), shared);
        assertTrue(shared.length() > 0);
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
    }
}
