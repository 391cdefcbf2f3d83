/*
 * Logs in, opens the main page's "my" tab, and follows its buttons into the earnings, ranking,
 * orders, team, remark and rights screens, checking the sums and lists shown. The helpers walk the
 * view tree: texts and all collect strings in layout order, and find returns the first TextView
 * with an exact text. inRow climbs from that text to its row, and page picks the visible fragment
 * of a type among the several a pager keeps. Each step taps a view, takes the started screen from
 * AppDriver.next, and settles before reading, so that order of calls must be kept.
 */
package cn.tellazo.coupon.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellazo.coupon.AppDriver;
import cn.tellazo.coupon.MainActivity;
import cn.tellazo.coupon.activitys.GoodsDetailActivity;
import cn.tellazo.coupon.activitys.WebViewActivity;
import cn.tellazo.coupon.activitys.membercenter.MemberRightActivity;
import cn.tellazo.fpr.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The money jobs of the "my" tab against the stand-in's seeded orders (user 10001, level 2: own
 * orders 50%, direct members' 15%, indirect 8%; paid 12 and settled 3 count, invalid 13 never).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h8000dp")
public class MyCenterFragmentTest {

    /** Logs in, opens the main page and its "my" tab; returns the tab's fragment view. */
    static View myCentre(String phone) throws Exception {
        AppDriver.login(phone, "123456");
        Activity main = AppDriver.launchToMainPage();
        // Taps the bottom tab. settle lets the tab's fragment attach and load before page looks
        // for it.
        main.findViewById(R.id.my).performClick();
        AppDriver.settle();
        return page((FragmentActivity) main, MyCenterFragment.class);
    }

