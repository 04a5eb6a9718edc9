package com.privenix.counselor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privenix.counselor.ui.login.LoginMobileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/**
 * Starts the app under Robolectric against a stand-in server and prints what its screen shows:
 * {@code mvn test -Dtest=AppRun} shows the launcher; with {@code -Dapp.login=true} it logs in with
 * the sample account first and shows the main screen. Not part of the test run.
 */
public class AppRun extends AppTest {

    @Test
    public void run() throws Exception {
        Activity screen = Boolean.getBoolean("app.login") ? openMain() : Robolectric.buildActivity(LoginMobileActivity.class).setup().get();
        final long end = System.currentTimeMillis() + 2000;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return System.currentTimeMillis() > end;
            }
        });
        System.out.println("Screen " + screen.getClass().getSimpleName() + ":");
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().length() > 0 ? textView.getText().toString() : String.valueOf(textView.getHint());
            if (!"null".equals(text)) {
                System.out.println(indent + text.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + (view.getClass() == android.widget.LinearLayout.class ? "" : " "));
            }
        }
    }
}
