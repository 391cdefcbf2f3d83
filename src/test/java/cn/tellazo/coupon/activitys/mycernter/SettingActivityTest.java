/*
 * Tests the settings screen and the feedback and image-choosing screens reached from it. Each test
 * logs in as USER and opens settings through the my-centre tab with openSetting. Server-side
 * results are checked by reading Backend's stored collections as JSON text, or by calling its HTTP
 * API directly. Device pictures are PNG files written under external storage and served by the
 * Gallery provider, which is registered for MediaStore's authority. choose walks the add tile, the
 * chooser and the editor back into FeedBackActivity, and lay sizes grids so their cells exist to
 * be clicked.
 */
package cn.tellazo.coupon.activitys.mycernter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.WellCouponApplication;
import cn.tellazo.coupon.activitys.ImageChooseActivity;
import cn.tellazo.coupon.activitys.main.MainPageActivity;
import cn.tellazo.coupon.base.activity.CropImageActivity;
import cn.tellazo.fpr.R;

import com.norvelix.android.base.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nui.multiphotopicker.model.ImageItem;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Backend;

/** The settings screen's jobs: log out, the QQ number, the version check, the head picture, feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SettingActivityTest {
    /**
     * Every test here logs in as this account, and headImg finds its user record by this phone.
     */
    static final String USER = "13800000005";
    /** Leaves clicks enabled for the next class, as AppDriver does (butterknife's debounce is static). */
    @After
    public void enableClicks() throws Exception {
        // The field is private and static, so it is opened by reflection and set with a null
        // target.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }


    @Test
    public void logOutAndFindTheMyCentreAskingForLogin() throws Exception {
        SettingActivity setting = openSetting();
        // The token is read before logging out so the server can be asked afterwards whether it
        // still accepts it.
        String token = WellCouponApplication.getToken();
        setting.findViewById(R.id.logout).performClick();
        AppDriver.waitUntil(setting::isFinishing);
        assertNull(WellCouponApplication.getToken());
        // The "\\A" delimiter makes next() return the whole reply. The old token must now get
        // status 401.
        try (Scanner reply = new Scanner(new URL(Backend.start() + "/api/user/my?token=" + token).openStream(), "UTF-8")) {
            assertTrue(reply.useDelimiter("\\A").next().contains("\"status\":401"));
        }

        MainPageActivity home = (MainPageActivity) AppDriver.next();
        AppDriver.settle();
        // After logout the main page opens on its first pager item.
        assertEquals(0, ((android.support.v4.view.ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        home.findViewById(R.id.my).performClick();
        // While logged out, tapping the my-centre tab starts MainActivity instead of showing the
        // page.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveAQqNumber() throws Exception {
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.qq).performClick();
        SetInfoActivity info = (SetInfoActivity) AppDriver.next();
        // A random six-digit number from 100000 to 899999, because Math.random() in [0, 1) times
        // 800000 gives 0 to 799999, so a value left by an earlier run cannot pass the check.
        String qq = String.valueOf(100000 + (int) (Math.random() * 800000));
        ((TextView) info.findViewById(R.id.input)).setText(qq);
        info.findViewById(R.id.submit).performClick();
        AppDriver.waitUntil(info::isFinishing);
        assertTrue(Backend.stored("users").contains("\"qq\":\"" + qq + "\""));

        // Back on the settings screen, the number is read again from the server.
        setting.onResume();
        AppDriver.settle();
        assertEquals(qq, ((TextView) setting.findViewById(R.id.qqNum)).getText().toString());
    }

    @Test
    public void versionCheckShowsTheServersVersionAndOpensItsDownload() throws Exception {
        // The server version is raised for this test only, and the finally block puts 1.1.4 back
        // even when an assertion fails.
        Backend.config("app_android_version", "1.2.0");
        try {
            SettingActivity setting = openSetting();
            assertEquals("最新版本1.2.0", ((TextView) setting.findViewById(R.id.currentVersion)).getText().toString());
            setting.findViewById(R.id.checkVersion).performClick();
            // The check button starts a VIEW intent on the server's download URL.
            Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Backend.start() + "/download/app.apk", view.getDataString());
        } finally {
            Backend.config("app_android_version", "1.1.4");
        }
    }

    @Test
    public void changeTheHeadPictureFromTheGallery() throws Exception {
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.headPic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_btn).performClick();
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick is answered with a file URI of a freshly written blue picture, which then
        // starts the cropper.
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("head.png", Color.BLUE))));

        // The real cropper: the square is cut and saved when its button is tapped.
        Intent cropIntent = shadowOf(setting).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        crop.findViewById(R.id.ok).performClick();
        // Idling the main looper for a second lets the cropper's posted save work run before its
        // finish is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(crop.isFinishing());
        // The cropper's result code and intent are handed back to settings as if it had returned
        // normally.
        shadowOf(setting).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // Waits until the user record's headimg points at an uploaded head_pic file.
        AppDriver.waitUntil(() -> headImg().contains("/files/head_pic_"));
        // The key is the last path segment. For example ".../files/head_pic_7.png" gives
        // "head_pic_7.png", which must be among the stored files.
        String key = headImg().substring(headImg().lastIndexOf('/') + 1);
        assertTrue(Backend.stored("files").contains(key));
        // Shown: fetched from the stand-in into the image cache and onto the head picture.
        CircleImageView head = setting.findViewById(R.id.headPic);
        // Both must hold: the view shows a bitmap, and the image cache holds a key starting with
        // the head URL, so any suffix the cache adds to its keys is allowed.
        AppDriver.waitUntil(() -> head.getDrawable() instanceof BitmapDrawable
                && ImageLoader.getInstance().getMemoryCache().keys().stream().anyMatch(k -> k.startsWith(headImg())));
    }

    @Test
    public void sendFeedbackWithTwoPictures() throws Exception {
        gallery(picture("a.png", Color.RED), picture("b.png", Color.GREEN));
        ActivityController<FeedBackActivity> feedback = openFeedBack();
        // nanoTime makes the text unique, so this run's record can be found among earlier ones.
        String text = "反馈" + System.nanoTime();
        feedback.get().input.setText(text);
        // The counter shows the typed text's length in characters.
        assertEquals(String.valueOf(text.length()), feedback.get().count.getText().toString());

        // Ticks the gallery's first and second pictures, so the counter reads two of three.
        choose(feedback, 0, 1);
        assertEquals("上传图片（2/3）", feedback.get().uploadPicCount.getText().toString());
        feedback.get().findViewById(R.id.submit).performClick();
        AppDriver.waitUntil(feedback.get()::isFinishing);

        String stored = Backend.stored("feedback");
        // The record is taken from the text up to the next '}'. Splitting on the picture marker
        // gives one more piece than it has occurrences, so two pictures give three pieces, minus
        // 1.
        String mine = stored.substring(stored.indexOf(text));
        mine = mine.substring(0, mine.indexOf('}'));
        assertEquals(mine, 2, mine.split("/files/feedback_pic_").length - 1);
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        FeedBackActivity feedback = openFeedBack().get();
        // Whitespace-only input counts as empty.
        feedback.input.setText("   ");
        feedback.findViewById(R.id.submit).performClick();
        AppDriver.settle();
        assertEquals("请输入反馈内容", AppDriver.toast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void atMostThreePictures() throws Exception {
        // Four pictures, one more than the limit.
        gallery(picture("1.png", Color.RED), picture("2.png", Color.GREEN), picture("3.png", Color.BLUE), picture("4.png", Color.YELLOW));
        ActivityController<FeedBackActivity> feedback = openFeedBack();
        // Ticking the fourth picture is refused with a toast and the count stays at 3/3.
        choose(feedback, 0, 1, 2, 3);
        assertEquals("最多选择3张图片", AppDriver.toast());
        assertEquals("上传图片（3/3）", feedback.get().uploadPicCount.getText().toString());

        GridView grid = feedback.get().picGrid;
        lay(grid);
        // With three pictures chosen, the add tile is the fourth cell, index 3.
        grid.getChildAt(3).findViewById(R.id.iv_goods_icon).performClick();
        assertEquals("最多添加3张！", AppDriver.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Removing the first picture lowers the count to 2/3.
        grid.getChildAt(0).findViewById(R.id.iv_remove).performClick();
        assertEquals("上传图片（2/3）", feedback.get().uploadPicCount.getText().toString());
    }

    @Test
    public void theChoosersFirstCellTakesAPhotoAndAPictureDoesNot() throws Exception {
        File photo = picture("c.png", Color.RED);
        gallery(photo);
        ImageChooseActivity chooser = Robolectric.buildActivity(ImageChooseActivity.class).setup().get();
        GridView pictures = chooser.findViewById(R.id.grid);
        lay(pictures);
        // at is the cell showing the test picture: 0 when the adapter's first item is that file,
        // otherwise 1.
        int at = photo.getPath().equals(((ImageItem) pictures.getAdapter().getItem(0)).sourcePath) ? 0 : 1;
        pictures.getChildAt(at).performClick();
        // Tapping a picture starts no activity.
        assertNull(shadowOf(chooser).getNextStartedActivity());
        pictures.getChildAt(0).performClick();
        // Cell 0 starts the camera capture.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(chooser).getNextStartedActivity().getAction());
    }

    /** The add tile, the chooser (the gallery's pictures at the given places ticked; the camera cell comes first), the editor's next: back on the feedback screen. */
    static void choose(ActivityController<FeedBackActivity> feedback, int... places) throws Exception {
        GridView grid = feedback.get().picGrid;
        lay(grid);
        // The add tile is always the grid's last cell.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_goods_icon).performClick();
        Activity chooser = AppDriver.next();
        GridView pictures = chooser.findViewById(R.id.grid);
        lay(pictures);
        // place + 1 skips the camera cell, and the click goes to the cell's second child. For
        // example, places 0 and 1 tick cells 1 and 2.
        for (int place : places) ((ViewGroup) pictures.getChildAt(place + 1)).getChildAt(1).performClick();
        chooser.findViewById(R.id.ll_sure).performClick();
        Activity editor = AppDriver.next();
        editor.findViewById(R.id.tv_next).performClick();
        // The editor's intent is delivered to the existing feedback activity as a new intent, so
        // the typed text stays.
        feedback.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppDriver.settle();
    }

    static void lay(View v) {
        // Width is exactly 1000 and height at most 3000, large enough that every cell of these
        // small grids is laid out and has a child view.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1000, v.getMeasuredHeight());
    }

    static ActivityController<FeedBackActivity> openFeedBack() throws Exception {
        SettingActivity setting = openSetting();
        setting.findViewById(R.id.feedback).performClick();
        // The intent the feedback button started is used to build the feedback screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(FeedBackActivity.class, intent).setup();
    }

    static String headImg() {
        String users = Backend.stored("users");
        // Cuts USER's record from its phone key to the next '}'.
        String me = users.substring(users.indexOf("\"phone\":\"" + USER + "\""));
        me = me.substring(0, me.indexOf('}'));
        // 11 is the length of "\"headimg\":\"", so the value runs from there to the next quote. An
        // absent key gives "".
        int at = me.indexOf("\"headimg\":\"");
        return at < 0 ? "" : me.substring(at + 11, me.indexOf('"', at + 11));
    }

    /** A picture file the test makes, one colour. */
    static File picture(String name, int color) throws Exception {
        // The file goes under DCIM in external storage, and mkdirs creates that folder on first
        // use.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        // A 120 by 90 RGB image filled with the one colour, then written as PNG.
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 90; y++) image.setRGB(x, y, color);
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Static, so gallery() and the provider instance built by Robolectric share it. It starts
     * empty, so a query before gallery() returns no rows.
     */
    static File[] galleryFiles = new File[0];

    /** The device's pictures, as MediaStore shows them. */
    static void gallery(File... files) {
        galleryFiles = files;
        // Registering under MediaStore's authority sends the app's MediaStore queries to Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection. Each row holds three values, so a projection
            // of any other length makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the external images URI gets rows. Any other URI gets an empty cursor.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                // Ids are 1-based strings, followed by the file path and "DCIM".
                for (int i = 0; i < galleryFiles.length; i++) cursor.addRow(new Object[]{String.valueOf(i + 1), galleryFiles[i].getPath(), "DCIM"});
            }
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded. The other methods do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Logs in, opens the my-centre tab and its settings button. */
    static SettingActivity openSetting() throws Exception {
        AppDriver.login(USER, "123456");
        Activity main = AppDriver.launchToMainPage();
        // Camera permission is granted before any settings screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.findViewById(R.id.my).performClick();
        AppDriver.settle();
        main.findViewById(R.id.settingBtn).performClick();
        SettingActivity setting = (SettingActivity) AppDriver.next();
        AppDriver.settle();
        return setting;
    }
}
