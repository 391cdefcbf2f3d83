/*
 * Builds a real activity under Robolectric, shows the loading dialog on it with the dialog style,
 * and presses back. It then checks that the dialog is still up and that its window has a content
 * view.
 */
package cn.tellazo.coupon.base.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import cn.tellazo.fpr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The loading dialog, in its dialog style, shows its layout and stays up on back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircleProgressDialogTest {

    @Test
    public void showsAndIgnoresBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleProgressDialog dialog = new CircleProgressDialog(activity, R.style.basedDialogStyle);
        dialog.show();
        // Back is pressed on the dialog itself, not on the activity. If the dialog dismissed
        // itself here, the isShowing check below would fail.
        dialog.onBackPressed();

        assertTrue(dialog.isShowing());
        assertTrue(dialog.getWindow().getDecorView().findViewById(android.R.id.content) != null);
    }
}
