package cn.tellazo.coupon.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.fpr.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The money jobs of the "my" tab against the stand-in's seeded orders (user 10001, level 2: own
 * orders 50%, direct members' 15%, indirect 8%; paid 12 and settled 3 count, invalid 13 never).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MyCenterFragmentTest {

    /** Logs in, opens the main page and its "my" tab; returns the tab's fragment view. */
    static View myCentre(String phone) throws Exception {
        AppDriver.login(phone, "123456");
        Activity main = AppDriver.launchToMainPage();
        main.findViewById(R.id.my).performClick();
        AppDriver.settle();
        return page((FragmentActivity) main, MyCenterFragment.class);
    }

    /** The view of the activity's shown fragment of the given type. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getUserVisibleHint() && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of a view tree, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void myCentreAndEarningsDetailShowTheSumsOfTheOrders() throws Exception {
        View my = myCentre("13800000001");
        // today: own paid 9.90 + own settled 7.49 + direct member's settled 1.66; the stranger's order is not counted
        assertEquals("￥19.05", text(my, R.id.todayWillEarn));
        assertEquals("￥9.15", text(my, R.id.todayEarn));
        // all valid shares (the invalid order of yesterday left out); balance = settled 35.58 less 10.00 withdrawn
        assertEquals("￥54.45", text(my, R.id.myAllMoney));
        assertEquals("25.58", text(my, R.id.myBalance));

        my.findViewById(R.id.detailBtn).performClick();
        Activity detail = AppDriver.next();
        AppDriver.settle();
        assertEquals("25.58", text(detail, R.id.money));
        assertEquals("￥19.05", text(detail, R.id.todayMoney));
        assertEquals("3", text(detail, R.id.todayNum));
        assertEquals("￥54.45", text(detail, R.id.allMoney));

        detail.findViewById(R.id.moreEarnBtn).performClick();
        Activity trend = AppDriver.next();
        AppDriver.settle();
        // the last 30 days: all but the settled order of 40 days ago (15.29)
        assertEquals("￥39.16", text(trend, R.id.day30Money));
        assertEquals(View.GONE, trend.findViewById(R.id.personInfoFrame).getVisibility());
    }
}
