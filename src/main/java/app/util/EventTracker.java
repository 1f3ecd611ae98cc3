/*
 * Static front for analytics calls. The three onEvent overloads pass straight to Umeng's
 * MobclickAgent, while onEventValue goes through AnalyticsTracker instead.
 */
package app.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import analytics.AnalyticsTracker;

public class EventTracker {
    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String value) {
        MobclickAgent.onEvent(context, eventId, value);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        AnalyticsTracker.onEventValue(context, eventId, map, value);
    }
}
