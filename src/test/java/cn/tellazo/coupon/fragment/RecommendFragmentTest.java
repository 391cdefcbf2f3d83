package cn.tellazo.coupon.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.activitys.GSYVideoPlayActivity;
import cn.tellazo.coupon.activitys.recommend.RecommendGoodsDetailActivity;
import cn.tellazo.fpr.R;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The recommend tab of the main page: official picks and their detail, video goods, hourly deals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class RecommendFragmentTest {
    @Test
    public void theRecommendTabShowsPicksVideoGoodsAndHourlyDeals() throws Exception {
        Activity main = AppDriver.launchToMainPage();
        main.findViewById(R.id.recommend).performClick();
        AppDriver.settle();
        System.out.println("TEXTS " + AppDriver.texts(main));
        find(main.getWindow().getDecorView(), R.id.item).performClick();
        Activity detail = AppDriver.next();
        AppDriver.settle();
        System.out.println("DETAIL " + AppDriver.texts(detail));

        main.findViewById(R.id.video).performClick();
        AppDriver.settle();
        System.out.println("VIDEO " + AppDriver.texts(main));
        find(main.getWindow().getDecorView(), R.id.playBtn).performClick();
        AppDriver.settle();
        System.out.println("PLAYING " + GSYVideoManager.playingUrl);

        main.findViewById(R.id.onTime).performClick();
        AppDriver.settle();
        System.out.println("ONTIME " + AppDriver.texts(main));
    }

    static View find(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }
}
