/*
 * Walks the logout confirmation twice. Cancelling closes the dialog and keeps the token.
 * Confirming clears the token and counselor id, logs the chat client out, finishes each tracked
 * activity and starts the login screen with the account filled in.
 */
package com.privenix.counselor.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.privenix.core.app.CoreApplication;
import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.login.LoginMobileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen's logout (its other rows are tested in MineSettingsActivityTest). */
public class MineSettingsLogoutTest extends MineTabCase {

    @Test
    public void logoutEndsTheSessionAndShowsLoginWithTheAccount() throws Exception {
        MineSettingsActivity settings = openSettings();
        // The chat client starts logged in, so the later false shows that logout ended that
        // session.
        assertTrue(EMClient.getInstance().isLoggedInBefore());
        tap(settings, R.id.logoutTextView);
        tapDialog(R.id.cancelTextView);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AppSession.getToken().isEmpty());

        tap(settings, R.id.logoutTextView);
        tapDialog(R.id.submitTextView);
        assertTrue(AppSession.getToken().isEmpty());
        assertEquals("", AppSession.getCounselorId());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        // Every activity the application still lists must be finishing, not only settings.
        for (Activity activity : CoreApplication.getInstance().getActivityList()) {
            assertTrue(activity.isFinishing());
        }
        Intent intent = nextStarted(settings);
        // Masking with FLAG_ACTIVITY_CLEAR_TOP checks that this bit is set, whatever other flags
        // the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LoginMobileActivity login = open(LoginMobileActivity.class, intent).get();
        assertEquals(ACCOUNT, text(login, R.id.accountEditText));
    }
}
