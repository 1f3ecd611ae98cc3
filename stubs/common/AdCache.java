// Stand-in for the ad mediation SDK's show-limit cache: the limits per placement that
// interstitial.AdConfig checks before it lets an interstitial show.
package common;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public static final Map<String, CacheEntry> entries = new HashMap<>();

    public static class CacheEntry {
        public int primaryCount;
        public int secondaryCount;
        public long intervalMillis;
    }

    public static void recycle() {
        entries.clear();
    }
}
