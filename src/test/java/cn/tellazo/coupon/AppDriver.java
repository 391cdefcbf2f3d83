/*
 * Drives the app through Robolectric as a user would. launch starts the backend, grants storage
 * permission and creates the launcher activity, while next and start turn the intents the app
 * fired into created and resumed activities. waitUntil and settle pump the main looper in real
 * time, so replies posted to it get handled. Every activity creation passes through enableClicks
 * first, because click debouncing keeps static state across tests. texts and toast read what the
 * screen shows, for assertions.
 */
package cn.tellazo.coupon;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.internal.DebouncingOnClickListener;

import cn.tellazo.fpr.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;

/** Drives the app as a user would under Robolectric: from the launcher, through started activities. */
public final class AppDriver {
    /**
     * No instances; every member is static.
     */
    private AppDriver() {}

    /** The manifest's launcher activity, created with the launch intent (storage permission granted). */
    public static Activity launch() throws ClassNotFoundException {
        // Runs before any activity exists, so whatever the activity does at creation already finds
        // it started.
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Null if the package declares no launcher activity, in which case start fails at
        // getComponent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launch);
    }

    /** The launcher, then the main page it passes to after the splash delay. */
    public static Activity launchToMainPage() throws ClassNotFoundException {
        launch();
        // Advances the looper's clock by 3 s instead of waiting, running delayed posts due in that
        // time, such as the splash moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Throws AssertionError if nothing was started within those 3 s.
        Activity main = next();
        // Lets the main page's first requests come back before the caller inspects it.
        settle();
        return main;
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        enableClicks();
        // The class is loaded from the intent's component, so the intent must be explicit; an
        // implicit one throws NullPointerException here.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible in turn.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next activity the app started, created and shown. */
    public static Activity next() throws ClassNotFoundException {
        // Removes the intent from the application's queue of started activities, so each call
        // consumes one and a second call gets the next.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        return start(intent);
    }

    /**
     * Butter Knife drops every click after one until the main looper runs again; a test that ended
     * right after a click leaves that static flag off for the next test, whose looper is new.
     */
    static void enableClicks() {
        try {
            // A missing field is rethrown as IllegalStateException, so the test stops at once
            // instead of running with clicks blocked.
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The receiver is null because the field is static.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (HTTP replies are posted to it); at most 30 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // A wall-clock deadline, since replies arrive from other threads in real time rather than
        // on the looper's virtual clock.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // A condition already true returns at once, without running the looper.
            idle(20);
        }
    }

    /** Lets the replies already asked for arrive: runs the main looper until it has been quiet for 300 ms. */
    public static void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10000;
        // Loops until the looper has been found idle for 300 ms, or 10 s have passed in all.
        // Hitting the 10 s limit does not fail; the method just returns.
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            // Pending work restarts the quiet window: work seen at 250 ms moves the earliest end
            // to about 550 ms.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) quietSince = System.currentTimeMillis();
            idle(20);
        }
    }

    /**
     * Idling both before and after the sleep runs what is queued now and also what other threads
     * posted during the sleep.
     */
    private static void idle(long sleepMs) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(sleepMs);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen, as a user does; returns the token the app stored. */
    public static String login(String phone, String pwd) {
        Backend.start();
        enableClicks();
        // Builds the login screen directly rather than going through the launcher.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) activity.findViewById(R.id.et_pwd)).setText(pwd);
        activity.findViewById(R.id.loginBtn).performClick();
        // Success is recognised only by the activity finishing. A login that fails leaves it open,
        // and this call then times out after 30 s.
        waitUntil(activity::isFinishing);
        settle();
        // Read from the application class, so it is the value the app stored from the reply.
        return WellCouponApplication.getToken();
    }

    /** The text of the toast shown last (the app's toasts have a view of their own), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The latest toast must have a custom view containing R.id.msg; one without a view makes
        // getView null and this throws.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.msg)).getText().toString();
    }

    /** The texts a screen shows: every shown TextView's text, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false for a hidden view or one with a hidden ancestor, so whole hidden
        // subtrees are skipped.
        if (!view.isShown()) return;
        // Empty texts are left out. Buttons and edit fields are TextView subclasses, so they count
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child-index order, which gives the layout order of the list.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
