/*
 * Checks under Robolectric that MyGetMessageReceiver's static send reaches a receiver added with
 * register, and stops reaching it once unregister has run.
 */
package com.hyphenate.easeui.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The conversation list refreshes on this broadcast: a registered receiver hears each send, an unregistered one none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyGetMessageReceiverTest {

    @Test
    public void sendReachesRegisteredReceiverUntilUnregistered() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous callback change the count, which it could not do
        // to a local int.
        final int[] heard = {0};
        MyGetMessageReceiver receiver = new MyGetMessageReceiver(new MyGetMessageReceiver.Callback() {
            @Override
            public void getNewMessage() {
                heard[0]++;
            }
        });
        MyGetMessageReceiver.register(context, receiver);
        MyGetMessageReceiver.send(context);
        // Delivery is queued on the main looper, so the looper must run before the count is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, heard[0]);

        MyGetMessageReceiver.unregister(context, receiver);
        MyGetMessageReceiver.send(context);
        ShadowLooper.idleMainLooper();
        // Still 1: the send made after unregister is not delivered.
        assertEquals(1, heard[0]);
    }
}
