/*
 * Checks that the reset-password screen refuses a new password without sending it. A value the
 * screen's password rule rejects puts an error on the first field, and two differing values put
 * one on the second field. In both cases no next screen starts, and the old password still logs in
 * afterwards.
 */
package com.privenix.counselor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.privenix.counselor.R;

import org.junit.Test;

public class LoginForgetPasswordActivityTest extends AccountCase {

    @Test
    public void badOrMismatchedPasswordIsNotSent() throws Exception {
        LoginForgetPasswordActivity reset = openReset();
        type(reset, R.id.forgetPasswordEditText, "new-pass");
        type(reset, R.id.forgetPasswordVerifyCodeEditText, "new-pass");
        tap(reset, R.id.forgetPasswordButton);
        // Both fields hold the same value here, so only the password rule can refuse it, and the
        // error belongs on the first field.
        assertEquals(reset.getString(R.string.login_pwd_error), error(reset, R.id.forgetPasswordEditText).toString());
        type(reset, R.id.forgetPasswordEditText, "new_pass1");
        type(reset, R.id.forgetPasswordVerifyCodeEditText, "new_pass2");
        tap(reset, R.id.forgetPasswordButton);
        assertEquals(reset.getString(R.string.ensure_password_fail), error(reset, R.id.forgetPasswordVerifyCodeEditText).toString());
        assertNull(nextStarted(reset));
        LoginMobileActivity login = logIn(ACCOUNT, PASSWORD);
        waitFor(login::isFinishing);
    }
}
