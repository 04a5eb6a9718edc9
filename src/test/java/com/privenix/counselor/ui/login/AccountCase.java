package com.privenix.counselor.ui.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.privenix.counselor.AppTest;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;
import com.privenix.counselor.ui.main.mine.MineSettingsActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** What the account screens' tests share: typing, tapping enabled buttons, opening the settings. */
public abstract class AccountCase extends AppTest {

    /** The sample account's phone. */
    public static final String PHONE = "13800138000";

    /** Types into a field (a plain or a rey material EditText). */
    public static void type(Activity activity, int id, String text) {
        View field = activity.findViewById(id);
        if (field instanceof com.rey.material.widget.EditText) {
            ((com.rey.material.widget.EditText) field).setText(text);
        } else {
            ((TextView) field).setText(text);
        }
    }

    /** The text in a field (a plain or a rey material EditText). */
    public static String value(Activity activity, int id) {
        View field = activity.findViewById(id);
        return field instanceof com.rey.material.widget.EditText
                ? ((com.rey.material.widget.EditText) field).getText().toString() : text(activity, id);
    }

    /** Taps an enabled view as a user would (past the double-tap guard) and waits for the answers. */
    public static void tap(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        assertTrue(view.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        settle();
    }

    /** Taps an enabled view as a user would, leaves the screen before the answers arrive, then lets them arrive. */
    public static void tapAndLeave(ActivityController<? extends Activity> screen, int id) throws Exception {
        View view = screen.get().findViewById(id);
        assertTrue(view.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        screen.pause().stop().destroy();
        settle();
    }

    /** The error a rey material field shows, or null. */
    public static CharSequence error(Activity activity, int id) {
        return ((com.rey.material.widget.EditText) activity.findViewById(id)).getError();
    }

    /** Opens the reset's step 1 from the login screen's link, with the account typed there. */
    public static LoginForgetPasswordFirstActivity openFirst(String account) throws Exception {
        return firstScreen(account).get();
    }

    public static ActivityController<LoginForgetPasswordFirstActivity> firstScreen(String account) throws Exception {
        LoginMobileActivity login = Robolectric.buildActivity(LoginMobileActivity.class).setup().get();
        type(login, R.id.accountEditText, account);
        tap(login, R.id.forgetPasswordTextView);
        return open(LoginForgetPasswordFirstActivity.class, nextStarted(login));
    }

    /** Step 2, reached from step 1 with the sample account. */
    public static LoginForgetPasswordVerifyActivity openVerify() throws Exception {
        return verifyScreen().get();
    }

    public static ActivityController<LoginForgetPasswordVerifyActivity> verifyScreen() throws Exception {
        LoginForgetPasswordFirstActivity first = openFirst(ACCOUNT);
        tap(first, R.id.forgetNextPasswordButton);
        return open(LoginForgetPasswordVerifyActivity.class, nextStarted(first));
    }

    /** Step 3, reached from step 2 with the sample phone and the code the server sent it. */
    public LoginForgetPasswordActivity openReset() throws Exception {
        LoginForgetPasswordVerifyActivity verify = openVerify();
        type(verify, R.id.forgetPasswordPhoneNumEditText, PHONE);
        tap(verify, R.id.forgetPasswordGetVerifyCodeButton);
        type(verify, R.id.forgetPasswordVerifyCodeEditText, server.lastCode(PHONE));
        tap(verify, R.id.forgetPasswordNextButton);
        return open(LoginForgetPasswordActivity.class, nextStarted(verify)).get();
    }

    /** Logs in, opens the mine tab (index 4) and its settings row. */
    public static MineSettingsActivity openSettings() throws Exception {
        return openSettings(openMain());
    }

    public static MineSettingsActivity openSettings(MainActivity main) throws Exception {
        tap(main, R.id.mineTabTextView);
        tap(main, R.id.settingsTextView);
        return open(MineSettingsActivity.class, nextStarted(main)).get();
    }
}
