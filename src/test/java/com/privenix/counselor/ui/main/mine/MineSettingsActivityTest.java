/*
 * Each test builds its state through the MineTabCase helpers, then reads it back from the screen,
 * from AppSession and from the stored message table. The cache test writes a 3 MB file before
 * settings opens and adds a chat conversation, then checks that cancelling the dialog keeps both
 * and confirming removes both. The push test keeps one main screen across two openings of settings
 * and uses the message count to tell whether pushes were stored.
 */
package com.privenix.counselor.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.privenix.core.util.AppSession;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.main.MainActivity;
import com.privenix.greendao.GreenDaoManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;

/** The settings screen's phone, cache and push switch (its other rows have tests of their own). */
public class MineSettingsActivityTest extends MineTabCase {

    @Test
    public void showsTheMaskedPhoneAndClearsTheCacheAndConversations() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            // 3 << 20 is 3 × 1,048,576 = 3,145,728 bytes, so the cache row reads in MB before
            // clearing and in KB once it is cleared.
            file.setLength(3 << 20);
        }
        MineSettingsActivity settings = openSettings();
        // A received chat message creates a conversation with stu_alice, and confirming the clear
        // is expected to empty the conversation list.
        EMClient.getInstance().chatManager().receiveMessage(EMMessage.createTxtReceiveMessage("hello", "stu_alice"));
        assertEquals("138****8000", text(settings, R.id.mobileTextView));
        assertTrue(text(settings, R.id.cacheTextView).endsWith("MB"));

        tap(settings, R.id.cacheRelativeLayout);
        assertEquals(settings.getString(R.string.accept_clear_cache), dialogText(R.id.dialogTitleTextView));
        // Cancel must leave the file in place; only submit deletes it.
        tapDialog(R.id.cancelTextView);
        assertTrue(cached.exists());
        tap(settings, R.id.cacheRelativeLayout);
        tapDialog(R.id.submitTextView);
        assertFalse(cached.exists());
        assertTrue(text(settings, R.id.cacheTextView).endsWith("KB"));
        assertTrue(EMClient.getInstance().chatManager().getAllConversations().isEmpty());
    }

    @Test
    public void pushSwitchChangesTheChannelOnlyWhenItCanAndKeepsTheChoice() throws Exception {
        MainActivity main = openMain();
        MineSettingsActivity settings = openSettings(main);
        assertTrue(shownOn(settings));
        ConnectivityManager network = (ConnectivityManager) settings.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network the tap is refused: the switch stays on, the session flag stays
        // true, and a push is still stored.
        shadowOf(network).setActiveNetworkInfo(null);
        tap(settings, R.id.switchViewRemind);
        assertTrue(shownOn(settings));
        assertTrue(AppSession.isMessageReceive());
        // Each pushAndCount call pushes one notification, so the count grows only while receiving
        // is on: 1 here, still 1 after switching off, 2 after switching back on.
        assertEquals(1, pushAndCount());

        shadowOf(network).setActiveNetworkInfo(connected);
        tap(settings, R.id.switchViewRemind);
        assertFalse(shownOn(settings));
        assertFalse(AppSession.isMessageReceive());
        assertEquals(1, pushAndCount());
        // A freshly opened settings screen still shows off, so the choice outlives the screen that
        // made it.
        settings = openSettings(main);
        assertFalse(shownOn(settings));

        tap(settings, R.id.switchViewRemind);
        assertTrue(shownOn(settings));
        assertTrue(AppSession.isMessageReceive());
        assertEquals(2, pushAndCount());
    }

    /** Whether the push switch shows "on": its knob drawn at the right. */
    static boolean shownOn(MineSettingsActivity settings) {
        View remind = settings.findViewById(R.id.switchViewRemind);
        Canvas canvas = new Canvas();
        remind.draw(canvas);
        // The first circle drawn is taken as the knob, and a centre past half the view's width
        // means on.
        return shadowOf(canvas).getDrawnCircle(0).centerX > remind.getWidth() / 2f;
    }

    /** Pushes a notification and returns how many the table holds. */
    static long pushAndCount() throws InterruptedException {
        // The count covers the whole message table, so it only shows whether this one push was
        // stored.
        push(USER, 2, "LESSON_REMIND", "L1");
        return GreenDaoManager.getInstance(RuntimeEnvironment.getApplication()).getmDaoSession().getMessageDao().count();
    }

    @Test
    public void settingsShowNoPhoneWhenNoneIsBound() throws Exception {
        MainActivity main = openMain();
        // The bound mobile is emptied before settings opens, so the phone row must be empty
        // instead of showing a masked number.
        AppSession.setUserMobile("");
        MineSettingsActivity settings = openSettings(main);
        assertEquals("", text(settings, R.id.mobileTextView));
    }
}
