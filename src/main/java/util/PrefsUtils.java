/*
 * Every read and write uses the one private face_prefs file. Getters share the generic get helper,
 * and setters write through apply.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file for the app's keys. A key may hold a value of another type than asked for:
 * then the default is answered.
 */
public class PrefsUtils {
    private static final String PREFS_NAME = "face_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads the whole map on each call rather than using the typed getters. A missing key gives
     * null, which is no instance of any type, so the default is returned.
     */
    private static <T> T get(Context context, String key, Class<T> type, T defValue) {
        Object value = prefs(context).getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defValue;
    }

    public static String getString(Context context, String key, String defValue) {
        return get(context, key, String.class, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // The boolean default is boxed for get and the result is unboxed; it is never null,
        // because a miss returns the boxed default.
        return get(context, key, Boolean.class, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return get(context, key, Integer.class, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
