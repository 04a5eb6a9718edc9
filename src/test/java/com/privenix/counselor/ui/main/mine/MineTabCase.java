package com.privenix.counselor.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.privenix.counselor.R;
import com.privenix.counselor.ui.login.AccountCase;
import com.privenix.counselor.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** What the mine tab's tests share: its rows, push notifications, dialogs and web pages. */
abstract class MineTabCase extends AccountCase {

    /** The sample counselor's user id. */
    static final String USER = "U100";


    /** Logs in and opens the main screen's mine tab (index 4). */
    static MainActivity openMine() throws Exception {
        MainActivity main = openMain();
        tap(main, R.id.mineTabTextView);
        return main;
    }

    /** Taps a row of the mine tab and opens the screen it starts. */
    static <T extends Activity> T openRow(MainActivity main, int row, Class<T> screen) throws Exception {
        tap(main, row);
        T next = open(screen, nextStarted(main)).get();
        settle();
        return next;
    }

    /** Waits until the avatar's picture has come from the server. */
    static void waitAvatar(Activity screen) throws Exception {
        final ImageView avatar = (ImageView) screen.findViewById(R.id.headPicImageView);
        waitFor(() -> avatar.getDrawable() instanceof GlideDrawable);
    }

    /**
     * The push stand-in delivers a notification for that user to the app; its texts are "消息 id"
     * and "Message id". It is received a few milliseconds after the one before, so it is newer.
     */
    static void push(String userId, int userType, String type, String businessId) throws InterruptedException {
        Thread.sleep(3);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MessageReceiver.ACTION)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("title", type).putExtra("summary", "消息 " + businessId)
                .putExtra("userId", userId).putExtra("userType", String.valueOf(userType))
                .putExtra("messageType", type).putExtra("messageBusinessId", businessId)
                .putExtra("enMessage", "Message " + businessId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pushes this counselor a notification of each "type:businessId" and opens the notifications row. */
    static MineMessageActivity openMessages(MainActivity main, String... notifications) throws Exception {
        for (String notification : notifications) {
            push(USER, 2, notification.split(":")[0], notification.split(":")[1]);
        }
        return openRow(main, R.id.messageTextView, MineMessageActivity.class);
    }

    /** The notifications screen's list. */
    static ListView list(MineMessageActivity messages) {
        return (ListView) messages.findViewById(R.id.messageListView);
    }

    /** Taps a button of the dialog shown last. */
    static void tapDialog(int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** The text of a view in the dialog shown last. */
    static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** The URL the web view embedded in the screen loaded. */
    static Uri page(Activity screen) {
        return Uri.parse(shadowOf(webView(screen.findViewById(R.id.webViewLinearLayout))).getLastLoadedUrl());
    }

    /** The web view in the view's tree, or null. */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String query(Activity screen, String key) {
        return page(screen).getQueryParameter(key);
    }

    /** The screen's web view shows that page of the app's assets, which calls the configured server. */
    static void assertPage(Activity screen, String asset) throws Exception {
        assertEquals("file:///android_asset/" + asset, page(screen).buildUpon().clearQuery().build().toString());
        assertEquals(System.getProperty("counselor.baseUrl"), query(screen, "appUrl"));
        screen.getAssets().open(asset).close();
    }
}
