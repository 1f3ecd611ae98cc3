/*
 * Holds process-wide static state: the current Activity and its class, one registered
 * StringCallback, a shared Gson instance, and several key strings built once at class load by
 * StringDecoder.decode. The setters only replace stored values, and nothing shown clears them.
 */
package app.globals;

import android.app.Activity;

import app.callbacks.StringCallback;

import strings.StringDecoder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class AppGlobals {
    public static Activity currentActivity = null;
    public static StringCallback callback;

    public static String facebookUidKey  = StringDecoder.decode(new byte[]{}, "");
    public static String adwordsReferrerKey = StringDecoder.decode(new byte[]{}, "");
    public static String launcherTypeKey = StringDecoder.decode(new byte[]{}, "");
    public static String firebaseTokenKey = StringDecoder.decode(new byte[]{}, "");

    public static String idfaKey = StringDecoder.decode(new byte[]{}, "");

    public static String KEY_REPORT_ERROR = StringDecoder.decode(new byte[]{}, "");


    public static Class activityClass = null;

    public static Gson gson = new GsonBuilder().create();

    /**
     * Stores the activity and its runtime class. A null argument sets currentActivity to null and
     * then throws NullPointerException at getClass, leaving activityClass unchanged.
     */
    public static void setCurrentActivity(final Activity a) {
        currentActivity = a;
        activityClass = a.getClass();
    }

    public static void setCallback(final StringCallback cb ) {
        callback = cb;
    }
}
