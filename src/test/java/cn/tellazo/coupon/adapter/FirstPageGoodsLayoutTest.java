package cn.tellazo.coupon.adapter;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellazo.fpr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/**
 * The goods row holds what FirstPageGoodsAdapter casts (inflated directly: the adapter still waits for other classes):
 * the goods frame's layout params are RelativeLayout's, which it shifts in collection mode to show the buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirstPageGoodsLayoutTest {

    @Test
    public void rowHoldsWhatTheAdapterCasts() {
        android.content.Context context = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View row = LayoutInflater.from(context).inflate(R.layout.sublayout_item_firstpage_goods, null);

        assertTrue(row.findViewById(R.id.goodsInfoFrame).getLayoutParams() instanceof RelativeLayout.LayoutParams);
        assertTrue(row.findViewById(R.id.pic) instanceof ImageView);
        assertTrue(row.findViewById(R.id.logo) instanceof ImageView);
        assertTrue(row.findViewById(R.id.statusPic) instanceof ImageView);
        assertTrue(row.findViewById(R.id.oldPrice) instanceof TextView);
        assertTrue(row.findViewById(R.id.couponPrice) instanceof TextView);
        // the buttons show beside the frame when it slides left
        assertSame(row.findViewById(R.id.goodsInfoFrame).getParent(), row.findViewById(R.id.buttonsFrame).getParent());
    }
}
