/*
 * Wraps one BroadcastReceiver that is registered at runtime. begin builds a filter for four system
 * broadcasts and forwards each one to the matching ScreenStateListener method, and end unregisters
 * the receiver. Screen on and off broadcasts reach only receivers registered at runtime, like this
 * one.
 */
package com.privenix.core.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports the screen turning on or off, the user unlocking it, and the Home key.
 */
public class ScreenListener {

    /**
     * The "reason" extra of ACTION_CLOSE_SYSTEM_DIALOGS when Home was pressed.
     */
    private static final String REASON_HOME_KEY = "homekey";

    private Context context;
    private BroadcastReceiver receiver;

    public ScreenListener(Context context) {
        this.context = context;
    }

    /**
     * Starts reporting to the listener until {@link #end()}.
     */
    public void begin(final ScreenStateListener listener) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    listener.onScreenOn();
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    listener.onScreenOff();
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    listener.onUserPresent();
                } else if (REASON_HOME_KEY.equals(intent.getStringExtra("reason"))) {
                    listener.onHome();
                }
            }
        };
        // From here on, the receiver calls the listener on the main thread until end is called.
        context.registerReceiver(receiver, filter);
    }

    /**
     * Stops reporting.
     */
    public void end() {
        // Needs an earlier begin: receiver is null before it, and unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        context.unregisterReceiver(receiver);
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();

        void onHome();
    }
}
