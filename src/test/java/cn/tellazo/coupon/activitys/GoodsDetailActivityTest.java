/*
 * Opens GoodsDetailActivity either from a home list row or directly with an id extra, and checks
 * its content, the buy flow and Taobao authorization against the backend at Backend.start().
 * Buying goes through AlibcTrade, whose static openedUrl and openedShowParams record the link and
 * client type the app opened. The tests wait on those fields, and @After clears them along with
 * AlibcLogin.openId. Authorization is completed without JavaScript by authorize, which the share
 * tests reuse together with openDetail.
 */
package cn.tellazo.coupon.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.fpr.R;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Backend;

/** Goods detail: open from the home list, buy through the shopping client, Taobao authorization. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class GoodsDetailActivityTest {
    @After
    public void signOutOfTaobao() {
        AlibcLogin.openId = null;
        AlibcTrade.openedUrl = null;
        AlibcTrade.openedShowParams = null;
    }

    @Test
    public void openGoodsFromTheHomeListShowsItsDetail() throws Exception {
        AppDriver.login("13800000001", "123456");
        Activity main = AppDriver.launchToMainPage();
        // The row is found by searching only shown views, so it is the first goods row currently
        // displayed.
        View row = goodsRow(main);
        String title = ((TextView) row.findViewById(R.id.name)).getText().toString().trim();
        row.performClick();
        GoodsDetailActivity detail = (GoodsDetailActivity) AppDriver.next();
        AppDriver.settle();
        List<String> texts = AppDriver.texts(detail);
        // The title, both prices, the coupon text and the shop title, taken from the row and the
        // loaded goods, must all appear among the detail's texts, and the coupon text must end
        // with 元券.
        assertTrue(texts.toString(), texts.contains(title) && texts.contains(((TextView) row.findViewById(R.id.oldPrice)).getText().toString())
                && texts.contains(((TextView) row.findViewById(R.id.price)).getText().toString()) && texts.contains(detail.goods.coupon_text)
                && texts.contains(detail.goods.shop_title) && detail.goods.coupon_text.endsWith("元券"));
        // The banner's first child is its ViewPager, whose adapter must hold three pages.
        assertEquals(3, ((android.support.v4.view.ViewPager) detail.banner.getChildAt(0)).getAdapter().getCount());
        assertTrue(detail.detailFrame.isShown());
        // The description is loaded with loadDataWithBaseURL, so its HTML is read from the shadow
        // web view, and its image sources must point at 127.0.0.1.
        String html = shadowOf(detail.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains(title) && html.contains(" src=\"http://127.0.0.1"));
    }

    @Test
    public void buyOpensTheConvertedLinkInTaobaoOrTmall() throws Exception {
        AppDriver.login("13800000001", "123456");
        // With openId set the user counts as signed in to Taobao; without it, buying shows the
        // login failure toast, as the next test checks.
        AlibcLogin.openId = "tb-10001";
        GoodsDetailActivity detail = openDetail("1002");
        detail.findViewById(R.id.buyBtn).performClick();
        AppDriver.waitUntil(() -> AlibcTrade.openedUrl != null);
        assertTrue(AlibcTrade.openedUrl, AlibcTrade.openedUrl.startsWith(Backend.start() + "/click/item.taobao.com/item.htm?id=1002&relation_id=2001001"));
        // Goods 1002 is on item.taobao.com and opens with the taobao client type, while goods
        // 1003's link is on detail.tmall.com and opens with tmall.
        assertEquals("taobao", AlibcTrade.openedShowParams.getClientType());

        detail = openDetail("1003");
        detail.findViewById(R.id.buyBtn).performClick();
        // openedUrl still holds the first goods' link, so the wait is for a link containing
        // id=1003 rather than for any non-null value.
        AppDriver.waitUntil(() -> AlibcTrade.openedUrl.contains("id=1003"));
        assertTrue(AlibcTrade.openedUrl, AlibcTrade.openedUrl.contains("/click/detail.tmall.com/"));
        assertEquals("tmall", AlibcTrade.openedShowParams.getClientType());
    }

    @Test
    public void buyWithoutTaobaoSignInShowsTheLoginInstead() throws Exception {
        AppDriver.login("13800000001", "123456");
        GoodsDetailActivity detail = openDetail("1002");
        detail.findViewById(R.id.buyBtn).performClick();
        AppDriver.waitUntil(() -> "淘宝登录失败".equals(AppDriver.toast()));
        assertNull(AlibcTrade.openedUrl);
    }

    @Test
    public void authorizeThroughTheWebPageThenConvertAgain() throws Exception {
        // This account has no Taobao authorization yet, so buying shows the authorization dialog
        // instead of opening a link.
        AppDriver.login("13800000006", "123456");
        AlibcLogin.openId = "tb-10006";
        GoodsDetailActivity detail = openDetail("1002");
        detail.findViewById(R.id.buyBtn).performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        TaobaoAuthWebViewActivity auth = (TaobaoAuthWebViewActivity) AppDriver.next();
        String page = shadowOf(auth.webView).getLastLoadedUrl();
        assertTrue(page, page.startsWith(Backend.start() + "/api/tbauth/authorize?"));
        authorize(auth);
        // Once authorized, the conversion runs again and opens a link carrying the account's
        // relation_id 2010006.
        assertTrue(AlibcTrade.openedUrl, AlibcTrade.openedUrl.contains("/click/item.taobao.com/item.htm?id=1002&relation_id=2010006"));
        assertTrue(auth.isFinishing());

        // Cleared so the wait below sees the second purchase's link, which keeps the relation id
        // without another authorization.
        AlibcTrade.openedUrl = null;
        detail.findViewById(R.id.buyBtn).performClick();
        AppDriver.waitUntil(() -> AlibcTrade.openedUrl != null);
        assertTrue(AlibcTrade.openedUrl, AlibcTrade.openedUrl.contains("relation_id=2010006"));
    }

    @Test
    public void aGoodsIdThatDoesNotExistShowsTheServersMessage() throws Exception {
        AppDriver.login("13800000001", "123456");
        GoodsDetailActivity detail = openDetail("999999");
        // A missing goods shows the server's message as a toast.
        assertEquals("商品不存在或已下架", AppDriver.toast());
        // Buy and like are pressed on a screen with no goods loaded; the test passes only if
        // neither press throws and goods stays null.
        detail.findViewById(R.id.buyBtn).performClick();
        detail.findViewById(R.id.likeBtn).performClick();
        AppDriver.settle();
        assertNull(detail.goods);
    }

    /** The detail screen as a goods link opens it (HotPointDispatcher: extra id). */
    static GoodsDetailActivity openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id);
        // setup() runs create, start and resume, and settle then lets the detail request finish
        // before the screen is returned.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        AppDriver.settle();
        return detail;
    }

    /** No JavaScript runs here: does what the authorization page's script does with the bridge the activity registered. */
    static void authorize(TaobaoAuthWebViewActivity auth) throws Exception {
        // The regex captures the JSON literal assigned to result in the page's script, which is
        // the argument the script would pass, stringified, to androidJS.objectcSelector.
        Matcher script = Pattern.compile("var result = (.*);\\s*if \\(window\\.androidJS\\) window\\.androidJS\\.objectcSelector\\(JSON\\.stringify\\(result\\)\\)")
                .matcher(fetch(shadowOf(auth.webView).getLastLoadedUrl()));
        // The captured text is handed straight to the JsBridge that the activity registered under
        // the name androidJS.
        assertTrue(script.find());
        ((TaobaoAuthWebViewActivity.JsBridge) shadowOf(auth.webView).getJavascriptInterface("androidJS")).objectcSelector(script.group(1));
        // Advancing the looper 1.2 seconds runs what the bridge call posted, so callers can then
        // check that the link was opened and the screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
    }

    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter makes Scanner return the whole stream as one token; an empty body
            // makes next() throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    /** The first goods row of the shown list, scrolled into view. */
    static View goodsRow(Activity activity) {
        RecyclerView list = (RecyclerView) find(activity.getWindow().getDecorView(), R.id.listView);
        // The adapter's item count bounds the attempts. Each miss scrolls 300 pixels and settles,
        // so newly bound rows are attached before the next search.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = find(list, R.id.goodsInfoFrame);
            if (row != null) return row;
            list.scrollBy(0, 300);
            AppDriver.settle();
        }
        throw new AssertionError("no goods row");
    }

    static View find(View v, int id) {
        // Depth-first search that returns only a shown view with the id, so hidden copies are
        // skipped.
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
