/*
 * Tests switching the app's language from settings. choose taps the language row, picks a
 * language, checks that every activity the app tracks is finishing and opens the main screen the
 * app restarts. After English, the stored language code, the tab and settings texts and the
 * server's error messages turn English; switching back to Chinese restores them.
 */
package com.privenix.counselor.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.privenix.core.app.CoreApplication;
import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.login.AccountCase;
import com.privenix.counselor.ui.login.LoginMobileActivity;
import com.privenix.counselor.ui.main.MainActivity;

import org.junit.Test;

public class MineChangeLanguageActivityTest extends AccountCase {

    /** Picks a language from the settings; returns the main screen the app reopens in it. */
    static MainActivity choose(MineSettingsActivity settings, int row) throws Exception {
        tap(settings, R.id.languageRelativeLayout);
        MineChangeLanguageActivity languages = open(MineChangeLanguageActivity.class, nextStarted(settings)).get();
        tap(languages, row);
        // Every activity in the application's list must be finishing, so that no screen in the old
        // language stays open.
        for (Activity activity : CoreApplication.getInstance().getActivityList()) {
            assertTrue(activity.isFinishing());
        }
        return open(MainActivity.class, nextStarted(languages)).get();
    }

    @Test
    public void englishThenChineseAppliesToTextsServerAndSettings() throws Exception {
        MineSettingsActivity settings = openSettings();
        assertEquals("中文", text(settings, R.id.languageTextView));

        MainActivity main = choose(settings, R.id.englishTextView);
        assertEquals("en", AppSession.getLanguage());
        assertEquals("Me", text(main, R.id.mineTabTextView));
        settings = openSettings(main);
        assertEquals("English", text(settings, R.id.languageTextView));
        assertEquals("Settings", text(settings, R.id.baseTitleTextView));
        // A failed login with a wrong password shows the server's message in English, so the
        // server's answers follow the new language too.
        LoginMobileActivity login = logIn(ACCOUNT, "wrong-password");
        settle();
        assertEquals("Wrong password", latestToast());

        main = choose(settings, R.id.chineseTextView);
        // Chinese is stored as the code cn.
        assertEquals("cn", AppSession.getLanguage());
        assertEquals("我的", text(main, R.id.mineTabTextView));
        assertEquals("中文", text(openSettings(main), R.id.languageTextView));
    }
}
