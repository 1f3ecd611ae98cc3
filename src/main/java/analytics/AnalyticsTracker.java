/*
 * Static analytics helper that forwards events to one listener set through setListener; events are
 * dropped while no listener is set. Timing uses a shared map from key to start time in
 * milliseconds. startTiming records the start, and endTiming or endTimingWithin turns the elapsed
 * time into an event value and then removes the key.
 */
package analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {
    /**
     * A plain static field: each setListener call replaces the earlier listener.
     */
    private static AnalyticsListener listener;
    private static final Map<String, Long> eventTimes = new HashMap<>();

    public static void setListener(AnalyticsListener listener){

        AnalyticsTracker.listener = listener;
    }


    public static void onEventValue(final Context context, final String key, final Map<String, String> map, final int value){
        if(listener !=null){
            listener.onEventValue(context,key,map,value);
        }
    }

    public static void startTiming(final Context context, final String key){
        synchronized (eventTimes) {
            // Starting the same key again overwrites its earlier start time.
            eventTimes.put(key, System.currentTimeMillis());
        }
    }

    public static void endTiming(final Context context, final String key){
        // A limit of Integer.MAX_VALUE seconds is larger than any int millisecond duration, so it
        // sets no upper bound.
        endTimingWithin(context, key, Integer.MAX_VALUE);
    }

    /**
     * For example, a start at 1000 ms and an end at 4500 ms give a duration of 3500. A limit of 5
     * makes 5000, so the event is reported; a limit of 3 makes 3000, so it is not. The key is
     * removed in both cases, and a key that was never started is ignored. The reported value is in
     * milliseconds even though the limit is in seconds.
     */
    public static void endTimingWithin(final Context context, final String key, final int durationLimitSeconds){
        synchronized (eventTimes) {
            final Long timeStarted = eventTimes.get(key);
            if (timeStarted != null) {
                final int duration = (int) (System.currentTimeMillis() - timeStarted);
                // long arithmetic so that large limits do not overflow
                if (duration > 0 && duration < durationLimitSeconds * 1000L) {
                    onEventValue(context, key, null, duration);
                }
                eventTimes.remove(key);
            }
        }
    }
}
