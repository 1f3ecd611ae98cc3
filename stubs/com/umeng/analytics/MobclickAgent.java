// Stand-in for the Umeng analytics agent: once UMConfigure.init has run it records (logs)
// each event, value, error and sign-in; before that it records nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {
    public enum EScenarioType { E_UM_NORMAL }

    private static final String TAG = "MobclickAgent";
    private static EScenarioType scenarioType;

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void onEvent(Context context, String eventId) {
        record("onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, String value) {
        record("onEvent " + eventId + " " + value);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        record("onEvent " + eventId + " " + map);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        record("onEventValue " + eventId + " " + map + " " + value);
    }

    public static void onProfileSignIn(String userId) {
        record("onProfileSignIn " + userId);
    }

    public static void reportError(Context context, String error) {
        record("reportError " + error);
    }

    /**
     * Session tracking is skipped here, while the real agent records sessions on pause and resume.
     */
    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }

    /**
     * Events only go to the log here and never to Umeng's servers.
     */
    private static void record(String line) {
        if (UMConfigure.isInitialized()) {
            Log.i(TAG, line);
        }
    }
}