    /** The view of the activity's shown fragment of the given type. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A pager keeps neighbouring fragments alive, so getUserVisibleHint picks out the
            // shown one. A fragment without a view yet is skipped.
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
        // Leaves out empty texts and views not marked VISIBLE. Only each view's own visibility is
        // checked, not its parents'.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }


    /** The texts of the views with the id under root, in layout order. */
    static List<String> all(View root, int id) {
        List<String> out = new ArrayList<>();
        // Unlike texts, this keeps empty texts and ignores visibility, so a list's size counts
        // every row.
        if (root.getId() == id && root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /** The TextView under root showing exactly the text. */
    static TextView find(View root, String text) {
        // Depth-first, so the first match in layout order wins; returns null when nothing matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The view with the id in the list row (the row's R.id.item) that shows the text. */
    static View inRow(View root, String text, int id) {
        // Climbs from the found text through its parents to the first view with id item. If the
        // text is missing or no ancestor is a row, the loop ends and the test fails.
        for (View v = find(root, text); v != null; v = (View) v.getParent()) {
            if (v.getId() == R.id.item) return v.findViewById(id);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the tab with the title (a pager title view) and lets the page load. */
    static void tab(Activity activity, String title) {
        // The magic_indicator holds the tab titles, so a title's exact text identifies its tab.
        find(activity.findViewById(R.id.magic_indicator), title).performClick();
        AppDriver.settle();
    }

    @Test
    public void myCentreAndEarningsDetailShowTheSumsOfTheOrders() throws Exception {
        View my = myCentre("13800000001");
        // today: own paid 9.90 + own settled 7.49 + direct member's settled 1.66; the stranger's order is not counted
        assertEquals("￥19.05", text(my, R.id.todayWillEarn));
        // Today's settled share alone: 7.49 + 1.66 = 9.15, leaving out the paid 9.90.
        assertEquals("￥9.15", text(my, R.id.todayEarn));
        // all valid shares (the invalid order of yesterday left out); balance = settled 35.58 less 10.00 withdrawn
        assertEquals("￥54.45", text(my, R.id.myAllMoney));
        assertEquals("25.58", text(my, R.id.myBalance));
        // this month: the valid shares by days ago, of the days since the month began
        double month = 0;
        int[] daysAgo = {0, 1, 2, 3, 40};
        double[] shares = {19.05, 11.14, 6.72, 2.25, 15.29};
        // A share counts if its days-ago value is less than today's day of month. For example, on
        // the 3rd, days 0, 1 and 2 count: 19.05 + 11.14 + 6.72 = 36.91. The share of 40 days ago
        // never counts, since no month has 40 days.
        for (int i = 0; i < daysAgo.length; i++) if (daysAgo[i] < LocalDate.now().getDayOfMonth()) month += shares[i];
        // Locale.US forces a dot as the decimal separator to match the shown text.
        assertEquals(String.format(Locale.US, "￥%.2f", month), text(my, R.id.monthWillEarn));

        my.findViewById(R.id.detailBtn).performClick();
        Activity detail = AppDriver.next();
        AppDriver.settle();
        assertEquals("25.58", text(detail, R.id.money));
        assertEquals("￥19.05", text(detail, R.id.todayMoney));
        // The three orders summed into today's 19.05.
        assertEquals("3", text(detail, R.id.todayNum));
        assertEquals("￥54.45", text(detail, R.id.allMoney));
        // The trend chart is a web page loaded for the logged-in user's id.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/api/user/trend_chart?uid=10001"));

        detail.findViewById(R.id.moreEarnBtn).performClick();
        Activity trend = AppDriver.next();
        AppDriver.settle();
        // the last 30 days: all but the settled order of 40 days ago (15.29)
        assertEquals("￥39.16", text(trend, R.id.day30Money));
        // On the user's own trend screen the person info frame stays hidden; a member's trend,
        // later, shows it.
        assertEquals(View.GONE, trend.findViewById(R.id.personInfoFrame).getVisibility());
    }

    @Test
    public void theMyTabAsksALoggedOutUserToLogIn() throws Exception {
        Activity main = AppDriver.launchToMainPage();
        main.findViewById(R.id.my).performClick();
        AppDriver.settle();
        // Logged out, the tap starts MainActivity to log in instead of switching tabs.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The pager stays on page 0, the home tab.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void rankingTabsShowEachPeriodsRanking() throws Exception {
        View my = myCentre("13800000001");
        my.findViewById(R.id.rankingBtn).performClick();
        FragmentActivity ranking = (FragmentActivity) AppDriver.next();
        AppDriver.settle();
        // yesterday: 10001 own settled 9.95 + indirect 1.19; 10004 own 5.94; 10002 direct 1.49
        assertEquals(Arrays.asList("138****0001", "138****0004", "138****0002"), all(page(ranking, EarnRankingListFragment.class), R.id.name));
        // 11.14 is 9.95 + 1.19, the same amount as the one-day-ago share in the month list.
        assertEquals(Arrays.asList("11.14", "5.94", "1.49"), all(page(ranking, EarnRankingListFragment.class), R.id.money));
        tab(ranking, "总榜");
        View all = page(ranking, EarnRankingListFragment.class);
        // The all-time list runs highest first, with the user's 54.45 at the top.
        assertEquals(Arrays.asList("54.45", "17.92", "7.96", "5.94", "5.91"), all(all, R.id.money));
        // the first three wear medals, the rest their rank
        List<String> ranks = new ArrayList<>();
        // Two-digit numbers are rank labels. Ranks 1 to 3 wear medals instead, so five rows leave
        // only 04 and 05.
        for (String t : texts(all)) if (t.matches("\\d\\d")) ranks.add(t);
        assertEquals(Arrays.asList("04", "05"), ranks);
    }

    @Test
    public void eachOrderTabShowsJustItsStatus() throws Exception {
        View my = myCentre("13800000001");
        my.findViewById(R.id.alreadyPayOrderBtn).performClick();
        FragmentActivity orders = (FragmentActivity) AppDriver.next();
        AppDriver.settle();
        assertEquals(Arrays.asList("已付款", "已付款", "已付款"), all(page(orders, OrderListFragment.class), R.id.status));
        tab(orders, "已结算");
        assertEquals(Arrays.asList("已结算", "已结算", "已结算", "已结算", "已结算"), all(page(orders, OrderListFragment.class), R.id.status));
        tab(orders, "已失效");
        assertEquals(Arrays.asList("已失效", "已失效"), all(page(orders, OrderListFragment.class), R.id.status));
        tab(orders, "全部");
        View page = page(orders, OrderListFragment.class);
        // 3 paid + 5 settled + 2 invalid gives the ten rows the all tab must show.
        List<String> trades = all(page, R.id.orderNS);
        // the team's ten orders, never the stranger's T900011
        assertEquals(10, trades.size());
        assertFalse(trades.contains("订单号：T900011"));

        // Tapping a row opens its goods; order T900008 is goods 1010.
        inRow(page, "订单号：T900008", R.id.item).performClick();
        // Read from the shadow rather than AppDriver.next because only the intent is checked.
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1010", goods.getStringExtra("id"));
    }

    @Test
    public void teamTabsAndAMembersDirectMembers() throws Exception {
        View my = myCentre("13800000001");
        my.findViewById(R.id.myTeamFrame).performClick();
        FragmentActivity team = (FragmentActivity) AppDriver.next();
        AppDriver.settle();
        // Users registered by other tests under this invite code join the team too.
        assertTrue(all(page(team, MyTeamListFragment.class), R.id.name).containsAll(Arrays.asList("阿明", "丽丽", "大伟", "小芳")));
        tab(team, "非直属");
        // Collapsing to a set checks that every row has this type, however many rows other tests
        // have added.
        assertEquals(Collections.singleton("非直属"), new HashSet<>(all(page(team, MyTeamListFragment.class), R.id.type)));
        assertTrue(all(page(team, MyTeamListFragment.class), R.id.name).containsAll(Arrays.asList("大伟", "小芳")));
        tab(team, "直属");
        View direct = page(team, MyTeamListFragment.class);
        assertEquals(Collections.singleton("直属"), new HashSet<>(all(direct, R.id.type)));
        assertTrue(all(direct, R.id.name).containsAll(Arrays.asList("阿明", "丽丽")));

        // memberNum in that member's row opens their own direct members: the member below them
        // appears, but not the one below someone else.
        inRow(direct, "阿明", R.id.memberNum).performClick();
        Activity members = AppDriver.next();
        AppDriver.settle();
        // The member screen heads with the member's masked phone.
        assertEquals("138****0002", text(members, R.id.name));
        assertTrue(all(members.findViewById(R.id.listView), R.id.name).contains("大伟"));
        assertFalse(all(members.findViewById(R.id.listView), R.id.name).contains("小芳"));
    }

    @Test
    public void aRemarkSavedOnAMembersTrendShowsInTheTeamList() throws Exception {
        View my = myCentre("13800000001");
        my.findViewById(R.id.myTeamFrame).performClick();
        FragmentActivity team = (FragmentActivity) AppDriver.next();
        AppDriver.settle();
        inRow(page(team, MyTeamListFragment.class), "丽丽", R.id.item).performClick();
        Activity trend = AppDriver.next();
        AppDriver.settle();
        // Opened from a team row, the trend screen shows the member's info frame.
        assertTrue(trend.findViewById(R.id.personInfoFrame).isShown());
        assertEquals("丽丽", text(trend, R.id.name));
        // her own paid order of two days ago at 40%; her member's order is invalid
        assertEquals("￥17.92", text(trend, R.id.day30Money));

        trend.findViewById(R.id.remark).performClick();
        // peek leaves the intent queued so AppDriver.next can still start the edit screen. The
        // same intent is the request that receiveResult matches below.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity setInfo = AppDriver.next();
        ((EditText) setInfo.findViewById(R.id.input)).setText("表妹丽丽");
        setInfo.findViewById(R.id.submit).performClick();
        // Submit saves the remark and then finishes the screen; waitUntil covers the reply.
        AppDriver.waitUntil(setInfo::isFinishing);
        // Robolectric does not deliver results by itself, so the edit screen's result code and
        // intent are passed to the trend screen by hand.
        shadowOf(trend).receiveResult(edit, shadowOf(setInfo).getResultCode(), shadowOf(setInfo).getResultIntent());
        assertEquals("表妹丽丽", text(trend, R.id.remark));

        // A fresh team screen lists the remark in place of the name, so the remark was stored and
        // not only set on the trend screen.
        my.findViewById(R.id.myTeamFrame).performClick();
        FragmentActivity again = (FragmentActivity) AppDriver.next();
        AppDriver.settle();
        assertTrue(all(page(again, MyTeamListFragment.class), R.id.name).contains("表妹丽丽"));
    }

    @Test
    public void memberRightsShowEachLevelsRates() throws Exception {
        View my = myCentre("13800000001");
        my.findViewById(R.id.vipRightFrame).performClick();
        FragmentActivity rights = (FragmentActivity) AppDriver.next();
        AppDriver.settle();
        View level1 = page(rights, MemberRightDetailFragment.class);
        // Level 1 rates for own, direct and indirect orders.
        assertEquals(Arrays.asList("40%", "10%", "5%"), all(level1, R.id.rate));
        tab(rights, "合伙人");
        View level3 = page(rights, MemberRightDetailFragment.class);
        assertEquals("合伙人", text(level3, R.id.name));
        // The partner level, level 3, pays the highest rates.
        assertEquals(Arrays.asList("60%", "20%", "10%"), all(level3, R.id.rate));
    }

    @Test
    public void theMemberTabShowsTheUsersLevelAndOpensTheRightsAndTheEarningGuide() throws Exception {
        AppDriver.login("13800000001", "123456");
        FragmentActivity main = (FragmentActivity) AppDriver.launchToMainPage();
        main.findViewById(R.id.member).performClick();
        AppDriver.settle();
        View member = page(main, MemberCenterFragment.class);
        assertEquals("超级会员", text(member, R.id.level));
        // Level 2's 50% own-order rate.
        assertEquals("佣金50%", text(member, R.id.rightTitle2));
        assertEquals("直属会员满20人", text(member, R.id.upgradeInfo1));
        member.findViewById(R.id.vipRightBtn).performClick();
        assertEquals(MemberRightActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Settles before the next tap so the rights screen start does not leave pending work
        // behind.
        AppDriver.settle();
        member.findViewById(R.id.earnMoneyGuide).performClick();
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), guide.getComponent().getClassName());
        // The url is passed as the failure message so a mismatch shows what was opened.
        assertTrue(guide.getExtras().getString("url"), guide.getExtras().getString("url").endsWith("type=zqgl"));
    }

    @Test
    public void aStrangerCountsOnlyOwnOrdersAndHasAnEmptyTeam() throws Exception {
        View my = myCentre("13800000006");
        // his settled order of today at 40%; the team's orders of today are not his
        assertEquals("￥7.96", text(my, R.id.todayWillEarn));
        // The total equals today's share, so this user has no other valid order.
        assertEquals("￥7.96", text(my, R.id.myAllMoney));
        my.findViewById(R.id.myTeamFrame).performClick();
        FragmentActivity team = (FragmentActivity) AppDriver.next();
        AppDriver.settle();
        View empty = page(team, MyTeamListFragment.class);
        assertTrue(all(empty, R.id.name).isEmpty());
        // With no members, the list's empty view is shown.
        assertTrue(empty.findViewById(R.id.emptyView).isShown());
    }
}
