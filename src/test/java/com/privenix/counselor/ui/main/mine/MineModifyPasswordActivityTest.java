/*
 * Exercises the change-password screen reached from settings. A valid change finishes the screen,
 * and afterwards only the new password logs in. Invalid entries each show their reason as a toast
 * and leave the old password working. openModify and enter are the shared helpers, and enter
 * always fills old, new and confirm in that order.
 */
package com.privenix.counselor.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privenix.counselor.R;
import com.privenix.counselor.ui.login.AccountCase;
import com.privenix.counselor.ui.login.LoginMobileActivity;

import org.junit.Test;

public class MineModifyPasswordActivityTest extends AccountCase {

    static MineModifyPasswordActivity openModify() throws Exception {
        MineSettingsActivity settings = openSettings();
        tap(settings, R.id.modifyPasswordRelativeLayout);
        return open(MineModifyPasswordActivity.class, nextStarted(settings)).get();
    }

    static void enter(MineModifyPasswordActivity modify, String old, String password, String confirm) {
        type(modify, R.id.oldPasswordEditText, old);
        type(modify, R.id.newPasswordEditText, password);
        type(modify, R.id.confirmPasswordEditText, confirm);
    }

    @Test
    public void newPasswordTakesTheNextLogin() throws Exception {
        MineModifyPasswordActivity modify = openModify();
        enter(modify, PASSWORD, "Secret_16chars__", "Secret_16chars__");
        tap(modify, R.id.ensureTextView);
        assertTrue(modify.isFinishing());
        assertEquals("密码修改成功", latestToast());

        // The old password is tried first, and its login screen must stay open, which shows the
        // server no longer accepts it.
        LoginMobileActivity old = logIn(ACCOUNT, PASSWORD);
        settle();
        assertFalse(old.isFinishing());
        LoginMobileActivity login = logIn(ACCOUNT, "Secret_16chars__");
        waitFor(login::isFinishing);
    }

    @Test
    public void badPasswordsSaySoAndChangeNothing() throws Exception {
        MineModifyPasswordActivity modify = openModify();
        // An empty new password keeps the confirm button disabled before any case is tapped.
        enter(modify, PASSWORD, "", "abcdef");
        assertFalse(modify.findViewById(R.id.ensureTextView).isEnabled());
        // Each row holds the old, new and confirm entries and the toast expected: a five-character
        // old password, a five-character new one, a confirmation that differs in its last letter,
        // and a six-character old password that is not the account's.
        String[][] cases = {
                {"12345", "abcdef", "abcdef", modify.getString(R.string.old_password_fail)},
                {PASSWORD, "abcde", "abcde", modify.getString(R.string.new_password_fail)},
                {PASSWORD, "abcdef", "abcdeg", modify.getString(R.string.ensure_password_fail)},
                {"654321", "abcdef", "abcdef", "原密码错误"},
        };
        for (String[] c : cases) {
            enter(modify, c[0], c[1], c[2]);
            tap(modify, R.id.ensureTextView);
            assertEquals(c[3], latestToast());
        }
        // After all four refusals the screen is still open, and the original password still logs
        // in.
        assertFalse(modify.isFinishing());
        LoginMobileActivity login = logIn(ACCOUNT, PASSWORD);
        waitFor(login::isFinishing);
    }
}
