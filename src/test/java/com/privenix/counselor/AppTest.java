package com.privenix.counselor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.privenix.core.util.click.AntiShake;
import com.privenix.counselor.ui.login.LoginMobileActivity;
import com.privenix.counselor.ui.main.MainActivity;
import com.privenix.greendao.GreenDaoManager;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import standin.server.CounselorServer;

/**
 * Base of the app's tests: each test runs the app (CounselorApplication, from the manifest) under
 * Robolectric against a freshly seeded stand-in server. The app's base URL is set once per JVM,
 * so every server of the run listens on that one port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String ACCOUNT = "counselor01";
    public static final String PASSWORD = "123456";

    protected CounselorServer server;

    @Before
    public void startServer() throws IOException {
        // A picture load still running when an earlier test ended never completes (Robolectric
        // clears the main looper between tests), and Glide would hand later loads of that picture
        // to it: each test starts with a new Glide.
        ReflectionHelpers.callStaticMethod(Glide.class, "tearDown");
        // Each test is a new run of the app: no database open yet, no click remembered.
        ReflectionHelpers.setStaticField(GreenDaoManager.class, "instance", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(AntiShake.class, "lastTimes").clear();
        // On SDK 35 with the flag "sandbox activity SDK based context" on, an activity started inside
        // another (the web pages' LocalActivityManager) is checked against the system context, which
        // Robolectric's ActivityThread lacks: the flag is turned off, as on Android 14.
        FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
        flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
        // The device is where the school is: the server's days (its "today") are GMT+8 days.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        String base = System.getProperty("counselor.baseUrl");
        if (base == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                base = "http://127.0.0.1:" + socket.getLocalPort() + "/piggy";
            }
            System.setProperty("counselor.baseUrl", base);
        }
        server = CounselorServer.start(Integer.parseInt(base.replaceAll(".*:(\\d+)/piggy", "$1")));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, where the app's HTTP callbacks arrive, until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Opens the launcher and logs in with the given account; returns the login screen. */
    public static LoginMobileActivity logIn(String account, String password) {
        LoginMobileActivity login = Robolectric.buildActivity(LoginMobileActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.accountEditText)).setText(account);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        return login;
    }

    /** Logs in with the sample account and opens the main screen as the app does. */
    public static MainActivity openMain() throws Exception {
        return startMain().get();
    }

    /** Logs in with the sample account and starts the main screen; its controller drives it further. */
    public static ActivityController<MainActivity> startMain() throws Exception {
        final LoginMobileActivity login = logIn(ACCOUNT, PASSWORD);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        return open(MainActivity.class, nextStarted(login));
    }

    /** The intent the activity started last (null when none). */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent the activity started last, checked to open that screen. */
    public static Intent started(Activity activity, Class<? extends Activity> screen) {
        Intent intent = nextStarted(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens a screen with the intent another screen started it with. */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Runs the main looper until no HTTP call of the app is in flight and all answers have been handled. */
    public static void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return calls() == 0;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The HTTP calls sent and not yet answered. */
    public static int calls() {
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount();
    }

    /** Drags a finger down (dy > 0, a pull to refresh) or up (a drag to load more) across the view. */
    public static void drag(View view, float dy) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y - dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy / 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls to the end of the list and drags up there (on the screen's smartRefresh) for the next page. */
    public static void loadMore(Activity records, ListView list) throws Exception {
        loadMore(records.findViewById(R.id.smartRefresh), list);
    }

    /** Scrolls to the end of the list and drags up on its refresh layout for the next page. */
    public static void loadMore(View refresh, ListView list) throws Exception {
        list.setSelection(list.getAdapter().getCount() - 1);
        idle();
        drag(refresh, -300);
        settle();
    }

    /** The stand-in server's rows (or other data) of that name, where a test adds some. */
    public <T> T stored(String name) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(server, "store"), name);
    }

    /** Adds that many copies of the stand-in's row of that id to its rows of that name, each under an id of its own. */
    public void copyStored(String name, String id, int copies) {
        Map<String, JsonObject> rows = stored(name);
        for (int i = 0; i < copies; i++) {
            JsonObject copy = rows.get(id).deepCopy();
            copy.addProperty("id", "C" + i);
            rows.put("C" + i, copy);
        }
    }

    /** On a list of 20 rows of all: a load-more the server refuses (it forgets the login meanwhile) is asked for again by the next one. */
    public void assertRefusedLoadMoreIsAskedForAgain(Activity records, ListView list, int all) throws Exception {
        assertEquals(20, list.getAdapter().getCount());
        Set<String> tokens = stored("tokens");
        Set<String> known = new HashSet<>(tokens);
        tokens.clear();
        loadMore(records, list);
        assertEquals(20, list.getAdapter().getCount());
        tokens.addAll(known);
        loadMore(records, list);
        assertEquals(all, list.getAdapter().getCount());
    }

    /** The view of the main screen's tab that shows that fragment. */
    public static View tabView(MainActivity main, Class<? extends Fragment> tab) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The row the list's adapter shows at that position. */
    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the row at that position. */
    public static void tapRow(ListView list, int position) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
        idle();
    }

    /** Runs the main looper, layout passes included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The day that many days from today at the server (GMT+8), as the screens write it: yyyy/MM/dd. */
    public static String day(int offset) {
        return LocalDate.now(ZoneId.of("GMT+8")).plusDays(offset).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the app's latest toast (its my_toast layout). */
    public static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.privenix.overrideUI.R.id.message)).getText().toString();
    }
}
