/*
 * Covers the forgot-password steps end to end. A full reset makes the old password fail and the
 * new one log in. An unknown or blank account stops on the first screen, and leaving that screen
 * before the server answers starts nothing.
 */
package com.privenix.counselor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.privenix.counselor.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class LoginForgetPasswordFirstActivityTest extends AccountCase {

    @Test
    public void resetFromTheLoginLinkThenOnlyTheNewPasswordLogsIn() throws Exception {
        LoginForgetPasswordActivity reset = openReset();
        // The reset screen must carry the phone and the account name forward as the "phone" and
        // "userName" extras of its intent.
        assertEquals(PHONE, reset.getIntent().getStringExtra("phone"));
        assertEquals(ACCOUNT, reset.getIntent().getStringExtra("userName"));
        type(reset, R.id.forgetPasswordEditText, "new_pass1");
        type(reset, R.id.forgetPasswordVerifyCodeEditText, "new_pass1");
        tap(reset, R.id.forgetPasswordButton);
        // The screen started after a successful reset is fed to a login screen, so the flow ends
        // where a user would log in again.
        open(LoginMobileActivity.class, nextStarted(reset));

        LoginMobileActivity old = logIn(ACCOUNT, PASSWORD);
        // Settles first so the server's refusal has arrived before the test checks that the
        // old-password login screen is still open and has shown the expected toast.
        settle();
        assertFalse(old.isFinishing());
        assertEquals("密码错误", latestToast());
        final LoginMobileActivity login = logIn(ACCOUNT, "new_pass1");
        waitFor(login::isFinishing);
    }

    @Test
    public void blankOrUnknownAccountGoesNoFurther() throws Exception {
        // The account passed in must already fill the field, so the button can be tapped without
        // typing.
        LoginForgetPasswordFirstActivity first = openFirst("nobody");
        assertEquals("nobody", value(first, R.id.forgetPasswordEditText));
        tap(first, R.id.forgetNextPasswordButton);
        assertEquals("账号不存在", latestToast());
        assertNull(nextStarted(first));
        // A whitespace-only account counts as blank and must disable the button.
        type(first, R.id.forgetPasswordEditText, "  ");
        assertFalse(first.findViewById(R.id.forgetNextPasswordButton).isEnabled());
    }

    @Test
    public void leavingBeforeTheAnswerGoesNoFurther() throws Exception {
        ActivityController<LoginForgetPasswordFirstActivity> first = firstScreen(ACCOUNT);
        tapAndLeave(first, R.id.forgetNextPasswordButton);
        assertNull(nextStarted(first.get()));
    }
}
