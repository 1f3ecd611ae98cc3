/*
 * Debug logging wrappers that forward to android.util.Log only while the private DEBUG flag is
 * true. The flag starts false, and nothing shown sets it.
 */
package app.util;

import android.util.Log;

import strings.StringDecoder;

public class DebugLog {
    private static boolean DEBUG = false;

    private static String TAG = StringDecoder.decode(new byte[]{}, "");

    public static void v(final String text) {
        if (DEBUG) {
            Log.v(TAG, text);
        }
    }

    public static void v(final String tag, final String text) {
        if (DEBUG) {
            Log.v(tag, text);
        }
    }

    public static void d(final String text) {
        if (DEBUG) {
            // Unlike v(text), this overload logs with an empty tag instead of TAG.
            Log.d("", text);
        }
    }

}
