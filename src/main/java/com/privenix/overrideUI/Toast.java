/*
 * Builds platform toasts with a custom view: makeText inflates my_toast, puts the text in its
 * message view and sets the duration, while the resource overload looks up the string first. The
 * toast is returned without being shown, so callers must call show().
 */
package com.privenix.overrideUI;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * The app's toasts: a platform Toast that shows the text in the my_toast layout.
 */
public class Toast {

    public static final int LENGTH_SHORT = android.widget.Toast.LENGTH_SHORT;

    public static android.widget.Toast makeText(Context context, int resId, int duration) {
        return makeText(context, context.getString(resId), duration);
    }

    public static android.widget.Toast makeText(Context context, String text, int duration) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_toast, null);
        ((TextView) view.findViewById(R.id.message)).setText(text);
        android.widget.Toast toast = new android.widget.Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
        return toast;
    }
}
