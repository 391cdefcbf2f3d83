/*
 * Walks the recommend tab of the main page with Robolectric. The first run checks the tab titles
 * and a pick, opens a pick's detail, plays a video good inline and full screen, drives the inline
 * player to its end and counts the hourly-deal slot tabs. The second uses a short screen so the
 * picks list pages by scrolling. The static helpers page, texts and find search the fragment tree
 * and the view hierarchy and skip views that are not shown, so text from hidden tabs never enters
 * the assertions.
 */
package cn.tellazo.coupon.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.activitys.GSYVideoPlayActivity;
import cn.tellazo.coupon.activitys.recommend.RecommendGoodsDetailActivity;
import cn.tellazo.fpr.R;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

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
        List<String> texts = AppDriver.texts(main);
        // The first four shown texts are the tab titles, in order.
        assertEquals(Arrays.asList("精选", "视频", "整点", "数码好物"), texts.subList(0, 4));
        assertTrue(texts.contains("春日穿搭精选"));

        // find returns the first shown view with that id in depth-first order, so the first
        // visible pick is opened.
        find(main.getWindow().getDecorView(), R.id.item).performClick();
        RecommendGoodsDetailActivity detail = (RecommendGoodsDetailActivity) AppDriver.next();
        AppDriver.settle();
        // The detail title is matched together with the leading spaces it is rendered with.
        assertTrue(AppDriver.texts(detail).contains("     蓝牙耳机 真无线降噪"));

        main.findViewById(R.id.video).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("穿搭", "好物", "      春季新款碎花连衣裙 收腰显瘦")));
        find(main.getWindow().getDecorView(), R.id.playBtn).performClick();
        // GSYVideoManager.playingUrl holds the last URL handed to the player, so the inline play
        // button must have started this good's clip.
        assertTrue(GSYVideoManager.playingUrl, GSYVideoManager.playingUrl.endsWith("/video/1001.mp4"));
        StandardGSYVideoPlayer inline = (StandardGSYVideoPlayer) find(main.getWindow().getDecorView(), R.id.videoPlayer);
        inline.getFullscreenButton().performClick();
        GSYVideoPlayActivity player = (GSYVideoPlayActivity) AppDriver.next();
        assertEquals("春季新款碎花连衣裙 收腰显瘦", ((StandardGSYVideoPlayer) player.findViewById(R.id.videoPlayer)).getTitleTextView().getText().toString());
        assertTrue(GSYVideoManager.playingUrl, GSYVideoManager.playingUrl.endsWith("/video/1001.mp4"));
        // Played to its end, the row hides the player and shows its cover again.
        Field progress = StandardGSYVideoPlayer.class.getDeclaredField("progressListener");
        progress.setAccessible(true);
        ((GSYVideoProgressListener) progress.get(inline)).onProgress(100, 100, 15000, 15000);
        assertFalse(inline.isShown());
        assertTrue(((View) inline.getParent()).findViewById(R.id.videoPic).isShown());

        main.findViewById(R.id.onTime).performClick();
        AppDriver.settle();
        List<String> deals = texts(page(main, OnTimeSaleGoodsMainFragment.class).getView(), new ArrayList<>());
        // Slot tabs read as two digits, ":00", a newline and a label, and exactly four such texts
        // must be shown.
        assertEquals(deals.toString(), 4, deals.stream().filter(t -> t.matches("\\d\\d:00\n.*")).count()); // one tab per slot
        // At least one shown deal text must begin with the earnings label 赚.
        assertTrue(deals.toString(), deals.stream().anyMatch(t -> t.startsWith("赚")));
    }

    /** 21 picks: the first page of 20 lets the list ask for the second when scrolled to its end. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void thePicksListLoadsItsSecondPageAtTheEnd() throws Exception {
        Activity main = AppDriver.launchToMainPage();
        main.findViewById(R.id.recommend).performClick();
        AppDriver.settle();
        RecommendGoodsListFragment picks = (RecommendGoodsListFragment) page(main, RecommendGoodsListFragment.class);
        assertEquals(22, picks.listView.getAdapter().getItemCount()); // 20 rows between the refresh header and the footer
        // Position 21 is the footer after the header and 20 rows. Scrolling there triggers the
        // next page, which adds the single remaining pick, so the count becomes 23.
        picks.listView.scrollToPosition(21);
        AppDriver.settle();
        assertEquals(23, picks.listView.getAdapter().getItemCount());
        // Position 22, again the footer, brings the newly added row into view for the text check.
        picks.listView.scrollToPosition(22);
        AppDriver.settle();
        assertTrue(texts(picks.getView(), new ArrayList<>()).contains("往期精选第1期"));
    }

    /** The recommend tab's page of the given class. */
    static Fragment page(Activity main, Class<?> cls) {
        // Only fragments nested in RecommendFragment's child manager are searched, and the first
        // instance of cls is returned.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) if (cls.isInstance(p)) return p;
            }
        }
        // Throwing with the class name instead of returning null makes a missing page fail with a
        // clear message.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static List<String> texts(View v, List<String> out) {
        // A view that is not shown is skipped along with its whole subtree, and empty TextViews
        // add nothing. Output is in depth-first order.
        if (v.isShown() && v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v.isShown() && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    static View find(View v, int id) {
        // Returns null when no shown view in the subtree has the id.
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
