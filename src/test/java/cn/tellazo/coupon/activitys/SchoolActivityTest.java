/*
 * Drives the business-school screens under Robolectric and checks what each one shows. openSchool
 * logs in, goes from the main page through the my-centre tab to SchoolActivity, and each test then
 * taps through to lists, web pages or the video player, taking each new screen from
 * AppDriver.next(). Web views do not fetch pages here, so read() downloads the last loaded URL to
 * check the page the backend serves. find() searches a view tree for the first shown view with an
 * id. openList builds the article list straight from an intent, starting the backend first.
 */
package cn.tellazo.coupon.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.fpr.R;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Backend;

/** The business school from the my-centre page (articles, video tutorials) and the guide pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class SchoolActivityTest {
    @Test
    public void anArticleOfTheNewcomersListOpensItsPage() throws Exception {
        SchoolActivity school = openSchool();
        school.findViewById(R.id.pic1).performClick();
        NewFishMustSeeActivity list = (NewFishMustSeeActivity) AppDriver.next();
        AppDriver.settle();
        // The whole visible text of the screen is compared in layout order, so renaming the header
        // or any row's title fails this line.
        assertEquals("[back, 新手必看, 怎样邀请好友, 分享邀请码, 新手如何领券购物, 三步学会领券]", AppDriver.texts(list).toString());

        // find returns the first shown row, so this opens the first article; if no row were shown
        // it would return null and the click would throw.
        find(list.listView, R.id.item).performClick();
        WebViewActivity web = (WebViewActivity) AppDriver.next();
        assertTrue(AppDriver.texts(web).contains("详情"));
        // Only the URL is recorded by the shadow web view, so the page is fetched again here and
        // its text checked.
        assertTrue(read(shadowOf(web.webView).getLastLoadedUrl()).contains("在我的页面分享邀请码"));
    }

    @Test
    public void aVideoTutorialPlaysFullScreen() throws Exception {
        SchoolActivity school = openSchool();
        school.findViewById(R.id.pic4).performClick();
        NewGuideActivity guide = (NewGuideActivity) AppDriver.next();
        AppDriver.settle();
        assertEquals("视频教程", guide.tv_titleBarText.getText().toString());

        find(guide.listView, R.id.playBtn).performClick();
        GSYVideoPlayActivity player = (GSYVideoPlayActivity) AppDriver.next();
        assertEquals("注册与登录", player.videoPlayer.getTitleTextView().getText().toString());
        // The playing URL is passed as the failure message so a mismatch shows what actually
        // played.
        assertTrue(GSYVideoManager.playingUrl, GSYVideoManager.playingUrl.endsWith("/video/course_1.mp4"));
    }

    @Test
    public void theCouponGuideShowsTheServersPage() throws Exception {
        Activity main = AppDriver.launchToMainPage();
        // find walks the whole window and skips views that are not shown, so a hidden view with
        // the same id is never the one clicked.
        find(main.getWindow().getDecorView(), R.id.getCouponBtn).performClick();
        WebViewActivity web = (WebViewActivity) AppDriver.next();
        assertTrue(AppDriver.texts(web).contains("领券指南"));
        String url = shadowOf(web.webView).getLastLoadedUrl();
        // The URL is the failure message, so a wrong type parameter is visible in the report.
        assertTrue(url, url.endsWith("type=lqzn"));
        assertTrue(read(url).contains("优惠自动抵扣"));
    }

    /** A full page of 20 lets the list ask for the next one when scrolled to its end; the short one ends it. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void theArticleListLoadsItsSecondPageAtTheEnd() throws Exception {
        NewFishMustSeeActivity list = openList("2");
        assertEquals(22, list.listView.getAdapter().getItemCount()); // 20 rows between the refresh header and the footer
        // Before loading, positions are 0 header, 1 to 20 rows and 21 footer. Scrolling to the
        // footer at 21 asks for page two, and the count of 23 shows that page added exactly one
        // row.
        list.listView.scrollToPosition(21);
        AppDriver.settle();
        assertEquals(23, list.listView.getAdapter().getItemCount());
        // The added row now sits at 21 and the footer at 22, so scrolling to 22 brings the row
        // into view and lets its title be read.
        list.listView.scrollToPosition(22);
        AppDriver.settle();
        assertTrue(AppDriver.texts(list).contains("高手的选品技巧"));
    }

    @Test
    public void aCategoryWithoutArticlesShowsAnEmptyList() throws Exception {
        NewFishMustSeeActivity list = openList("4");
        // An empty category keeps the list visible rather than hiding it, with no shown item row
        // and no title from another category.
        assertEquals(View.VISIBLE, list.listView.getVisibility());
        assertEquals(null, find(list.listView, R.id.item));
        assertFalse(AppDriver.texts(list).contains("新手如何领券购物"));
    }

    static SchoolActivity openSchool() throws Exception {
        // Logging in before launch means the main page starts with a session.
        AppDriver.login("13800000005", "123456");
        Activity main = AppDriver.launchToMainPage();
        main.findViewById(R.id.my).performClick();
        // Settling lets the my-centre page finish loading before its school frame is searched for.
        AppDriver.settle();
        find(main.getWindow().getDecorView(), R.id.schoolFrame).performClick();
        SchoolActivity school = (SchoolActivity) AppDriver.next();
        AppDriver.settle();
        return school;
    }

    static NewFishMustSeeActivity openList(String id) {
        // The id extra selects the category whose articles the list requests: the tests use "2"
        // for a category with a second page and "4" for an empty one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewFishMustSeeActivity.class)
                .putExtra("title", "高手进阶").putExtra("id", id);
        // Started before setup(), because setup runs the activity's creation and any request sent
        // then needs a server to answer.
        Backend.start();
        NewFishMustSeeActivity list = Robolectric.buildActivity(NewFishMustSeeActivity.class, intent).setup().get();
        AppDriver.settle();
        return list;
    }

    static String read(String url) throws Exception {
        // The "\\A" delimiter matches only at the start of input, so next() returns the whole body
        // as one token. An empty body makes next() throw.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }

    static View find(View v, int id) {
        // A view matches only if it and all its ancestors are visible. The search goes depth-first
        // in child order and returns the first match.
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
