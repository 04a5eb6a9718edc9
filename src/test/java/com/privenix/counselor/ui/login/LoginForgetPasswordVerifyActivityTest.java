/*
 * Exercises the code-by-SMS step of the password reset. It checks the input checks that stop a
 * code being sent or a bad code being accepted, and the 61-second countdown on the get-code
 * button. It also checks that leaving mid-request or mid-countdown leaves no timer touching the
 * destroyed screen.
 */
package com.privenix.counselor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privenix.counselor.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class LoginForgetPasswordVerifyActivityTest extends AccountCase {

    @Test
    public void badPhoneOrWrongCodeGoesNoFurther() throws Exception {
        LoginForgetPasswordVerifyActivity verify = openVerify();
        type(verify, R.id.forgetPasswordPhoneNumEditText, "123");
        type(verify, R.id.forgetPasswordVerifyCodeEditText, "000000");
        // "123" is not a valid phone number, so the tap must only show an error on the phone
        // field. The server then records no code for that number.
        tap(verify, R.id.forgetPasswordGetVerifyCodeButton);
        assertEquals(verify.getString(R.string.login_mobile_error), error(verify, R.id.forgetPasswordPhoneNumEditText).toString());
        assertNull(server.lastCode("123"));

        type(verify, R.id.forgetPasswordPhoneNumEditText, PHONE);
        // With a valid phone but a code the server never sent, the next step must be refused with
        // a toast and no screen started.
        tap(verify, R.id.forgetPasswordNextButton);
        assertEquals("验证码错误", latestToast());
        assertNull(nextStarted(verify));
    }

    @Test
    public void getCodeWaits61Seconds() throws Exception {
        LoginForgetPasswordVerifyActivity verify = openVerify();
        type(verify, R.id.forgetPasswordPhoneNumEditText, PHONE);
        tap(verify, R.id.forgetPasswordGetVerifyCodeButton);
        assertEquals(verify.getString(R.string.send_sms_success), latestToast());
        // Thirty of the 61 seconds pass on the main looper, which leaves 31, so the label below
        // must read "31" followed by the resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Editing the phone mid-countdown does not unlock the button.
        type(verify, R.id.forgetPasswordPhoneNumEditText, PHONE);
        assertFalse(verify.findViewById(R.id.forgetPasswordGetVerifyCodeButton).isEnabled());
        assertEquals("31" + verify.getString(R.string.resend_text), text(verify, R.id.forgetPasswordGetVerifyCodeButton));
        // Another 31 seconds brings the total to 30 + 31 = 61, the end of the countdown, so the
        // button unlocks and shows its get-code text again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(verify.findViewById(R.id.forgetPasswordGetVerifyCodeButton).isEnabled());
        assertEquals(verify.getString(R.string.get_verify_code), text(verify, R.id.forgetPasswordGetVerifyCodeButton));
    }

    @Test
    public void leavingMidCountdownOrBeforeAnAnswerLeavesNothingRunning() throws Exception {
        // Left mid-countdown, as the right code is being checked.
        ActivityController<LoginForgetPasswordVerifyActivity> verify = verifyScreen();
        type(verify.get(), R.id.forgetPasswordPhoneNumEditText, PHONE);
        tap(verify.get(), R.id.forgetPasswordGetVerifyCodeButton);
        // The server keeps the last code sent to each phone, so this types the right code and the
        // following tap starts a real check.
        type(verify.get(), R.id.forgetPasswordVerifyCodeEditText, server.lastCode(PHONE));
        tapAndLeave(verify, R.id.forgetPasswordNextButton);
        // Left as the code is being sent.
        verify = verifyScreen();
        type(verify.get(), R.id.forgetPasswordPhoneNumEditText, PHONE);
        // This screen is left right after the send tap, so both the send answer and the countdown
        // it starts outlive the screen.
        tapAndLeave(verify, R.id.forgetPasswordGetVerifyCodeButton);
        // No countdown ticks into the unbound views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }
}
