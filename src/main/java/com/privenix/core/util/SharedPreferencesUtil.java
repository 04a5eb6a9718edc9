package com.privenix.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (AppSession's). Booleans are kept as booleans, anything else as text.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "session";

    /**
     * A null value removes the key, so reading it gives the default again.
     */
    public static void saveData(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The stored value, a Boolean when defaultValue is one and text otherwise.
     */
    public static Object getData(Context context, String key, Object defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
