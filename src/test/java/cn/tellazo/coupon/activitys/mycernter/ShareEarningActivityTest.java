/*
 * Drives the earnings poster screen under Robolectric. A denied storage request must not bring the
 * save toast. A share tap followed by a granted request must save the poster and hand that file to
 * WeChat, and a later save tap must succeed straight away. Each tap goes through click, which runs
 * the main looper so posted work finishes. ShareAction's static sharedImage and sharedPlatform
 * show what the share reached.
 */
package cn.tellazo.coupon.activitys.mycernter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.fpr.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The earnings poster page: saving and sharing wait for storage permission. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareEarningActivityTest {
    /**
     * Used as the permissions array of each simulated result, and also granted on the shadow
     * application so later permission checks find it held.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static void click(ShareEarningActivity share, int id) {
        share.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the assertions after it see
        // its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePosterIsSavedAndSharedOnlyOnceStorageIsGranted() throws Exception {
        // Cleared so the file check further down can only pass on an image shared during this run.
        ShareAction.sharedImage = null;
        AppDriver.login("13800000005", "123456");
        ShareEarningActivity share = Robolectric.buildActivity(ShareEarningActivity.class).setup().get();
        AppDriver.settle();
        click(share, R.id.savePhoto);
        // Answering the pending request with a denial leaves the poster unsaved, so the
        // save-confirmation toast must not be the latest toast.
        share.onRequestPermissionsResult(202, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertNotEquals("已下载并保留在本地相册", AppDriver.toast());

        // A first share asks for storage; once granted, the poster is saved and that file is shared.
        click(share, R.id.wechat);
        // The grant is recorded on the shadow as well as passed in the result, because the final
        // save tap checks the permission again and must find it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        share.onRequestPermissionsResult(202, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.sharedPlatform);
        assertTrue(ShareAction.sharedImage.getFile().exists());

        click(share, R.id.savePhoto);
        assertEquals("已下载并保留在本地相册", AppDriver.toast());
        // After a save, shareUrl holds the poster's local path, so the file must exist on disk.
        assertTrue(new File(share.shareUrl).exists());
    }
}
