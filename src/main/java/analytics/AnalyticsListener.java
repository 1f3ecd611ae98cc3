/*
 * Callback for an analytics event that carries a map of attributes and an integer value.
 */
package analytics;

import android.content.Context;

import java.util.Map;

public interface AnalyticsListener {
    void onEventValue(Context context, String eventId, Map<String, String> map, int value);
}
