package cn.tellazo.coupon.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.tellazo.fpr.R;

import com.norvelix.android.base.widget.RoundLayout;

import butterknife.internal.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The share screen's layout holds the views CreateShareActivity_ViewBinding looks up, of the types it casts to
 * (inflated directly: the activity still waits for other classes), and the share picture inside the frame that is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateShareLayoutTest {

    @Test
    public void bindsShareViews() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        View source = LayoutInflater.from(activity).inflate(R.layout.activity_create_share, null);

        Utils.findRequiredViewAsType(source, R.id.tv_titleBarText, "field 'title'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.picsContainer, "field 'picsContainer'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.tklBtn, "field 'tklBtn'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.ivCodePic, "field 'ivCodePic'", ImageView.class);
        ScrollView shareFrame = Utils.findRequiredViewAsType(source, R.id.shareFrame, "field 'shareFrame'", ScrollView.class);
        RoundLayout top = Utils.findRequiredViewAsType(source, R.id.shareTopFrame, "field 'shareTopFrame'", RoundLayout.class);
        ImageView pic = Utils.findRequiredViewAsType(source, R.id.shareGoodsPic, "field 'shareGoodsPic'", ImageView.class);
        Utils.findRequiredView(source, R.id.qqZoneBtn, "method 'click'");

        assertTrue(isInside(pic, top));
        assertTrue(isInside(top, shareFrame));
        assertEquals(View.GONE, shareFrame.getVisibility());
    }

    private static boolean isInside(View child, View frame) {
        for (ViewParent p = child.getParent(); p != null; p = p.getParent()) {
            if (p == frame) {
                return true;
            }
        }
        return false;
    }
}
