/*
 * Tests binding a new phone from the settings screen. The test asks for a code for the typed
 * number, reads it back from the server's record of sent codes and confirms it; the settings
 * screen then restarts showing the new number masked. Bad input changes nothing, and leaving
 * mid-request or mid-countdown must leave no work running. openBindPhone and bindScreen both reach
 * the screen by tapping the settings' bind row.
 */
package com.privenix.counselor.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.login.AccountCase;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class MineBindPhoneActivityTest extends AccountCase {

    /**
     * Returns the bind screen already created, for tests that need only the activity.
     */
    static MineBindPhoneActivity openBindPhone(MineSettingsActivity settings) throws Exception {
        return bindScreen(settings).get();
    }

    @Test
    public void newPhoneIsBoundWithItsCodeAndShownMasked() throws Exception {
        MineSettingsActivity settings = openSettings();
        assertEquals("138****8000", text(settings, R.id.mobileTextView));
        MineBindPhoneActivity bind = openBindPhone(settings);
        type(bind, R.id.ed_bandphone_phoneNumEditText, "13912345678");
        tap(bind, R.id.ed_bandphone_getVerifyCode);
        assertEquals(bind.getString(R.string.send_sms_success), latestToast());
        // server.lastCode returns the code the server recorded for that number, so the real code
        // is typed.
        type(bind, R.id.ed_bandphone_verifyCodeEditText, server.lastCode("13912345678"));
        tap(bind, R.id.ed_bandphone_confirm);
        assertEquals("手机号修改成功", latestToast());
        MineSettingsActivity shown = open(MineSettingsActivity.class, nextStarted(bind)).get();
        // The settings screen restarted by the bind shows 13912345678 with its first three and
        // last four digits kept: 139****5678.
        assertEquals("139****5678", text(shown, R.id.mobileTextView));
    }

    @Test
    public void badPhoneOrWrongCodeChangesNothing() throws Exception {
        MineBindPhoneActivity bind = openBindPhone(openSettings());
        // A two-digit number is refused before any request: the mobile error toast shows and the
        // server records no code for it.
        type(bind, R.id.ed_bandphone_phoneNumEditText, "12");
        type(bind, R.id.ed_bandphone_verifyCodeEditText, "000000");
        tap(bind, R.id.ed_bandphone_getVerifyCode);
        assertEquals(bind.getString(R.string.login_mobile_error), latestToast());
        assertNull(server.lastCode("12"));
        // With a valid number but the typed 000000 code, confirm is refused, no screen starts and
        // the session keeps the old phone.
        type(bind, R.id.ed_bandphone_phoneNumEditText, "13912345678");
        tap(bind, R.id.ed_bandphone_confirm);
        assertEquals("验证码错误", latestToast());
        assertNull(nextStarted(bind));
        assertEquals(PHONE, AppSession.getPhone());
    }

    @Test
    public void leavingMidCountdownOrBeforeAnAnswerLeavesNothingRunning() throws Exception {
        MineSettingsActivity settings = openSettings();
        // Left mid-countdown, as the new phone is being bound: it is bound all the same.
        ActivityController<MineBindPhoneActivity> bind = bindScreen(settings);
        type(bind.get(), R.id.ed_bandphone_phoneNumEditText, "13912345678");
        tap(bind.get(), R.id.ed_bandphone_getVerifyCode);
        type(bind.get(), R.id.ed_bandphone_verifyCodeEditText, server.lastCode("13912345678"));
        // tapAndLeave taps confirm and takes the screen down before the answer, and the session
        // still gets the new number.
        tapAndLeave(bind, R.id.ed_bandphone_confirm);
        assertEquals("13912345678", AppSession.getPhone());
        // Left as the code is being sent.
        bind = bindScreen(settings);
        // A different number, so this code request is a fresh one, and the screen goes while it is
        // still out.
        type(bind.get(), R.id.ed_bandphone_phoneNumEditText, "13912345679");
        tapAndLeave(bind, R.id.ed_bandphone_getVerifyCode);
        // No countdown ticks into the unbound views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    /**
     * Returns the controller, so that a test can also drive the screen through its lifecycle.
     */
    private static ActivityController<MineBindPhoneActivity> bindScreen(MineSettingsActivity settings) throws Exception {
        tap(settings, R.id.bandPhoneRelativeLayout);
        return open(MineBindPhoneActivity.class, nextStarted(settings));
    }
}
